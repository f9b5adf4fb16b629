/*
 * Binds a ContractHtJlItem to one entry of a log list. The item's first and last flags add top or
 * bottom padding to the root, and the last flag also toggles a connector view. The title shows
 * eventName, and another text view receives name, two spaces and dateTime as arguments. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings consumes both under the lock and
 * recomputes every value in one pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.utils.ViewKnife;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ContractHtJlItem;

public class ItemContractLogBindingImpl extends ItemContractLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.icon to slot 4 so that mapBindings finds the icon by its id even though it has
        // no binding expression. The array size of 5 in the public constructor must include that
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final View boundView1;
    @NonNull
    private final TextView boundView3;

    public ItemContractLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContractLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes the icon and bindings[2] becomes the title. The icon is found by id
        // rather than by tag, and it is the only view whose tag is not cleared below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (View) bindings[1];
        this.boundView1.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first bind, so the
        // padding and connector are applied even before an item is set.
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
     * Only BR.item is accepted. Any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ContractHtJlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ContractHtJlItem Item) {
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
                return onChangeItem((ContractHtJlItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification marks bit 0x1 and returns true so a rebind follows. A change to
     * a single property returns false.
     */
    private boolean onChangeItem(ContractHtJlItem Item, int fieldId) {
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
        // The defaults matter for a null item: first and last both stay false, so both paddings
        // are 0 and the connector flag ends up true.
        int itemFirstPaddingTop = 0;
        int itemLastPaddingBottom = 0;
        vip.sunland.android.main.item.ContractHtJlItem item = mItem;
        java.lang.String itemName = null;
        boolean itemLastViewVISIBLEGONE = false;
        java.lang.String itemDateTime = null;
        boolean itemFirst = false;
        boolean itemLast = false;
        java.lang.String itemEventName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // All five values are read only when the item is non-null; otherwise the defaults
            // above are kept.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.dateTime
                itemDateTime = item.getDateTime();
                // read item.first
                itemFirst = item.isFirst();
                // read item.last
                itemLast = item.isLast();
                // read item.eventName
                itemEventName = item.getEventName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.first ? 16dp : 0
            itemFirstPaddingTop = ((itemFirst) ? (ViewKnife.dip2px(16f)) : (0));
            // read item.last ? 16dp : 0
            itemLastPaddingBottom = ((itemLast) ? (ViewKnife.dip2px(16f)) : (0));


            // the connecting line is shown for every entry except the last
            itemLastViewVISIBLEGONE = !itemLast;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both paddings are rewritten on every bind, so a recycled row loses earlier padding
            // when its flags change. For example, a lone entry with first and last both true gets
            // 16 (through dip2px) on top and bottom, and bindVisibleOrGone receives false.
            edu.ralriria.android.utils.BindingUtil.bindPaddingTop(this.boundView0, itemFirstPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.boundView0, itemLastPaddingBottom);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.boundView1, itemLastViewVISIBLEGONE);
            // name goes in the second argument, two spaces in the third, and dateTime in the
            // fourth, with null, false and 0 after them.
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView3, itemName, "  ", itemDateTime, null, false, 0);
            // The place_holder_text string is read from the title's resources on each bind and
            // passed as the fifth argument, with true and 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.title, null, itemEventName, null, this.title.getResources().getString(R.string.place_holder_text), true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
