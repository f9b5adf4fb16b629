/*
 * Keeps a two-choice row in step with a FormRadio2ButtonsItem in one direction, from the item to
 * the views. There are two observer slots: slot 0 watches the item and slot 1 its
 * observableChecked, and a change in either sets a dirty bit and requests a rebind.
 * executeBindings re-reads the check on any dirty bit, but rewrites the title and button texts
 * only when the item was replaced or a full rebind (bit 0x4) was asked for. User taps reach the
 * item only through its own OnCheckedChangeListener, which each pass reinstalls after setting the
 * check.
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
 * A two-choice form row: the title (marked when required) and the two buttons. radio_btn_1 is
 * checked while item.observableChecked is true, radio_btn_2 otherwise; the item's listener is
 * detached while the check is applied, so binding never reports a change.
 */
public class ItemFormRadio2ButtonsBindingImpl extends ItemFormRadio2ButtonsBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the five
     * bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFormRadio2ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: bindings[0] is the row, [1] is tv, [2] is radioGroup, [3] is radioBtn1
        // and [4] is radioBtn2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFormRadio2ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only two observer slots are used: 0 for the item and 1 for observableChecked.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        // mapBindings found these views by their tags; the tags are cleared now that the views are
        // held in fields.
        this.radioGroup.setTag(null);
        this.radioBtn1.setTag(null);
        this.radioBtn2.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first rebind sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; both masks in executeBindings, 0x5 and 0x7,
                // include it.
                mDirtyFlags = 0x4L;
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
            setItem((vip.sunland.android.main.item.FormRadio2ButtonsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.FormRadio2ButtonsItem Item) {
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
                return onChangeItem((vip.sunland.android.main.item.FormRadio2ButtonsItem) object, fieldId);
            case 1 :
                return onChangeItemObservableChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FormRadio2ButtonsItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableChecked(androidx.databinding.ObservableBoolean ItemObservableChecked, int fieldId) {
        // Only whole-object notices count; an ObservableBoolean change arrives as BR._all and
        // marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // These defaults stand when the item is null: unchecked, null title and texts, and no
        // listener.
        androidx.databinding.ObservableBoolean itemObservableChecked = null;
        boolean itemObservableCheckedGet = false;
        boolean itemRequired = false;
        java.lang.String itemTitle = null;
        java.lang.String itemRadioText1 = null;
        java.lang.String itemRadioText2 = null;
        android.widget.RadioGroup.OnCheckedChangeListener itemOnCheckedChangeListener = null;
        vip.sunland.android.main.item.FormRadio2ButtonsItem item = mItem;

        // 0x7 is any bit, so observableChecked is re-registered and re-read even when only its
        // value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.observableChecked
                itemObservableChecked = item.getObservableChecked();
            }
            updateRegistration(1, itemObservableChecked);
            if (itemObservableChecked != null) {
                // read item.observableChecked.get()
                itemObservableCheckedGet = itemObservableChecked.get();
            }
            if (item != null) {
                // read item.required
                itemRequired = item.getRequired();
                // read item.title
                itemTitle = item.getTitle();
                // read item.radioText1
                itemRadioText1 = item.getRadioText1();
                // read item.radioText2
                itemRadioText2 = item.getRadioText2();
                // read item.onCheckedChangeListener
                itemOnCheckedChangeListener = item.getOnCheckedChangeListener();
            }
        }
        // 0x5 is item (0x1) or full rebind (0x4); a change of observableChecked alone (0x2) skips
        // the title and button texts.
        if ((dirtyFlags & 0x5L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindRequiredLabel(this.tv, itemRequired, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn1, itemRadioText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn2, itemRadioText2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With observableChecked true, the group checks R.id.radio_btn_1. When it is false, or
            // the item or field is missing, the group checks R.id.radio_btn_2; with no item, the
            // listener put back is null.
            this.radioGroup.setOnCheckedChangeListener(null);
            this.radioGroup.check(itemObservableCheckedGet ? R.id.radio_btn_1 : R.id.radio_btn_2);
            this.radioGroup.setOnCheckedChangeListener(itemOnCheckedChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.observableChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
