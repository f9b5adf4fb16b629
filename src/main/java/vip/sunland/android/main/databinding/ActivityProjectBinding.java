/*
 * Abstract binding for the project screen that holds only view references: a bottom bar, the
 * project RecyclerView, title-bar buttons and texts, and a StatefulLayout. It declares no bindable
 * variables, so any data must be pushed into these views by calling code through the fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView firstProjectRv;

  @NonNull
  public final AppCompatImageButton goBackBtn;

  @NonNull
  public final AppCompatTextView performanceTv;

  @NonNull
  public final TextView report;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The eight views arrive in a fixed positional order. goBackBtn and shareBtn share a type, as do
   * performanceTv and report in their supertype, so swapped arguments could compile silently.
   */
  protected ActivityProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, RecyclerView firstProjectRv, AppCompatImageButton goBackBtn,
      AppCompatTextView performanceTv, TextView report, AppCompatImageButton shareBtn,
      StatefulLayout stateLayout, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.firstProjectRv = firstProjectRv;
    this.goBackBtn = goBackBtn;
    this.performanceTv = performanceTv;
    this.report = report;
    this.shareBtn = shareBtn;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
  }
}
