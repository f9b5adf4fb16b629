/*
 * Abstract data-binding class for an update screen layout. It holds a final reference to each view
 * in that layout, all assigned once in the constructor. It also holds three bindable variables: a
 * state number, a release version and a remind-mode flag. These are supplied through the abstract
 * setters for an implementing subclass to render.
 */
package edu.ralriria.android.launch.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.table.ReleaseVersion;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Space anchor;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainContentWrapper;

  @NonNull
  public final AppCompatTextView mainSwitch;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView rightNow;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Holding an ObservableInt instead of a plain int lets the owner change the value in place. The
   * field itself is replaced only through setState.
   */
  @Bindable
  protected ObservableInt mState;

  @Bindable
  protected ReleaseVersion mVersion;

  @Bindable
  protected ObservableBoolean mRemindMode;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of the observable variables
   * the layout reads. The view arguments map one-to-one onto the final fields.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space anchor, AppCompatImageView close, ConstraintLayout main,
      ConstraintLayout mainContentWrapper, AppCompatTextView mainSwitch, TextView mainTitle,
      TextView notNow, ProgressBar progress, TextView progressValue, TextView rightNow,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.close = close;
    this.main = main;
    this.mainContentWrapper = mainContentWrapper;
    this.mainSwitch = mainSwitch;
    this.mainTitle = mainTitle;
    this.notNow = notNow;
    this.progress = progress;
    this.progressValue = progressValue;
    this.rightNow = rightNow;
    this.wrapper = wrapper;
  }

  /**
   * All three setters accept null, so a variable can be cleared as well as set.
   */
  public abstract void setState(@Nullable ObservableInt state);

  public abstract void setVersion(@Nullable ReleaseVersion version);

  public abstract void setRemindMode(@Nullable ObservableBoolean remindMode);
}
