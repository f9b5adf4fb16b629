/*
 * Binds the poster's agent block to two variables, a User and a QR-code Bitmap, and exposes the
 * four views that show them. The static inflate methods build a fresh view tree from
 * layout_poster_user_info, with or without a parent. The bind methods wrap a view that already
 * exists instead. Both paths end in ViewDataBinding, which returns the concrete subclass that
 * implements the abstract setters. Those setters store the variable and schedule a refresh. The
 * getters return whatever was last set, null included.
 */
package vip.sunland.android.main.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.R;

/**
 * The agent block at the foot of a poster: avatar, name, phone, organisation and the QR code that
 * leads to the listing.
 */
public abstract class LayoutPosterUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView qrCodeIv;

  /**
   * Read by the subclass when it refreshes the QR image. The getter returns it unchanged.
   */
  @Bindable
  protected Bitmap mQrCodeBitmap;

  @Bindable
  protected User mUser;

  /**
   * The four views are taken from a tree that is already inflated. _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected LayoutPosterUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView nameTv, TextView phoneTv, ImageView qrCodeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.qrCodeIv = qrCodeIv;
  }

  public abstract void setQrCodeBitmap(@Nullable Bitmap qrCodeBitmap);

  @Nullable
  public Bitmap getQrCodeBitmap() {
    return mQrCodeBitmap;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutPosterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, so adapters registered as the default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutPosterUserInfoBinding>inflateInternal(inflater, R.layout.layout_poster_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPosterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPosterUserInfoBinding>inflateInternal(inflater, R.layout.layout_poster_user_info, null, false, component);
  }

  public static LayoutPosterUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPosterUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (LayoutPosterUserInfoBinding)bind(component, view, R.layout.layout_poster_user_info);
  }
}
