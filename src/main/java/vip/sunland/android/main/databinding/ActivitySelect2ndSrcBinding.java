/*
 * Exposes non-null handles to a selection screen's list crv, a search text view, okTv, two
 * LinearLayouts and tv. It declares no bindable variables, so callers fill the list and set every
 * text themselves.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

/**
 * 选择二手房源
 */
public abstract class ActivitySelect2ndSrcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final AppCompatTextView searchTv;

  @NonNull
  public final TextView tv;

  /**
   * Argument order matters: bottomLayout and layout share a type, as do okTv and tv, so swapping
   * either pair would still compile but bind the wrong views.
   */
  protected ActivitySelect2ndSrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, CommonRecyclerView crv, LinearLayout layout, TextView okTv,
      AppCompatTextView searchTv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.crv = crv;
    this.layout = layout;
    this.okTv = okTv;
    this.searchTv = searchTv;
    this.tv = tv;
  }
}
