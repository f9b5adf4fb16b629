/*
 * Abstract binding base for an error row in a multi-type list. It exposes the StatefulLayout
 * wrapper view and a bindable ErrorItem for its generated subclass to render.
 */
package edu.ralriria.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

public abstract class MultitypeAdapterItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout errorWrapper;

  @Bindable
  protected ErrorItem mItem;

  protected MultitypeAdapterItemErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatefulLayout errorWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    // The wrapper view is passed in by the subclass constructor and fixed from then on.
    this.errorWrapper = errorWrapper;
  }
}
