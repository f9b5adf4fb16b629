/*
 * Base binding for the second poster-making screen. It keeps final references to its views,
 * including the included user-info section as a nested LayoutPosterUserInfoBinding, and holds
 * bindable avatar URL, user and PosterViewModel variables. The constructor stores the views a
 * subclass has already resolved. The user and view-model setters are abstract, so the subclass
 * drives rebinding while the getters here only return the stored values.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.youth.banner.Banner;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.poster.PosterViewModel;
import vip.sunland.android.main.widget.IndicatorView;

public abstract class ActivityPosterMake2ndBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout fieldsContainer;

  @NonNull
  public final AppCompatTextView headlineTv;

  @NonNull
  public final IndicatorView indicator;

  /**
   * A child binding rather than a plain view, so its own variables must be set and its bindings
   * executed by the owning binding.
   */
  @NonNull
  public final LayoutPosterUserInfoBinding layout_2;

  @NonNull
  public final MaterialButton makePosterBtn;

  @NonNull
  public final ScrollView posterView;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected User mUser;

  @Bindable
  protected PosterViewModel mVm;

  /**
   * The parameter is named layout2 but is stored in the field layout_2, and arguments are matched
   * by position, not by name.
   */
  protected ActivityPosterMake2ndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View divider1, View divider2, FrameLayout fieldsContainer,
      AppCompatTextView headlineTv, IndicatorView indicator, LayoutPosterUserInfoBinding layout2,
      MaterialButton makePosterBtn, ScrollView posterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldsContainer = fieldsContainer;
    this.headlineTv = headlineTv;
    this.indicator = indicator;
    this.layout_2 = layout2;
    this.makePosterBtn = makePosterBtn;
    this.posterView = posterView;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract so the implementation can mark the user as dirty and request a rebind after storing
   * it.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public PosterViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PosterViewModel vm);
}
