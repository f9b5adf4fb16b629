/*
 * Holds final references to one layout's recycler view and four text views, plus one bindable view
 * model, mVm. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding first, then stores each view it is given. Those view fields never change
 * afterwards.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.guide.GuidingVm;

public abstract class FragmentGuideListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gs;

  @NonNull
  public final CommonRecyclerView rv;

  @NonNull
  public final AppCompatTextView sj;

  @NonNull
  public final AppCompatTextView xm;

  @NonNull
  public final AppCompatTextView zt;

  @Bindable
  protected GuidingVm mVm;

  protected FragmentGuideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView gs, CommonRecyclerView rv, AppCompatTextView sj, AppCompatTextView xm,
      AppCompatTextView zt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gs = gs;
    this.rv = rv;
    this.sj = sj;
    this.xm = xm;
    this.zt = zt;
  }

  @Nullable
  public GuidingVm getVm() {
    return mVm;
  }

  /**
   * Abstract so that a subclass decides how a new view model is stored and whether views rebind;
   * getVm returns whatever that subclass last stored, or null before any call.
   */
  public abstract void setVm(@Nullable GuidingVm vm);
}
