/*
 * Binds the customer report form and keeps its selectable options in step with seven observable
 * values: a level number, five product flags and a sex choice. Each setter stores its observable,
 * registers a listener on it under a local field id and raises one dirty bit. Later changes inside
 * an observable arrive through onFieldChange, which raises the same bit. executeBindings takes and
 * clears the bits, reads only the values whose own bit or the full-refresh bit 0x80 is set, and
 * updates the selected state of the matching views. Bit 0x80 is raised by invalidateAll and makes
 * every group refresh.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Its seven observable fields and the views it updates are declared in the parent class; this
 * class keeps only the root view and the dirty bits.
 */
public class ActivityReportCustomerBindingImpl extends ActivityReportCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are found by id and take slots 11 to 27; slots 1 to 10 hold
        // the views updated in executeBindings, located through their tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.warn, 11);
        sViewsWithIds.put(R.id.title_report, 12);
        sViewsWithIds.put(R.id.tag, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.title_name, 15);
        sViewsWithIds.put(R.id.from_list, 16);
        sViewsWithIds.put(R.id.from_contact, 17);
        sViewsWithIds.put(R.id.input_name, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.title_phone, 20);
        sViewsWithIds.put(R.id.input_phone, 21);
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.title_sex, 23);
        sViewsWithIds.put(R.id.title_level, 24);
        sViewsWithIds.put(R.id.divider4, 25);
        sViewsWithIds.put(R.id.title_product, 26);
        sViewsWithIds.put(R.id.report, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, ten bound views and seventeen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReportCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per observable; the ids 0 to 6 that the setters pass to
        // updateRegistration must stay below this count. Casts follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (edu.ralriria.android.widget.TagGroup) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout has no id, so it is held here rather than in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the ten bound views once mapBindings has used them to find those
        // views.
        this.switchMale.setTag(null);
        this.switchFemale.setTag(null);
        this.level1.setTag(null);
        this.level2.setTag(null);
        this.level3.setTag(null);
        this.product1.setTag(null);
        this.product2.setTag(null);
        this.product3.setTag(null);
        this.product4.setTag(null);
        this.product5.setTag(null);
        setRootTag(root);
        // Forces the first full bind so every option starts from its observable's current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit beyond the seven variables; every mask in executeBindings
                // includes it, so all seven groups refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id given an object of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.levelType == variableId) {
            setLevelType((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.product1State == variableId) {
            setProduct1State((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.product2State == variableId) {
            setProduct2State((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.product3State == variableId) {
            setProduct3State((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.product4State == variableId) {
            setProduct4State((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.product5State == variableId) {
            setProduct5State((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.sexSwitch == variableId) {
            setSexSwitch((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelType(@Nullable androidx.databinding.ObservableInt LevelType) {
        // Registering under local id 0 replaces any listener on an earlier ObservableInt and
        // routes this one's changes to onFieldChange case 0; passing null just drops the
        // registration.
        updateRegistration(0, LevelType);
        this.mLevelType = LevelType;
        synchronized(this) {
            // Bit 0x1 selects the level group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.levelType);
        super.requestRebind();
    }

    /**
     * Same sequence as setLevelType with local id 1 and bit 0x2; the product setters below use ids
     * 2 to 5 and bits 0x4, 0x8, 0x10 and 0x20.
     */
    public void setProduct1State(@Nullable androidx.databinding.ObservableBoolean Product1State) {
        updateRegistration(1, Product1State);
        this.mProduct1State = Product1State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product1State);
        super.requestRebind();
    }

    public void setProduct2State(@Nullable androidx.databinding.ObservableBoolean Product2State) {
        updateRegistration(2, Product2State);
        this.mProduct2State = Product2State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product2State);
        super.requestRebind();
    }

    public void setProduct3State(@Nullable androidx.databinding.ObservableBoolean Product3State) {
        updateRegistration(3, Product3State);
        this.mProduct3State = Product3State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.product3State);
        super.requestRebind();
    }

    public void setProduct4State(@Nullable androidx.databinding.ObservableBoolean Product4State) {
        updateRegistration(4, Product4State);
        this.mProduct4State = Product4State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.product4State);
        super.requestRebind();
    }

    public void setProduct5State(@Nullable androidx.databinding.ObservableBoolean Product5State) {
        updateRegistration(5, Product5State);
        this.mProduct5State = Product5State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.product5State);
        super.requestRebind();
    }

    public void setSexSwitch(@Nullable androidx.databinding.ObservableInt SexSwitch) {
        // Local id 6 and bit 0x40 drive the two sex switch views.
        updateRegistration(6, SexSwitch);
        this.mSexSwitch = SexSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sexSwitch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so the case numbers must match the
        // setters; an unmatched id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLevelType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProduct1State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProduct2State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProduct3State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProduct4State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProduct5State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSexSwitch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelType(androidx.databinding.ObservableInt LevelType, int fieldId) {
        // ObservableInt and ObservableBoolean report a set as BR._all, so that is the only id that
        // dirties the level group; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeLevelType; this handler and each one below raise the bit their setter
     * uses.
     */
    private boolean onChangeProduct1State(androidx.databinding.ObservableBoolean Product1State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct2State(androidx.databinding.ObservableBoolean Product2State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct3State(androidx.databinding.ObservableBoolean Product3State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct4State(androidx.databinding.ObservableBoolean Product4State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct5State(androidx.databinding.ObservableBoolean Product5State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexSwitch(androidx.databinding.ObservableInt SexSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running mid-pass cannot swap an observable
        // between the read and the view update.
        androidx.databinding.ObservableInt levelType = mLevelType;
        androidx.databinding.ObservableBoolean product1State = mProduct1State;
        androidx.databinding.ObservableBoolean product2State = mProduct2State;
        androidx.databinding.ObservableBoolean product3State = mProduct3State;
        androidx.databinding.ObservableBoolean product4State = mProduct4State;
        androidx.databinding.ObservableBoolean product5State = mProduct5State;
        androidx.databinding.ObservableInt sexSwitch = mSexSwitch;
        // These defaults stand when an observable is null: 0 and false leave every option in that
        // group unselected.
        int levelTypeGet = 0;
        boolean product1StateGet = false;
        boolean product2StateGet = false;
        boolean product3StateGet = false;
        boolean product4StateGet = false;
        boolean product5StateGet = false;
        int sexSwitchGet = 0;

        // Each mask pairs one variable's bit with 0x80. For example, after setProduct3State only
        // 0x8 is set: 0x8 & 0x88 is non-zero and every other mask gives 0, so only product3 is
        // read and updated.
        if ((dirtyFlags & 0x81L) != 0) {
            if (levelType != null) {
                // read levelType.get
                levelTypeGet = levelType.get();
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if (product1State != null) {
                // read product1State.get
                product1StateGet = product1State.get();
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (product2State != null) {
                // read product2State.get
                product2StateGet = product2State.get();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (product3State != null) {
                // read product3State.get
                product3StateGet = product3State.get();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (product4State != null) {
                // read product4State.get
                product4StateGet = product4State.get();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (product5State != null) {
                // read product5State.get
                product5StateGet = product5State.get();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if (sexSwitch != null) {
                // read sexSwitch.get
                sexSwitchGet = sexSwitch.get();
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A level of 2 selects level2 alone; a value outside 1 to 3, or a null observable,
            // leaves all three unselected.
            this.level1.setSelected(levelTypeGet == 1);
            this.level2.setSelected(levelTypeGet == 2);
            this.level3.setSelected(levelTypeGet == 3);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Each product view mirrors its own flag directly.
            this.product1.setSelected(product1StateGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.product2.setSelected(product2StateGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.product3.setSelected(product3StateGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.product4.setSelected(product4StateGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.product5.setSelected(product5StateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 1 selects switchMale and 2 selects switchFemale; any other value clears both, so the
            // two are never selected together.
            this.switchMale.setSelected(sexSwitchGet == 1);
            this.switchFemale.setSelected(sexSwitchGet == 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelType
        flag 1 (0x2L): product1State
        flag 2 (0x4L): product2State
        flag 3 (0x8L): product3State
        flag 4 (0x10L): product4State
        flag 5 (0x20L): product5State
        flag 6 (0x40L): sexSwitch
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
