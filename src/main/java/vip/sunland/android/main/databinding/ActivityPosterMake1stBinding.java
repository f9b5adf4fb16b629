/*
 * Base binding for a poster-making screen. It holds final references to ten views of its layout,
 * plus three bindable variables: avatar URL, user and PosterViewModel. A concrete subclass
 * resolves the views and hands them to the constructor, which passes the binding component, root
 * and observed-field count on to ViewDataBinding. Getters return the stored variables directly.
 * Setting user or view model is left abstract, so the subclass decides how a change is recorded
 * and rebound.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.youth.banner.Banner;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.poster.PosterViewModel;
import vip.sunland.android.main.widget.IndicatorView;

public abstract class ActivityPosterMake1stBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView headlineTv;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final MaterialButton makePosterBtn;

  @NonNull
  public final ScrollView posterView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final AppCompatTextView projectNameTv;

  @NonNull
  public final FrameLayout userInfoContainer;

  /**
   * This class declares neither a getter nor a setter for this variable; only a subclass can
   * assign it.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected User mUser;

  @Bindable
  protected PosterViewModel mVm;

  /**
   * Arguments are matched by position, and layout1 and layout2 come before makePosterBtn here even
   * though the fields are declared in a different order, so a caller must follow this parameter
   * list rather than the field order.
   */
  protected ActivityPosterMake1stBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerLayout, TextView headlineTv, IndicatorView indicator,
      LinearLayout layout1, LinearLayout layout2, MaterialButton makePosterBtn, ScrollView posterView,
      AppCompatTextView projectNameTv, FrameLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.headlineTv = headlineTv;
    this.indicator = indicator;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.makePosterBtn = makePosterBtn;
    this.posterView = posterView;
    this.projectNameTv = projectNameTv;
    this.userInfoContainer = userInfoContainer;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The getter just reads mUser, so any rebind after a change must be triggered by the
   * implementation of this method.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public PosterViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PosterViewModel vm);
}
