/*
 * Holds a picture RecyclerView and a title EditText as final fields, with no bindable variables.
 * The entered title and the picture list are therefore read and filled by the code that uses these
 * references.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMartketCtrlNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final EditText titleEt;

  protected ActivityMartketCtrlNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView picRv, EditText titleEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRv = picRv;
    this.titleEt = titleEt;
  }
}
