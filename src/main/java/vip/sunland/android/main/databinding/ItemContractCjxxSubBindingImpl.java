/*
 * Binds a ContractCjXxGridItem to a key/value row. Slot 1 shows the key, and the inherited content
 * TextView shows the value with a maximum of 2 lines when multiLine is set, otherwise 1. setItem
 * registers the item at index 0 and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock, then pushes the values through
 * BindingUtil.bindText.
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
import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ContractCjXxGridItem;

public class ItemContractCjxxSubBindingImpl extends ItemContractCjxxSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView1;

    public ItemContractCjxxSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is the key TextView and 2 is the
        // value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContractCjxxSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed to the superclass, which stores it as content. That is why its tag
        // is cleared only after super returns.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.content.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first bind. With no
        // item set, that bind gives maxLines 1 and null key and value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false so the caller knows the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ContractCjXxGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is registered before it is stored, so notifications come from the new item and no
     * longer from the old one. The views are refreshed later, in executeBindings.
     */
    public void setItem(@Nullable ContractCjXxGridItem Item) {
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
                return onChangeItem((ContractCjXxGridItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification sets bit 0x1 and returns true so a rebind follows. A change to a
     * single property returns false and is ignored.
     */
    private boolean onChangeItem(ContractCjXxGridItem Item, int fieldId) {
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
        // Snapshot and reset under one lock, so a change arriving mid-bind sets new bits and leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMultiLineInt2Int1 = 0;
        vip.sunland.android.main.item.ContractCjXxGridItem item = mItem;
        boolean itemMultiLine = false;
        java.lang.String itemValue = null;
        java.lang.String javaLangStringPlaceHolderText = null;
        java.lang.String itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, multiLine stays false and key and value stay null. The row then
            // shows 1 line, and bindText receives nulls.
            if (item != null) {
                // read item.multiLine
                itemMultiLine = item.getMultiLine();
                // read item.value
                itemValue = item.getValue();
                // read item.key
                itemKey = item.getKey();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMultiLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.multiLine ? 2 : 1
            itemMultiLineInt2Int1 = ((itemMultiLine) ? (2) : (1));


            // read @string/place_holder_text
            javaLangStringPlaceHolderText = this.content.getResources().getString(R.string.place_holder_text);
        }
        // setMaxLines runs before the text is bound. For example, multiLine true gives 2, and
        // false or a null item gives 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.content.setMaxLines(itemMultiLineInt2Int1);
            // The value call passes the place_holder_text string read from content's resources as
            // its fifth argument, with true and 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.content, null, itemValue, null, javaLangStringPlaceHolderText, true, 0);
            // The key call differs from the value call: the fourth argument is the full-width
            // colon "：", the fifth is null, and the last two are false and -1.
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView1, null, itemKey, "：", null, false, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
