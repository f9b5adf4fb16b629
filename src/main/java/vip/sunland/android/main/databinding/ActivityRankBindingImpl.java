/*
 * Implements the rank screen binding. It maps the views and the included drawer layout once, then
 * keeps the two radio-button labels and the drawer's view model in step with RankViewModel. setVm,
 * invalidateAll and the LiveData callbacks routed by onFieldChange each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, refreshes only the
 * views whose masks match, and then runs the included binding's own pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityRankBindingImpl extends ActivityRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six view slots. The drawer layout is included under the root (slot 0), and its
    // binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_drawer_rank"},
        new int[] {3},
        new int[] {R.layout.layout_drawer_rank});
    // These views have ids but no expressions, so they get fixed slots 4 and 5. Slots 1 and 2 are
    // the radio buttons, per the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_tv, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  public ActivityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are watched, matching the cases in onFieldChange: the included binding
    // (0) and the two label LiveData (1 and 2).
    super(bindingComponent, root, 3
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (vip.sunland.android.main.databinding.LayoutDrawerRankBinding) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (edu.ralriria.android.widget.NonScrollViewPager) bindings[5]
        );
    this.drawerLayout.setTag(null);
    setContainedBinding(this.includedDrawerContent);
    this.rb0.setTag(null);
    this.rb1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in every mask in executeBindings, so the next pass rereads all values. It
        // also replaces the all-ones initial value of mDirtyFlags.
        mDirtyFlags = 0x10L;
    }
    includedDrawerContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedDrawerContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((vip.sunland.android.main.ui.rank.RankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable vip.sunland.android.main.ui.rank.RankViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in masks 0x1a, 0x1c and 0x18, so a new vm refreshes both labels and the
      // drawer's vm.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes its LiveData with the same owner.
    includedDrawerContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedDrawerContent((vip.sunland.android.main.databinding.LayoutDrawerRankBinding) object, fieldId);
      case 1 :
        return onChangeVmRadioButton1TextLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmRadioButton0TextLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedDrawerContent(vip.sunland.android.main.databinding.LayoutDrawerRankBinding IncludedDrawerContent, int fieldId) {
    // Only whole-object notifications mark the binding dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRadioButton1TextLive(androidx.lifecycle.LiveData<java.lang.String> VmRadioButton1TextLive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRadioButton0TextLive(androidx.lifecycle.LiveData<java.lang.String> VmRadioButton0TextLive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock. A change arriving during this pass then
      // sets fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmRadioButton1TextLiveGetValue = null;
    vip.sunland.android.main.ui.rank.RankViewModel vm = mVm;
    androidx.lifecycle.LiveData<java.lang.String> vmRadioButton1TextLive = null;
    androidx.lifecycle.LiveData<java.lang.String> vmRadioButton0TextLive = null;
    java.lang.String vmRadioButton0TextLiveGetValue = null;

    // Mask 0x1a combines the rb1 LiveData (0x2), vm (0x8) and invalidate-all (0x10). For example,
    // with only 0x2 set, this block and the rb1 setText run, but rb0 (0x1c) and the drawer (0x18)
    // are skipped.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          // read vm.radioButton1TextLive
          vmRadioButton1TextLive = vm.getRadioButton1TextLive();
        }
        // Registered on every pass so callbacks follow whichever LiveData the current vm returns.
        updateLiveDataRegistration(1, vmRadioButton1TextLive);


        if (vmRadioButton1TextLive != null) {
          // read vm.radioButton1TextLive.getValue()
          vmRadioButton1TextLiveGetValue = vmRadioButton1TextLive.getValue();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        if (vm != null) {
          // read vm.radioButton0TextLive
          vmRadioButton0TextLive = vm.getRadioButton0TextLive();
        }
        updateLiveDataRegistration(2, vmRadioButton0TextLive);


        if (vmRadioButton0TextLive != null) {
          // read vm.radioButton0TextLive.getValue()
          vmRadioButton0TextLiveGetValue = vmRadioButton0TextLive.getValue();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.includedDrawerContent.setVm(vm);
    }
    // With a null vm or LiveData, the value stays null and is handed to setText as is.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb0, vmRadioButton0TextLiveGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb1, vmRadioButton1TextLiveGetValue);
    }
    // Runs after the drawer's vm has been set above, so its pass sees the current model.
    executeBindingsOn(includedDrawerContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedDrawerContent
      flag 1 (0x2L): vm.radioButton1TextLive
      flag 2 (0x4L): vm.radioButton0TextLive
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
