/*
 * Abstract data-binding class holding final references to the image view and skip text view of an
 * ad layout. Both are assigned once in the constructor and never reassigned.
 */
package edu.ralriria.android.launch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView draweeView;

  @NonNull
  public final TextView skipTv;

  protected FragmentAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView draweeView, TextView skipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeView = draweeView;
    this.skipTv = skipTv;
  }
}
