/*
 * Holds non-null handles for a project picker: an EditText for input, a RecyclerView of candidates
 * and a StatefulLayout. No variables are bound, so filtering and state changes are driven by
 * callers.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivitySelectProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView projectToSelRv;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * The three views are stored as passed, after the base class takes the root.
   */
  protected ActivitySelectProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEt, RecyclerView projectToSelRv,
      StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.projectToSelRv = projectToSelRv;
    this.stateLayout = stateLayout;
  }
}
