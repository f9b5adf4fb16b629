/*
 * Exposes the views of the fragment_new_project layout as typed fields: a RecyclerView and a
 * StatefulLayout. It also supplies the static factories that create this binding or attach it to a
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_new_project, so the layout is fixed and only the parent, the attach flag and
 * the component vary. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * which may be null. The layout declares no variables, so there are no setters.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.R;

public abstract class FragmentNewProjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * Reached only through the factories below; both view references are assigned once and stay
   * final for the life of the binding.
   */
  protected FragmentNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewProjectBinding)ViewDataBinding.<FragmentNewProjectBinding>inflateInternal(inflater, R.layout.fragment_new_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with root null and attachToRoot false, so the caller
    // must add the returned getRoot() view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewProjectBinding)ViewDataBinding.<FragmentNewProjectBinding>inflateInternal(inflater, R.layout.fragment_new_project, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_new_project instead of inflating a
   * new one.
   */
  public static FragmentNewProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewProjectBinding)bind(component, view, R.layout.fragment_new_project);
  }
}
