/*
 * Keeps one timeline entry of a customer's report history in step with a ReportItem. The item's
 * isFirst and isLast flags decide which connector pieces show. formatContent() and formatDate()
 * supply the card's styled text and its time. Flag 0x1 marks a new or changed item and 0x2 a full
 * refresh; either one rewrites all five bound views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A report in the customer's history as a timeline entry: the line above the dot is gone on the
 * first entry (which shows the larger head dot), the line below on the last; the card holds
 * "报备至 projects" and the time.
 */
public class ItemCustomerReportBindingImpl extends ItemCustomerReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // anchor, bg and arrow have ids but no bound values, so they take slots 6 to 8 of the
        // nine-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemCustomerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the item. Seven views go to the parent, including the three id-only
        // ones.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLine.setTag(null);
        this.header.setTag(null);
        // The line below the dot has no id, so it is held privately here and not exposed by the
        // parent.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass fills everything.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ReportItem Item) {
        // Registering first moves the change listener to the new item before mItem is replaced.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ReportItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ReportItem Item, int fieldId) {
        // Only BR._all marks the item dirty; other ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsFirst = false;
        boolean itemIsLast = false;
        android.text.Spanned itemFormatContent = null;
        java.lang.String itemFormatDate = null;
        vip.sunland.android.main.item.ReportItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // formatContent() and formatDate() are called on every pass, even when only the
            // refresh bit is set. With a null item, both flags stay false and both texts null.
            if (item != null) {
                // read item.isFirst
                itemIsFirst = item.isFirst;
                // read item.isLast
                itemIsLast = item.isLast;
                // read item.formatContent()
                itemFormatContent = item.formatContent();
                // read item.formatDate()
                itemFormatDate = item.formatDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the first of three entries has isFirst true, so headerLine gets false and
            // header gets true. The middle entry gets the reverse.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.headerLine, !itemIsFirst);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.header, itemIsFirst);
            // The lower line goes through bindVisibleOrInvisible, while the upper pieces use
            // bindVisibleOrGone. It is passed false only when isLast is true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.mboundView3, !itemIsLast);
            // content receives a Spanned, so any styling that formatContent builds is kept in the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemFormatContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormatDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
