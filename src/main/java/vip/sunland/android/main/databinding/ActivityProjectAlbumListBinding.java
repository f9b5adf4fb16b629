/*
 * Abstract binding for the project album list, exposing the add icon, the album RecyclerView and
 * its SwipeRefreshLayout, with one bindable view model set through an abstract setter that the
 * subclass implements.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vip.sunland.android.main.ui.ProjectAlbumListVm;

public abstract class ActivityProjectAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RecyclerView projectAlbumRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ProjectAlbumListVm mVm;

  /**
   * The subclass resolves the views, which are kept in final fields; _localFieldCount tells the
   * base class how many observation slots the subclass uses.
   */
  protected ActivityProjectAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIv, RecyclerView projectAlbumRv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.projectAlbumRv = projectAlbumRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable ProjectAlbumListVm vm);
}
