/*
 * Exposes eight views of one layout as final non-null fields: a back image, a RecyclerView, a
 * StatefulLayout and five text views. No bindable variables are declared, so code fills and wires
 * these views through the fields directly.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityEntrustmentListBinding extends ViewDataBinding {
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
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView typeTv;

  protected ActivityEntrustmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goBackBtn, AppCompatTextView regionTv,
      RecyclerView rv, AppCompatTextView search, StatefulLayout statefulLayout,
      AppCompatTextView statusTv, AppCompatTextView timeTv, AppCompatTextView typeTv) {
    // The constructor only stores what it is given. Five parameters share the AppCompatTextView
    // type, so passing regionTv, search, statusTv, timeTv or typeTv in the wrong position would
    // still compile and silently mix up the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.regionTv = regionTv;
    this.rv = rv;
    this.search = search;
    this.statefulLayout = statefulLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }
}
