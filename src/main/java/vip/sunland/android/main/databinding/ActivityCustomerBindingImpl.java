/*
 * Fills a customer header from a plain Customer object: name, sex, intent level, phone and a tag
 * group of intended products. setCustomer stores the object, sets a dirty bit and requests a
 * rebind, and executeBindings then reads the fields directly and pushes them to the views, some
 * through the app's own BindUtil helpers. The customer is not observed, so editing its fields
 * later shows nothing until setCustomer or invalidateAll is called again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have no bound values and are located by id into slots 6 to 11, after the
        // tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.middle, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two TextViews at slots 3 and 4 have no id in the generated base class, so this class
     * keeps its own references to bind the intent level and the phone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: Customer is read as plain fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (edu.ralriria.android.widget.TagGroup) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with the 0x3 mask it makes the first pass write all
                // five views.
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
        if (BR.customer == variableId) {
            setCustomer((edu.ralriria.android.entity.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(@Nullable edu.ralriria.android.entity.Customer Customer) {
        // The object is stored without registration, so only calling this setter again picks up
        // changed field values.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.Customer customer = mCustomer;
        java.lang.String customerIntentLv = null;
        java.util.List<java.lang.String> customerIntentProduct = null;
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;
        // With a null customer the sex stays 0 and the strings and the list stay null, and those
        // defaults are still passed to the views and helpers.
        int customerSex = 0;

        // Each read repeats the same 0x3 check and null guard, so a null customer leaves every
        // local at its default instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                // read customer.intentLv
                customerIntentLv = customer.intentLv;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                // read customer.intentProduct
                customerIntentProduct = customer.intentProduct;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                // read customer.name
                customerName = customer.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                // read customer.phone
                customerPhone = customer.phone;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (customer != null) {
                // read customer.sex
                customerSex = customer.sex;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same five locals feed the five views together, so a pass either refreshes all of
            // them or, when no relevant bit is set, none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerName);
            // The sex is passed as a raw int, so its rendering depends entirely on
            // BindUtil.setSex.
            vip.sunland.android.main.util.BindUtil.setSex(this.sex, customerSex);
            vip.sunland.android.main.util.BindUtil.setLv(this.mboundView3, customerIntentLv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerPhone);
            // The product list goes to the tag group as is, including null when there is no
            // customer.
            vip.sunland.android.main.util.BindUtil.setTags(this.tag, customerIntentProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
