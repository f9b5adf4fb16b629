/*
 * Gives typed access to the views of a sticker screen: add and delete buttons, cancel and confirm
 * labels, a container frame, a styles RecyclerView and a toolbar. It also carries a bindable
 * StickerViewModel. The protected constructor hands the root and field count to ViewDataBinding
 * first, then stores each view in a final field that is never reassigned. getVm reads mVm, which
 * is null until assigned.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.widget.Toolbar2;

import vip.sunland.android.main.ui.StickerViewModel;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addStickerBtn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton deleteStickerBtn;

  @NonNull
  public final AppCompatTextView editModeTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View roundedBgView;

  @NonNull
  public final AppCompatTextView savePicTv;

  @NonNull
  public final RecyclerView stickerStylesRv;

  @NonNull
  public final Toolbar2 toolbar;

  @Bindable
  protected StickerViewModel mVm;

  protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addStickerBtn, TextView cancelTv, TextView confirmTv, FrameLayout container,
      MaterialButton deleteStickerBtn, AppCompatTextView editModeTv, Guideline guideLine,
      View roundedBgView, AppCompatTextView savePicTv, RecyclerView stickerStylesRv,
      Toolbar2 toolbar) {
    // The superclass must take the root and observed-field count before the view fields are
    // stored, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStickerBtn = addStickerBtn;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.container = container;
    this.deleteStickerBtn = deleteStickerBtn;
    this.editModeTv = editModeTv;
    this.guideLine = guideLine;
    this.roundedBgView = roundedBgView;
    this.savePicTv = savePicTv;
    this.stickerStylesRv = stickerStylesRv;
    this.toolbar = toolbar;
  }

  @Nullable
  public StickerViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, matching the nullable getter; the concrete binding decides what a new model
   * refreshes.
   */
  public abstract void setVm(@Nullable StickerViewModel Vm);
}
