/*
 * Keeps final references to an add icon, a CommonRecyclerView, a linear container and a search
 * text, so the owning code can wire clicks and list data to them. No bindable variables or setters
 * are declared.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityGuideChannelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView searchTv;

  protected ActivityGuideChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIv, CommonRecyclerView crv, LinearLayout layout,
      AppCompatTextView searchTv) {
    // The root and the local field count are handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.crv = crv;
    this.layout = layout;
    this.searchTv = searchTv;
  }
}
