/*
 * Holds a query EditText, its FrameLayout wrapper, a RecyclerView and a StatefulLayout, each set
 * once in the constructor. With no bindable variables, reading the query and switching the state
 * layout are done by the code holding these references.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityPeopleListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchWrapper;

  @NonNull
  public final StatefulLayout stateLayout;

  protected ActivityPeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, RecyclerView recyclerView, FrameLayout searchWrapper,
      StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.recyclerView = recyclerView;
    this.searchWrapper = searchWrapper;
    this.stateLayout = stateLayout;
  }
}
