/*
 * Exposes non-null handles for a statistics screen with three filter frames (date, department,
 * project), each paired by name with a text view, plus a divider, the results RecyclerView and a
 * StatefulLayout. Nothing is bound to data here, so callers set the names and the list contents.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityStatBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateName;

  @NonNull
  public final TextView departName;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filterDate;

  @NonNull
  public final FrameLayout filterDepart;

  @NonNull
  public final FrameLayout filterProject;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final RecyclerView statRv;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * Three TextViews and three FrameLayouts are passed, so a swapped argument order still compiles
   * but would bind the wrong views to these fields.
   */
  protected ActivityStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateName, TextView departName, View divider, FrameLayout filterDate,
      FrameLayout filterDepart, FrameLayout filterProject, TextView projectName,
      RecyclerView statRv, StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateName = dateName;
    this.departName = departName;
    this.divider = divider;
    this.filterDate = filterDate;
    this.filterDepart = filterDepart;
    this.filterProject = filterProject;
    this.projectName = projectName;
    this.statRv = statRv;
    this.stateLayout = stateLayout;
  }
}
