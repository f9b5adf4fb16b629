/*
 * Binds one CommissionItem to a LinearLayout row of sixteen TextViews, each showing one string
 * read from the item's data bean. setItem (or setVariable with BR.item) stores the item, registers
 * it for change callbacks, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags under the object's lock, reads every
 * field of the bean once, and pushes each value into its view through BindingUtil.bindText. A
 * whole-object notification from the item comes back through onFieldChange and marks the same bit
 * as setting a new item.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.item.CommissionItem;

public class ItemCommissionDetailBindingImpl extends ItemCommissionDetailBinding  {

    /**
     * No included layouts and no views looked up only by id, so every slot of the bindings array
     * is filled from views carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout boundView0;
    /**
     * boundView1 to boundView16 are named after their slot in the bindings array, and
     * executeBindings maps them to fields out of numeric order: for example, slot 2 shows
     * commissionRole and slot 10 shows commissionRation.
     */
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView12;
    @NonNull
    private final TextView boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final TextView boundView15;
    @NonNull
    private final TextView boundView16;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array: slot 0 is the root
     * LinearLayout and slots 1 to 16 are the text views. The count must reach slot 16, which the
     * private constructor reads.
     */
    public ItemCommissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item is observed, and setItem
        // registers it at index 0.
        super(bindingComponent, root, 1
        );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag mapBindings used to find this view. The same is
        // done for every bound view below.
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind. If no item has been set yet, every text view is bound with a null field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost by this, because
     * 0x2 falls inside the same 0x3 mask that executeBindings tests.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. This layout has no child bindings that would also need
     * checking.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.item, telling the caller this layout has no such
     * variable. A value of the wrong type for BR.item fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommissionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first so that the listener moves from the previous item to the new
     * one. A null item only removes the old listener. The bindings themselves are refreshed later,
     * when executeBindings runs.
     */
    public void setItem(@Nullable CommissionItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the superclass; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommissionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommissionItem Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty. A change to a single named
        // property returns false, so the base class does not schedule a rebind for it.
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
        // The flags are copied and zeroed inside one locked block. A change that arrives during
        // the bind then sets fresh bits and leads to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field starts as null, so a null item or a null data bean leaves all sixteen values
        // null when they reach bindText.
        java.lang.String itemDataSettledDate = null;
        java.lang.String itemDataCommissionToDesc = null;
        java.lang.String itemDataSettledAmount = null;
        vip.sunland.android.main.item.CommissionItem item = mItem;
        java.lang.String itemDataReceivePerformance = null;
        java.lang.String itemDataUnReceiptedPerformance = null;
        java.lang.String itemDataUnReceiptedCommission = null;
        java.lang.String itemDataIncomeCommission = null;
        edu.ralriria.android.entity.ContractDetailBean.CommissionsBean itemData = null;
        java.lang.String itemDataCommissionUserName = null;
        java.lang.String itemDataReceiveCommission = null;
        java.lang.String itemDataExtraTax = null;
        java.lang.String itemDataInvoiceNo = null;
        java.lang.String itemDataPerformanceRatio = null;
        java.lang.String itemDataCommissionRation = null;
        java.lang.String itemDataSettleWayDesc = null;
        java.lang.String itemDataIncomePerformance = null;
        java.lang.String itemDataCommissionRole = null;

        // The mask 0x3 covers both the item-set bit and the invalidate bit, so either one causes a
        // full re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips this read, leaving itemData null and the block below skipped
                // too.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.settledDate
                    itemDataSettledDate = itemData.getSettledDate();
                    // read item.data.commissionToDesc
                    itemDataCommissionToDesc = itemData.getCommissionToDesc();
                    // read item.data.settledAmount
                    itemDataSettledAmount = itemData.getSettledAmount();
                    // read item.data.receivePerformance
                    itemDataReceivePerformance = itemData.getReceivePerformance();
                    // read item.data.unReceiptedPerformance
                    itemDataUnReceiptedPerformance = itemData.getUnReceiptedPerformance();
                    // read item.data.unReceiptedCommission
                    itemDataUnReceiptedCommission = itemData.getUnReceiptedCommission();
                    // read item.data.incomeCommission
                    itemDataIncomeCommission = itemData.getIncomeCommission();
                    // read item.data.commissionUserName
                    itemDataCommissionUserName = itemData.getCommissionUserName();
                    // read item.data.receiveCommission
                    itemDataReceiveCommission = itemData.getReceiveCommission();
                    // read item.data.extraTax
                    itemDataExtraTax = itemData.getExtraTax();
                    itemDataInvoiceNo = itemData.getInvoiceNo();
                    // read item.data.performanceRatio
                    itemDataPerformanceRatio = itemData.getPerformanceRatio();
                    // read item.data.commissionRation
                    itemDataCommissionRation = itemData.getCommissionRation();
                    // read item.data.settleWayDesc
                    itemDataSettleWayDesc = itemData.getSettleWayDesc();
                    // read item.data.incomePerformance
                    itemDataIncomePerformance = itemData.getIncomePerformance();
                    // read item.data.commissionRole
                    itemDataCommissionRole = itemData.getCommissionRole();
                }
        }
        // This uses the same mask as the read block, so views are written exactly when their
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call passes the view, a null second argument, the field, a fourth argument,
            // then "-", false and 0. The fourth argument is "%" only for commissionRation and
            // performanceRatio (slots 10 and 6); for every other field it is null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView1, null, itemDataCommissionUserName, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView10, null, itemDataCommissionRation, "%", "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView11, null, itemDataCommissionToDesc, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView12, null, itemDataExtraTax, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView13, null, itemDataInvoiceNo, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView14, null, itemDataSettledAmount, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView15, null, itemDataSettledDate, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView16, null, itemDataSettleWayDesc, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView2, null, itemDataCommissionRole, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView3, null, itemDataReceivePerformance, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView4, null, itemDataIncomePerformance, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView5, null, itemDataUnReceiptedPerformance, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView6, null, itemDataPerformanceRatio, "%", "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView7, null, itemDataReceiveCommission, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView8, null, itemDataIncomeCommission, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView9, null, itemDataUnReceiptedCommission, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
