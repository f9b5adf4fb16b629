/*
 * Keeps a form-edit row in step with a FormEditItem in both directions. setItem and the observers
 * handled in onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and redraws only the views whose bits are set. Text typed into
 * et flows back through etandroidTextAttrChanged into item.observableContent, whose change sets
 * bit 0x2 and rebinds et with the same text. Bit 0x10 stands for a full rebind; the constructor
 * sets it through invalidateAll, so the first pass binds every view and attaches the text watcher.
 * Apart from its initial value, mDirtyFlags is read and written under the instance lock.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A one-line form field: the title (marked when required), the input bound both ways to
 * item.observableContent, and the unit. The row hides while observableVisible is false, and the
 * input is disabled while observableEnabled is false.
 */
public class ItemFormEditBindingImpl extends ItemFormEditBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings collects only the four bound views.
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
    /**
     * Shows item.unit, and it is passed to bindVisibleOrGone with false whenever the unit is null
     * or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // executeBindings attaches this to et only when it sees bit 0x10. It reads mItem at each
        // change, so it writes into whichever item is bound at that moment.
        @Override
        public void onChange() {
            // Copies what the user types into item.observableContent; nothing happens without an item.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            vip.sunland.android.main.item.FormEditItem item = mItem;
            if (item != null) {
                androidx.databinding.ObservableField<java.lang.String> itemObservableContent = item.getObservableContent();
                if (itemObservableContent != null) {
                    // Setting the field notifies slot 1, which marks bit 0x2 and later rebinds et
                    // with this same text. The adapter's setText leaves et alone when the text
                    // already matches, so the round trip stops there.
                    itemObservableContent.set(callbackArg_0);
                }
            }
        }
    };

    public ItemFormEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the number of bound views: bindings[0] is the row layout, [1] is tv, [2]
        // is et and [3] is the unit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFormEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the count of observer slots, numbered 0 to 3 to match
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; the tags are cleared now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.et.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first rebind runs only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x10 alone. Every mask tested in executeBindings includes 0x10,
     * so this one bit redraws all views, and it is also the only bit that attaches the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether it comes from setItem, an observer or invalidateAll, means a rebind is
     * still owed.
     */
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
        // Only BR.item is accepted; any other id leaves the binding untouched and returns false so
        // the caller knows the variable was not set.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.FormEditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.FormEditItem Item) {
        // updateRegistration moves slot 0 from the old item to the new one before mItem changes.
        // With a null item the slot is just cleared, and executeBindings then binds defaults: null
        // title, et disabled, and false for the row's visibility.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone selects every group in executeBindings, since 0x11, 0x13, 0x15 and
            // 0x19 each contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class to schedule a rebind; false drops the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.FormEditItem) object, fieldId);
            case 1 :
                return onChangeItemObservableContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemObservableVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FormEditItem Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty. A notifyPropertyChanged for a
        // single item property returns false, and the views keep their old values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableContent(androidx.databinding.ObservableField<java.lang.String> ItemObservableContent, int fieldId) {
        // ObservableField.set reports its changes as BR._all, so each new content value reaches
        // this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableVisible(androidx.databinding.ObservableBoolean ItemObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(androidx.databinding.ObservableBoolean ItemObservableEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemObservableContent = null;
        androidx.databinding.ObservableBoolean itemObservableVisible = null;
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        java.lang.String itemObservableContentGet = null;
        boolean itemObservableVisibleGet = false;
        boolean itemObservableEnabledGet = false;
        boolean itemRequired = false;
        java.lang.String itemTitle = null;
        java.lang.String itemUnit = null;
        java.lang.String itemHint = null;
        int itemInputType = 0;
        java.lang.Integer itemMaxLength = null;
        vip.sunland.android.main.item.FormEditItem item = mItem;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is item (0x1), content (0x2) and full rebind (0x10). If only observableVisible
            // changed, the flags are 0x4: this test gives 0 and content is left alone, while the
            // 0x15 test below passes.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.observableContent
                    itemObservableContent = item.getObservableContent();
                }
                // This is called even when the field is null, which clears slot 1 so that an old
                // item's content no longer triggers rebinds.
                updateRegistration(1, itemObservableContent);
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.observableVisible
                    itemObservableVisible = item.getObservableVisible();
                }
                updateRegistration(2, itemObservableVisible);
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.observableEnabled
                    itemObservableEnabled = item.getObservableEnabled();
                }
                updateRegistration(3, itemObservableEnabled);
            }

            // Values are read in a second round, after all three fields are registered, under the
            // same masks.
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemObservableContent != null) {
                    // read item.observableContent.get()
                    itemObservableContentGet = itemObservableContent.get();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (itemObservableVisible != null) {
                    // read item.observableVisible.get()
                    itemObservableVisibleGet = itemObservableVisible.get();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (itemObservableEnabled != null) {
                    // read item.observableEnabled.get()
                    itemObservableEnabledGet = itemObservableEnabled.get();
                }
            }

            // Plain properties are read only when the item itself was replaced or a full rebind
            // was asked for. A new title or unit on the same item shows only after such a rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.required
                    itemRequired = item.getRequired();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.inputType
                    itemInputType = item.getInputType();
                    // read item.maxLength
                    itemMaxLength = item.getMaxLength();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindRequiredLabel(this.tv, itemRequired, itemTitle);
            this.et.setHint(itemHint);
            this.et.setInputType(itemInputType);
            // A null maxLength becomes Integer.MAX_VALUE, which leaves the length practically
            // unlimited; a maxLength of 11 caps input at 11 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.et, itemMaxLength != null ? androidx.databinding.ViewDataBinding.safeUnbox(itemMaxLength) : java.lang.Integer.MAX_VALUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUnit);
            // TextUtils.isEmpty treats null as empty, so the unit view gets false for both a null
            // and an empty unit.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, !android.text.TextUtils.isEmpty(itemUnit));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // This also runs when content changes in code, so a value set on observableContent
            // replaces what is shown in et.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, itemObservableContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Without an item or an observableEnabled field the value stays false, and et is
            // disabled.
            this.et.setEnabled(itemObservableEnabledGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The whole row is handed to bindVisibleOrGone with observableVisible, which is false
            // when the item or the field is missing.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView0, itemObservableVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind, and setItem does not reattach it.
            // That works because the listener reads mItem each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.observableContent
        flag 2 (0x4L): item.observableVisible
        flag 3 (0x8L): item.observableEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
