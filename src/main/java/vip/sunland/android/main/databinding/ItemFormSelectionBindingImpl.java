/*
 * Keeps a picked-value row in step with a FormSelectionItem. As in the edit row, setItem and four
 * observer slots set bits in mDirtyFlags, executeBindings redraws only the flagged views, and text
 * placed on content is written back into item.observableContent. Taps on content go through
 * mCallback1, which calls _internalCallbackOnClick with source id 1 and from there the item's
 * onClickListener. The click listener and the text watcher are both attached only on a full rebind
 * (bit 0x10). Both look up mItem when they fire, so they follow later setItem calls.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A form row whose value is picked: the title (marked when required) and the value from
 * item.observableContent. A tap on the value goes to the item's onClickListener with the value view;
 * the row hides while observableVisible is false and the value is disabled while observableEnabled
 * is false.
 */
public class ItemFormSelectionBindingImpl extends ItemFormSelectionBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the three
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to content only on a full rebind; it reads mItem each time it fires.
        @Override
        public void onChange() {
            // A pick shown on the value (a menu, a date) goes into item.observableContent, which the
            // step's required check reads.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            vip.sunland.android.main.item.FormSelectionItem item = mItem;
            if (item != null) {
                androidx.databinding.ObservableField<java.lang.String> itemObservableContent = item.getObservableContent();
                if (itemObservableContent != null) {
                    // Setting the field notifies slot 1, which marks bit 0x2 and rebinds content
                    // with the same text. The adapter skips text that already matches, so the
                    // round trip stops there.
                    itemObservableContent.set(callbackArg_0);
                }
            }
        }
    };

    public ItemFormSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: bindings[0] is the row, [1] is tv and [2] is content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFormSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, 0 to 3, for the item, observableContent, observableVisible and
        // observableEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        // mapBindings found these views by their tags; the tags are cleared now that the views are
        // held in fields.
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before invalidateAll so that the first pass can attach it; the 1
        // it carries comes back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests, so it alone redraws all views,
                // and it is the only bit that attaches the click listener and the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; for any other id nothing changes and false is returned.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.FormSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.FormSelectionItem Item) {
        // Moves slot 0 to the new item before mItem changes. With a null item the next pass clears
        // content's text, disables it and passes false for the row's visibility, and taps then do
        // nothing.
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
        // localFieldId is the slot number given to updateRegistration. True schedules a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.FormSelectionItem) object, fieldId);
            case 1 :
                return onChangeItemObservableContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemObservableVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FormSelectionItem Item, int fieldId) {
        // Only whole-object notices (BR._all) mark a bit; a notifyPropertyChanged for one item
        // property is ignored and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableContent(androidx.databinding.ObservableField<java.lang.String> ItemObservableContent, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands during the view
        // updates sets fresh bits for the next pass.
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
        vip.sunland.android.main.item.FormSelectionItem item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is item, content or full rebind. A change of observableEnabled alone gives
            // flags 0x8: this test and the 0x15 test fail, and only the 0x19 group runs.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.observableContent
                    itemObservableContent = item.getObservableContent();
                }
                // Called with null when there is no item, which clears slot 1 so that an old
                // item's content stops triggering rebinds.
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

            // Only required and title are read here, and only when the item was replaced or a full
            // rebind was asked for.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.required
                    itemRequired = item.getRequired();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindRequiredLabel(this.tv, itemRequired, itemTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemObservableContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Without an item or an observableEnabled field this stays false, and content is
            // disabled.
            this.content.setEnabled(itemObservableEnabledGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The whole row gets observableVisible, which is false when the item or the field is
            // missing.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView0, itemObservableVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 is set once here on a full rebind and is not replaced by setItem.
            this.content.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists, the id given to mCallback1; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                vip.sunland.android.main.item.FormSelectionItem item = mItem;
                // A tap with no item, or with no onClickListener, is ignored; otherwise the
                // listener gets the tapped view, which is content.
                if (item != null) {
                    // The listener is a Kotlin Function1 taking the View; its Unit result is
                    // discarded.
                    kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> itemOnClickListener = item.getOnClickListener();
                    if (itemOnClickListener != null) {
                        itemOnClickListener.invoke(callbackArg_0);
                    }
                }
                break;
            }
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
