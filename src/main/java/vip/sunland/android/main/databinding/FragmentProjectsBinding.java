/*
 * Exposes the views of a project-browsing layout as final fields: a top bar with back, search, map
 * and filter controls, a tab layout with a ViewPager3, and a drawer. The drawer holds a recycler
 * view and ok and reset text views. It declares no bindable variables, so callers wire behaviour
 * to these views directly.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import edu.ralriria.android.widget.ViewPager3;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final AppCompatTextView map;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView prjRv;

  @NonNull
  public final TextView reset;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ViewPager3 viewPager;

  /**
   * ViewDataBinding takes the root and field count first; each view is then stored once, in
   * alphabetical parameter order, and never reassigned.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, DrawerLayout drawerLayout, AppCompatTextView filter,
      AppCompatTextView map, TextView ok, RecyclerView prjRv, TextView reset,
      AppCompatTextView search, TabLayout tabLayout, LinearLayout topBar, ViewPager3 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.map = map;
    this.ok = ok;
    this.prjRv = prjRv;
    this.reset = reset;
    this.search = search;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
