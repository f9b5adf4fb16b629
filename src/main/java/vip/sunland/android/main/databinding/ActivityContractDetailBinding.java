/*
 * Exposes the views of a contract detail layout, including a stateful container, a tab strip and a
 * pager. It also holds two bindable values, a ContractInfo record and a ContractDetailVm. Both are
 * set through abstract setters that a concrete subclass implements and are read back through the
 * matching getters.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.ContractInfo;
import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.TabContainer;
import edu.ralriria.android.widget.ViewPager3;

import vip.sunland.android.main.ui.contract.ContractDetailVm;

/**
 * All five view fields are final and set once in the constructor from the views the subclass
 * resolves.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView jbLxXzTv;

  @NonNull
  public final TextView opsTv;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final TabContainer tabContainer;

  @NonNull
  public final ViewPager3 viewPager;

  /**
   * Either bindable value may be null; each getter returns the value last stored, or null before
   * the first set.
   */
  @Bindable
  protected ContractInfo mContractInfo;

  @Bindable
  protected ContractDetailVm mVm;

  protected ActivityContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView jbLxXzTv, TextView opsTv, StatefulLayout stateLayout,
      TabContainer tabContainer, ViewPager3 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbLxXzTv = jbLxXzTv;
    this.opsTv = opsTv;
    this.stateLayout = stateLayout;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value in mContractInfo so getContractInfo reflects it. setVm
   * works the same way for mVm.
   */
  public abstract void setContractInfo(@Nullable ContractInfo contractInfo);

  @Nullable
  public ContractInfo getContractInfo() {
    return mContractInfo;
  }

  @Nullable
  public ContractDetailVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ContractDetailVm vm);
}
