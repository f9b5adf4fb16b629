/*
 * Abstract binding for the poster-preview layout. It exposes the poster container, the share
 * button and the user-info container, and holds four bindable variables whose setters a subclass
 * implements. The getters return the last value stored in the protected fields; mMyPoster is a
 * primitive, so it reads false until it is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.poster.PosterViewModel;

public abstract class ActivityPosterPreviewBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected User mUser;

  @Bindable
  protected PosterViewModel mVm;

  @Bindable
  protected boolean mMyPoster;

  @NonNull
  public final ConstraintLayout posterView;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final FrameLayout userInfoContainer;

  /**
   * The subclass passes in views already resolved from the inflated layout; they are stored in
   * final fields and never reassigned.
   */
  protected ActivityPosterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout posterView, AppCompatImageButton shareBtn, FrameLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterView = posterView;
    this.shareBtn = shareBtn;
    this.userInfoContainer = userInfoContainer;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public PosterViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PosterViewModel vm);

  public abstract void setMyPoster(boolean myPoster);

  public boolean getMyPoster() {
    return mMyPoster;
  }
}
