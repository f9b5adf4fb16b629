/*
 * Holds the four views of a search layout, an EditText, a root LinearLayout, a RecyclerView and a
 * TextView, in final fields filled once by the protected constructor. No bindable variables are
 * declared, so callers work with these references directly.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCollectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView searchActionTv;

  /**
   * The superclass is built first from the root and the local field count, and only then is each
   * view stored under its own field name.
   */
  protected FragmentCollectionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEt, LinearLayout rootLayout, RecyclerView rv,
      TextView searchActionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.searchActionTv = searchActionTv;
  }
}
