/*
 * Implements the customer detail binding: it locates the screen's views once, then copies fields
 * of an EntrustableCustomerBean onto them. Pending work is kept in mDirtyFlags, a bit set guarded
 * by synchronized(this). Bit 0x1 marks a whole-object change on the view model, 0x2 a new
 * customerInfo and 0x4 a full invalidation, while 0x8 and 0x10 pick the name branch within one
 * pass. Setters and invalidateAll raise bits and call requestRebind. executeBindings later takes
 * and clears the bits and runs each block whose mask matches.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.VectorCompatTextView;

import edu.ralriria.android.entity.EntrustableCustomerBean;
import edu.ralriria.android.utils.BindingUtil;
import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.entrust.EntrustedCustomerDetailVm;

public class ActivityEntrustedCustomerDetailBindingImpl extends ActivityEntrustedCustomerDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 13 of the bindings array. Slots 0 through 5 are not
        // listed because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_back_btn, 6);
        sViewsWithIds.put(R.id.set_remark_iv, 7);
        sViewsWithIds.put(R.id.call_phone_iv, 8);
        sViewsWithIds.put(R.id.chat_iv, 9);
        sViewsWithIds.put(R.id.footprint_iv, 10);
        sViewsWithIds.put(R.id.stateful_layout, 11);
        sViewsWithIds.put(R.id.follow_up_log_rv, 12);
        sViewsWithIds.put(R.id.add_log_btn, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The view at slot 5 has no id entry, so this field is the only handle to it. It receives the
     * checked state and the protection-days text.
     */
    @NonNull
    private final VectorCompatTextView mboundView5;

    public ActivityEntrustedCustomerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with 14 slots (indices 0 to 13). It fills tagged views and
        // the id-mapped views, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEntrustedCustomerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observable field, the view model at local
        // id 0. Each cast picks the slot for one parameter: for example, slot 13 is the add-log
        // button from sViewsWithIds and slot 2 is the tagged avatar image.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (StatefulLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find slots 0 through 5, which leaves
        // each view's tag free once the view is held.
        this.avatarIv.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can look the binding up from
        // the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it, nothing shows until a setter runs, and the
        // status-bar padding, which only runs on 0x4, would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value and any pending
                // bits with 0x4. One bit is enough because both update blocks in executeBindings
                // test masks that include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. It returns false for any id other than customerInfo or vm, so a
        // caller setting variables generically can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.customerInfo == variableId) {
            setCustomerInfo((EntrustableCustomerBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((EntrustedCustomerDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerInfo(@Nullable EntrustableCustomerBean CustomerInfo) {
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            // Bit 0x2 selects the customer block in executeBindings. notifyPropertyChanged tells
            // property observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customerInfo);
        super.requestRebind();
    }
    public void setVm(@Nullable EntrustedCustomerDetailVm Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is tracked. Any other id returns false, which means
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EntrustedCustomerDetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EntrustedCustomerDetailVm Vm, int fieldId) {
        // Only BR._all, a change to the whole object, raises 0x1 and reports a change. A change to
        // a single property returns false here.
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
            // The flags are copied and reset under the lock. A setter call that lands during this
            // pass therefore raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses one bean even if the setter
        // replaces it meanwhile.
        EntrustableCustomerBean customerInfo = mCustomerInfo;
        java.lang.String customerInfoRemark = null;
        java.lang.String customerInfoNickName = null;
        boolean appUtilsParseIntCustomerInfoRemainingProtectionDaysInt5 = false;
        boolean customerInfoJavaLangObjectNull = false;
        boolean textUtilsIsEmptyCustomerInfoRemark = false;
        java.lang.String customerInfoAvatar = null;
        boolean appUtilsParseIntCustomerInfoRemainingProtectionDaysInt52 = false;
        java.lang.String textUtilsIsEmptyCustomerInfoRemarkCustomerInfoNickNameCustomerInfoRemark = null;
        java.lang.String customerInfoPhone = null;
        java.lang.String customerInfoRemainingProtectionDays = null;

        // This block runs when customerInfo changed (0x2) or on full invalidation (0x4). A null
        // bean leaves every string null, so the visibility flag is false and the remark counts as
        // empty.
        if ((dirtyFlags & 0x6L) != 0) {



                if (customerInfo != null) {
                    // read customerInfo.phone
                    customerInfoPhone = customerInfo.getPhone();
                    // read customerInfo.remark
                    customerInfoRemark = customerInfo.getRemark();
                    // read customerInfo.avatar
                    customerInfoAvatar = customerInfo.getAvatar();
                    // read customerInfo.remainingProtectionDays
                    customerInfoRemainingProtectionDays = customerInfo.getRemainingProtectionDays();
                }


                // read customerInfo != null
                customerInfoJavaLangObjectNull = (customerInfo) != (null);
                // read TextUtils.isEmpty(customerInfo.remark)
                textUtilsIsEmptyCustomerInfoRemark = android.text.TextUtils.isEmpty(customerInfoRemark);
                // read AppUtils.parseInt(customerInfo.remainingProtectionDays) > 5
                appUtilsParseIntCustomerInfoRemainingProtectionDaysInt5 = (vip.sunland.android.main.util.AppUtils.parseInt(customerInfoRemainingProtectionDays)) > (5);
            // Records which branch of the name expression applies: 0x10 when the remark is empty
            // and nickName is needed, 0x8 otherwise. These bits live only in the local dirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyCustomerInfoRemark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (AppUtils.parseInt(customerInfo.remainingProtectionDays) > 5) ? (false) : (true)
                appUtilsParseIntCustomerInfoRemainingProtectionDaysInt52 = ((appUtilsParseIntCustomerInfoRemainingProtectionDaysInt5) ? (false) : (true));
        }

        // nickName is read only when the remark was empty, so its getter is skipped whenever the
        // remark will be shown.
        if ((dirtyFlags & 0x10L) != 0) {



                if (customerInfo != null) {
                    // read customerInfo.nickName
                    customerInfoNickName = customerInfo.getNickName();
                }
        }

        // For example, a remark of "" shows the nickName, while a remark of "VIP" shows "VIP" and
        // the nickName is never read.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (TextUtils.isEmpty(customerInfo.remark)) ? (customerInfo.nickName) : (customerInfo.remark)
                textUtilsIsEmptyCustomerInfoRemarkCustomerInfoNickNameCustomerInfoRemark = ((textUtilsIsEmptyCustomerInfoRemark) ? (customerInfoNickName) : (customerInfoRemark));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL, which may be null, is passed to bindAvatarUrlCircle.
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, customerInfoAvatar);
            // The header layout's visibility follows whether a bean is present.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.layout, customerInfoJavaLangObjectNull);
            // The checked state is the inverse of days > 5. For example, "7" gives 7 > 5, so the
            // view is unchecked, while "3" gives a checked view.
            this.mboundView5.setChecked(appUtilsParseIntCustomerInfoRemainingProtectionDaysInt52);
            // BindingUtil.bindText receives a fixed prefix, the raw days string and a fixed
            // suffix, with the remaining arguments passed as literals.
            BindingUtil.bindText(this.mboundView5, "\u5269\u4f59\u4fdd\u62a4\u671f:", customerInfoRemainingProtectionDays, "\u5929", null, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, textUtilsIsEmptyCustomerInfoRemarkCustomerInfoNickNameCustomerInfoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, customerInfoPhone);
        }
        // The top padding equals the status-bar height. It is applied only when 0x4 is set, which
        // happens on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindPaddingTop(this.mboundView0, edu.ralriria.android.utils.ViewKnife.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
