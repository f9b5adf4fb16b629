/*
 * Collects the views of a user-center screen: a logout button, several cards, an avatar image, a
 * back button and a set of text labels. It also carries two bindable variables, a User entity and
 * a UserProfileViewModel. The protected constructor passes the root and field count to
 * ViewDataBinding, then fixes each view in a final field. Each of the two variables has its own
 * protected field, getter and abstract setter. A caller may therefore bind either one, both or
 * neither; the getter for any variable left unset returns null.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.ui.UserProfileViewModel;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionLogout;

  @NonNull
  public final CardView actionModify;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView careerYearTv;

  @NonNull
  public final AppCompatImageButton goBackBtn;

  @NonNull
  public final TextView icpTv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CardView myCollections;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView org;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final AppCompatTextView punch;

  @NonNull
  public final TextView userTermsTv;

  @NonNull
  public final CardView version;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserProfileViewModel mProfileVm;

  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionLogout, CardView actionModify, ImageView avatarIv, TextView careerYearTv,
      AppCompatImageButton goBackBtn, TextView icpTv, ConstraintLayout infoLayout,
      CardView myCollections, TextView name, AppCompatTextView org, TextView privacyTv,
      AppCompatTextView punch, TextView userTermsTv, CardView version) {
    // Runs before any view is stored so the base class holds the root and field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLogout = actionLogout;
    this.actionModify = actionModify;
    this.avatarIv = avatarIv;
    this.careerYearTv = careerYearTv;
    this.goBackBtn = goBackBtn;
    this.icpTv = icpTv;
    this.infoLayout = infoLayout;
    this.myCollections = myCollections;
    this.name = name;
    this.org = org;
    this.privacyTv = privacyTv;
    this.punch = punch;
    this.userTermsTv = userTermsTv;
    this.version = version;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract; the concrete binding applies a new or null User.
   */
  public abstract void setUser(@Nullable User User);

  @Nullable
  public UserProfileViewModel getProfileVm() {
    return mProfileVm;
  }

  /**
   * Independent of setUser, so the profile model can change without rebinding the user.
   */
  public abstract void setProfileVm(@Nullable UserProfileViewModel ProfileVm);
}
