/*
 * Gives typed access to seven views of one layout: a back image, a RecyclerView, a StatefulLayout
 * and four text views. It matches ActivityEntrustmentListBinding field for field except that it
 * has no statusTv, and like it, it declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityEntrustmentPotentialListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final AppCompatTextView regionTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView typeTv;

  protected ActivityEntrustmentPotentialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goBackBtn, AppCompatTextView regionTv,
      RecyclerView rv, AppCompatTextView search, StatefulLayout statefulLayout,
      AppCompatTextView timeTv, AppCompatTextView typeTv) {
    // Four parameters share the AppCompatTextView type, so swapping regionTv, search, timeTv or
    // typeTv at a call site would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.regionTv = regionTv;
    this.rv = rv;
    this.search = search;
    this.statefulLayout = statefulLayout;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }
}
