/*
 * Gives callers direct access to a layout's recycler view and submit text view through final
 * fields that the constructor sets once. It declares no bindable variables, so it only hands out
 * views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGuidePicUploadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView submitTv;

  protected FragmentGuidePicUploadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView picRv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRv = picRv;
    this.submitTv = submitTv;
  }
}
