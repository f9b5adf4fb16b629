/*
 * Holds references to a list screen's views: an action image, a list and three text views. The
 * constructor assigns each one once, and the binding declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

/**
 * Subclasses pass in the views resolved from the inflated layout; the observed-slot count goes to
 * the base class unchanged.
 */
public abstract class ActivityBaobeiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sj;

  @NonNull
  public final AppCompatTextView xm;

  @NonNull
  public final AppCompatTextView zt;

  protected ActivityBaobeiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, CommonRecyclerView recyclerView, AppCompatTextView sj,
      AppCompatTextView xm, AppCompatTextView zt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.recyclerView = recyclerView;
    this.sj = sj;
    this.xm = xm;
    this.zt = zt;
  }
}
