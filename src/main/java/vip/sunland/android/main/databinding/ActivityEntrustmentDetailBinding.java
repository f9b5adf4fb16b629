/*
 * Exposes twelve views of one layout as final fields, plus two bindable variables: a boolean flag
 * and an EntrustmentViewModel. The views are fixed once the constructor has run, while the
 * variables can be replaced at any time. Each getter returns its protected field directly. Each
 * setter is abstract, so whichever subclass implements it decides how a new value is stored and
 * what follows from the change.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vip.sunland.android.main.ui.entrust.EntrustmentViewModel;

public abstract class ActivityEntrustmentDetailBinding extends ViewDataBinding {
  /**
   * Defaults to false until setManager stores something else, and getManager returns it unchanged.
   */
  @Bindable
  protected boolean mManager;

  /**
   * Stays null until setVm is called, and setVm accepts null again later, so anything reading
   * getVm must handle null.
   */
  @Bindable
  protected EntrustmentViewModel mVm;

  @NonNull
  public final MaterialButton addToContactsBtn;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final MaterialButton assignBtn;

  @NonNull
  public final RecyclerView assignedBrokerRv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final MaterialButton followInBtn;

  @NonNull
  public final RecyclerView followInRv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  protected ActivityEntrustmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToContactsBtn, AppCompatTextView addressTv,
      MaterialButton assignBtn, RecyclerView assignedBrokerRv, ImageView avatarIv,
      MaterialButton callBtn, MaterialButton chatBtn, MaterialButton followInBtn,
      RecyclerView followInRv, ImageView iv2, LinearLayout layout1, LinearLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToContactsBtn = addToContactsBtn;
    this.addressTv = addressTv;
    this.assignBtn = assignBtn;
    this.assignedBrokerRv = assignedBrokerRv;
    this.avatarIv = avatarIv;
    this.callBtn = callBtn;
    this.chatBtn = chatBtn;
    this.followInBtn = followInBtn;
    this.followInRv = followInRv;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  public boolean getManager() {
    return mManager;
  }

  /**
   * getManager only reflects a value passed here if the implementing subclass writes it into
   * mManager.
   */
  public abstract void setManager(boolean manager);

  @Nullable
  public EntrustmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EntrustmentViewModel vm);
}
