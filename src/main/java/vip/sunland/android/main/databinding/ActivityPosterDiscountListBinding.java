/*
 * Declares the same four views and the same two bindable variables (a PosterViewModel and a User)
 * as the auction-list poster binding. Code written against one shape therefore fits the other
 * field for field, though neither class extends the other. Getters read the fields directly, and
 * the abstract setters are implemented by a concrete subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.poster.PosterViewModel;

public abstract class ActivityPosterDiscountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterBgIv;

  @NonNull
  public final ConstraintLayout posterView;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final FrameLayout userInfoContainer;

  /**
   * This field is null until setVm is called, and getVm returns it unchanged.
   */
  @Bindable
  protected PosterViewModel mVm;

  @Bindable
  protected User mUser;

  protected ActivityPosterDiscountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView posterBgIv, ConstraintLayout posterView,
      AppCompatImageButton shareBtn, FrameLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterBgIv = posterBgIv;
    this.posterView = posterView;
    this.shareBtn = shareBtn;
    this.userInfoContainer = userInfoContainer;
  }

  @Nullable
  public PosterViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PosterViewModel vm);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);
}
