/*
 * Typed view references for a collection-folder dialog: the folder list, a new-folder text view, a
 * submit MaterialButton and a title. The specific widget types let callers use their extra methods
 * without casting.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogCollectionFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView folderRv;

  @NonNull
  public final AppCompatTextView newFolderTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Each reference is final, so the layout's views are fixed for the binding's lifetime once a
   * subclass passes them in.
   */
  protected LayoutDialogCollectionFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView folderRv, AppCompatTextView newFolderTv,
      MaterialButton submitBtn, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderRv = folderRv;
    this.newFolderTv = newFolderTv;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
  }
}
