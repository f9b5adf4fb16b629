/*
 * Base binding for the auction-source poster screen. It keeps final references to its views, six
 * text views and the included user-info binding, and holds bindable avatar URL, detail, user and
 * PosterViewModel variables. A subclass resolves the views and passes them to the constructor,
 * which stores each one after handing the binding component, root and observed-field count to
 * ViewDataBinding. Getters return the stored variables, while the setters for detail, user and
 * view model are abstract, leaving dirty tracking and rebinding to the implementation.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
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

import edu.ralriria.android.entity.AuctionSrcDetailBean;
import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.poster.PosterViewModel;
import vip.sunland.android.main.widget.IndicatorView;

public abstract class ActivityPosterMakeAuctionSrcBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Declared as a ConstraintLayout here, so code sharing logic with the second screen, whose
   * fields container is a FrameLayout, must not assume one type.
   */
  @NonNull
  public final ConstraintLayout fieldsContainer;

  @NonNull
  public final AppCompatTextView headlineTv;

  @NonNull
  public final IndicatorView indicator;

  /**
   * The child binding for the included user-info section, which the owning binding must update and
   * execute.
   */
  @NonNull
  public final LayoutPosterUserInfoBinding layout;

  @NonNull
  public final MaterialButton makePosterBtn;

  @NonNull
  public final ScrollView posterView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @Bindable
  protected String mAvatarUrl;

  /**
   * AuctionSrcDetailBean is the extra input of this screen compared with the other poster
   * bindings, exposed through getDetail and setDetail.
   */
  @Bindable
  protected AuctionSrcDetailBean mDetail;

  @Bindable
  protected User mUser;

  @Bindable
  protected PosterViewModel mVm;

  /**
   * The parameter layout2 is stored in the field layout, and all view arguments are matched by
   * position, so a caller must follow this exact order.
   */
  protected ActivityPosterMakeAuctionSrcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, View divider1, View divider2,
      ConstraintLayout fieldsContainer, AppCompatTextView headlineTv, IndicatorView indicator,
      LayoutPosterUserInfoBinding layout2, MaterialButton makePosterBtn, ScrollView posterView,
      TextView tv1, AppCompatTextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldsContainer = fieldsContainer;
    this.headlineTv = headlineTv;
    this.indicator = indicator;
    this.layout = layout2;
    this.makePosterBtn = makePosterBtn;
    this.posterView = posterView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Nullable
  public AuctionSrcDetailBean getDetail() {
    return mDetail;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind. The getter above
   * only returns the stored value.
   */
  public abstract void setDetail(@Nullable AuctionSrcDetailBean detail);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public PosterViewModel getVm() {
    return mVm;
  }

  /**
   * The getter returns mVm as stored, so the view model's LiveData is reached only through the
   * implementation's bindings.
   */
  public abstract void setVm(@Nullable PosterViewModel vm);
}
