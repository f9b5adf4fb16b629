/*
 * Binds a multi-step form layout to a single ObservableInt variable, step. The layout has 64 view
 * slots; almost all of them are only handed to the base class as fields. Only three containers
 * change: step1, step2 and step3Wrapper. setStep and changes to step set flag 0x1, invalidateAll
 * sets 0x2, and executeBindings reads the step value once, then shows the container whose number
 * matches it and hides the other two.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Activity2ndNewBindingImpl extends Activity2ndNewBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 63 in the bindings array. Slots 0 to 3 are not listed here;
        // they hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_title, 4);
        sViewsWithIds.put(R.id.content_title, 5);
        sViewsWithIds.put(R.id.input_lpmc, 6);
        sViewsWithIds.put(R.id.content_lpmc, 7);
        sViewsWithIds.put(R.id.input_szqy, 8);
        sViewsWithIds.put(R.id.content_szqy, 9);
        sViewsWithIds.put(R.id.input_dz, 10);
        sViewsWithIds.put(R.id.content_dz, 11);
        sViewsWithIds.put(R.id.input_fhph, 12);
        sViewsWithIds.put(R.id.content_fhph, 13);
        sViewsWithIds.put(R.id.input_wyxz, 14);
        sViewsWithIds.put(R.id.content_wyxz, 15);
        sViewsWithIds.put(R.id.input_fylx, 16);
        sViewsWithIds.put(R.id.content_fylx, 17);
        sViewsWithIds.put(R.id.input_hx, 18);
        sViewsWithIds.put(R.id.content_hx, 19);
        sViewsWithIds.put(R.id.input_fymj, 20);
        sViewsWithIds.put(R.id.content_fymj, 21);
        sViewsWithIds.put(R.id.input_cg, 22);
        sViewsWithIds.put(R.id.content_cg, 23);
        sViewsWithIds.put(R.id.input_jyxz, 24);
        sViewsWithIds.put(R.id.content_jyxz, 25);
        sViewsWithIds.put(R.id.input_jfsj, 26);
        sViewsWithIds.put(R.id.content_jfsj, 27);
        sViewsWithIds.put(R.id.to_step2_tv, 28);
        sViewsWithIds.put(R.id.input_xsdj, 29);
        sViewsWithIds.put(R.id.content_xsdj, 30);
        sViewsWithIds.put(R.id.input_xszj, 31);
        sViewsWithIds.put(R.id.content_xszj, 32);
        sViewsWithIds.put(R.id.input_sfdk, 33);
        sViewsWithIds.put(R.id.content_sfdk, 34);
        sViewsWithIds.put(R.id.input_yg, 35);
        sViewsWithIds.put(R.id.content_yg, 36);
        sViewsWithIds.put(R.id.input_yzj, 37);
        sViewsWithIds.put(R.id.content_yzj, 38);
        sViewsWithIds.put(R.id.input_yajin, 39);
        sViewsWithIds.put(R.id.content_yajin, 40);
        sViewsWithIds.put(R.id.input_fkfs, 41);
        sViewsWithIds.put(R.id.content_fkfs, 42);
        sViewsWithIds.put(R.id.input_zrf, 43);
        sViewsWithIds.put(R.id.content_zrf, 44);
        sViewsWithIds.put(R.id.input_rcf, 45);
        sViewsWithIds.put(R.id.content_rcf, 46);
        sViewsWithIds.put(R.id.input_fynx, 47);
        sViewsWithIds.put(R.id.content_fynx, 48);
        sViewsWithIds.put(R.id.input_sfyz, 49);
        sViewsWithIds.put(R.id.content_sfyz, 50);
        sViewsWithIds.put(R.id.input_yj, 51);
        sViewsWithIds.put(R.id.content_yj, 52);
        sViewsWithIds.put(R.id.input_yzdh, 53);
        sViewsWithIds.put(R.id.content_yzdh, 54);
        sViewsWithIds.put(R.id.input_fyrdh, 55);
        sViewsWithIds.put(R.id.content_fyrdh, 56);
        sViewsWithIds.put(R.id.input_fyms, 57);
        sViewsWithIds.put(R.id.desc_et, 58);
        sViewsWithIds.put(R.id.to_step3_tv, 59);
        sViewsWithIds.put(R.id.step3, 60);
        sViewsWithIds.put(R.id.house_pic_rv, 61);
        sViewsWithIds.put(R.id.auth_agreement_rv, 62);
        sViewsWithIds.put(R.id.submit, 63);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public Activity2ndNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the size of the bindings array, covering slots 0 to 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private Activity2ndNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used only by step. The casts must follow the order
        // of the base constructor's parameters, and each must match the view's type in the layout
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags served only to find the views while mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.step3Wrapper.setTag(null);
        setRootTag(root);
        // Flag 0x2 lies in the mask 0x3, so the first pass reads step. If step was never set,
        // stepGet stays 0 and all three containers get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them; because 0x2 lies in
                // the only mask, no pending update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the setters, the observer callback and
        // executeBindings all read or write.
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
        // Only BR.step is accepted; any other id makes the method return false.
        if (BR.step == variableId) {
            setStep((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable androidx.databinding.ObservableInt Step) {
        // Moves the slot-0 listener to the new ObservableInt, so a later step.set(...) reaches
        // onChangeStep through onFieldChange case 0; passing null stops observation.
        updateRegistration(0, Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        // Asks for a pass rather than updating the views here; the views change in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(androidx.databinding.ObservableInt Step, int fieldId) {
        // Only a whole-object change marks flag 0x1; any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a step change during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt step = mStep;
        int stepGet = 0;

        // 0x3 covers flag 0 (step set or changed) and flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null step leaves stepGet at 0, which hides all three containers.
            if (step != null) {
                // read step.get
                stepGet = step.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // At most one container gets true. For example, step.set(2) sets 0x1 through
            // onChangeStep, this pass reads 2, and step1 gets false, step2 true and step3Wrapper
            // false. A value outside 1 to 3, such as 0 or 4, gives false to all three.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.step1, stepGet == 1);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.step2, stepGet == 2);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.step3Wrapper, stepGet == 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
