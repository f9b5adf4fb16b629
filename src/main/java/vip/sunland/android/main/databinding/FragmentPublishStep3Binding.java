/*
 * Binds a layout of four PhotoGridLayout sections, a video area made of a cover image, a remove
 * icon and an add-video text view, to a PublishViewModel. The constructor stores the eight views
 * after handing the root and field count to ViewDataBinding. The view model is kept in mHostVm,
 * with a getter here and an abstract setter for a subclass to implement.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.publish.PublishViewModel;
import vip.sunland.android.main.widget.PhotoGridLayout;

public abstract class FragmentPublishStep3Binding extends ViewDataBinding {
  @NonNull
  public final TextView addVideoTv;

  @NonNull
  public final PhotoGridLayout authPhotoGridLayout;

  @NonNull
  public final PhotoGridLayout envPhotoGridLayout;

  @NonNull
  public final PhotoGridLayout housePhotoGridLayout;

  @NonNull
  public final PhotoGridLayout htPhotoGridLayout;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final FrameLayout videoCoverLayout;

  /**
   * Null until a subclass setter stores a view model; getHostVm returns this field as is.
   */
  @Bindable
  protected PublishViewModel mHostVm;

  protected FragmentPublishStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVideoTv, PhotoGridLayout authPhotoGridLayout, PhotoGridLayout envPhotoGridLayout,
      PhotoGridLayout housePhotoGridLayout, PhotoGridLayout htPhotoGridLayout,
      ImageView removeIv, ImageView videoCoverIv, FrameLayout videoCoverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoTv = addVideoTv;
    this.authPhotoGridLayout = authPhotoGridLayout;
    this.envPhotoGridLayout = envPhotoGridLayout;
    this.housePhotoGridLayout = housePhotoGridLayout;
    this.htPhotoGridLayout = htPhotoGridLayout;
    this.removeIv = removeIv;
    this.videoCoverIv = videoCoverIv;
    this.videoCoverLayout = videoCoverLayout;
  }

  @Nullable
  public PublishViewModel getHostVm() {
    return mHostVm;
  }

  /**
   * Abstract so the subclass controls how storing the view model marks views for refresh.
   */
  public abstract void setHostVm(@Nullable PublishViewModel hostVm);
}
