/*
 * Binds a layout with an avatar image, title and quote text views, two recycler views and two
 * clickable frame areas to three variables: a User and two ObservableInt counters. The constructor
 * stores ten views after the base class takes the root. Each variable has a plain getter here, but
 * every setter is abstract. A subclass therefore decides how storing a value marks the views for
 * refresh.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.entity.table.User;

public abstract class FragmentMainTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView cjglTitle;

  @NonNull
  public final RecyclerView cjglWrapper;

  @NonNull
  public final AppCompatTextView daiKan;

  @NonNull
  public final FrameLayout daiKanVerify;

  @NonNull
  public final TextView mingyan;

  @NonNull
  public final AppCompatTextView report;

  @NonNull
  public final FrameLayout reportTo;

  @NonNull
  public final RecyclerView xgj;

  @NonNull
  public final TextView xgjTitle;

  @Bindable
  protected User mUser;

  /**
   * mDkshNo and mZbbNo are ObservableInt holders rather than plain ints, so a value can change
   * inside the same object; whether such changes reach the views depends on how the subclass
   * observes them.
   */
  @Bindable
  protected ObservableInt mDkshNo;

  @Bindable
  protected ObservableInt mZbbNo;

  protected FragmentMainTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView cjglTitle, RecyclerView cjglWrapper, AppCompatTextView daiKan,
      FrameLayout daiKanVerify, TextView mingyan, AppCompatTextView report, FrameLayout reportTo,
      RecyclerView xgj, TextView xgjTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.cjglTitle = cjglTitle;
    this.cjglWrapper = cjglWrapper;
    this.daiKan = daiKan;
    this.daiKanVerify = daiKanVerify;
    this.mingyan = mingyan;
    this.report = report;
    this.reportTo = reportTo;
    this.xgj = xgj;
    this.xgjTitle = xgjTitle;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Any subclass must store the user and schedule whatever rebinding it needs; getUser returns
   * null until a user is set.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public ObservableInt getDkshNo() {
    return mDkshNo;
  }

  public abstract void setDkshNo(@Nullable ObservableInt dkshNo);

  @Nullable
  public ObservableInt getZbbNo() {
    return mZbbNo;
  }

  public abstract void setZbbNo(@Nullable ObservableInt zbbNo);
}
