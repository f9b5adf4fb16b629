/*
 * Exposes the views of one screen layout as final fields and holds two bindable view models, one
 * for sources and one for filtering. A concrete subclass supplies the view references through the
 * constructor and implements the two setters, while the getters only read back the protected
 * fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.ui.first.FirstFilterViewModel;
import vip.sunland.android.main.ui.first.FirstSrcViewModel;

public abstract class ActivityFirstSourcesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView toMapTv;

  @NonNull
  public final TextView tv1;

  /**
   * Stays null until a subclass's setVm implementation assigns it, and getVm returns it as is.
   */
  @Bindable
  protected FirstSrcViewModel mVm;

  @Bindable
  protected FirstFilterViewModel mFilterVm;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * each view, so the view fields are set once and never reassigned.
   */
  protected ActivityFirstSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goBackBtn, RecyclerView rv, AppCompatTextView search,
      StatefulLayout statefulLayout, TextView toMapTv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.rv = rv;
    this.search = search;
    this.statefulLayout = statefulLayout;
    this.toMapTv = toMapTv;
    this.tv1 = tv1;
  }

  @Nullable
  public FirstSrcViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FirstSrcViewModel vm);

  @Nullable
  public FirstFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  public abstract void setFilterVm(@Nullable FirstFilterViewModel filterVm);
}
