/*
 * Two-way binds a FormEdit2LinesItem to a title label and an edit box. The item is observable slot
 * 0 and its observableContent field is slot 1. Flag 0x1 marks item changes, 0x2 content changes
 * and 0x4 a full pass. executeBindings applies the label, hint, max length and input type only on
 * 0x1 or 0x4, writes the text on any flag, and installs the text watcher only on 0x4. User edits
 * flow back through mboundView2androidTextAttrChanged into observableContent.
 */
package vip.sunland.android.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.item.FormEdit2LinesItem;

public class ItemFormEdit2LinesBindingImpl extends ItemFormEdit2LinesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
   @NonNull
  private final LinearLayout mboundView0;

   @NonNull
  private final TextView mboundView1;

   @NonNull
  private final AppCompatEditText mboundView2;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the edit box. It reads the current text as a String and
        // stores it in item.observableContent. It does nothing if the item or that field is null,
        // so typing before setItem is not kept anywhere.
        @Override
        public void onChange() {
            //         is item.observableContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // item.observableContent != null
            boolean itemObservableContentJavaLangObjectNull = false;
            // item
            vip.sunland.android.main.item.FormEdit2LinesItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observableContent
            androidx.databinding.ObservableField<java.lang.String> itemObservableContent = null;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemObservableContent = item.getObservableContent();

                itemObservableContentJavaLangObjectNull = (itemObservableContent) != (null);
                if (itemObservableContentJavaLangObjectNull) {


                    // Writing the field notifies slot 1, so onChangeItemObservableContent sets 0x2
                    // and requests a rebind that writes the text back into the same edit box.
                    itemObservableContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // dirty flag
   private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private ItemFormEdit2LinesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the item and 1 for its observableContent, matching the two cases
    // in onFieldChange.
    super(bindingComponent, root, 2
      );
    // The three mapped views are 0 the root container, 1 the title label and 2 the edit box.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public ItemFormEdit2LinesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4, which both the 0x7 and 0x5 masks include. The next pass therefore rewrites
      // everything and also attaches the text watcher, the only step gated on 0x4 alone.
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
    // Only BR.item is accepted; any other id returns false, and a wrong object type for item fails
    // at the cast.
    if (BR.item == variableId) {
      setItem((FormEdit2LinesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable FormEdit2LinesItem Item) {
    // Only slot 0 moves to the new item here. Slot 1 keeps watching the old item's content field
    // until executeBindings re-registers it from the new item.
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
        return onChangeItem((FormEdit2LinesItem) object, fieldId);
      case 1 :
        // The cast to ObservableField<String> is unchecked, so a field holding another type would
        // fail only when its value is read as a String.
        return onChangeItemObservableContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(FormEdit2LinesItem Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemObservableContent(androidx.databinding.ObservableField<java.lang.String> ItemObservableContent, int fieldId) {
    // A content change sets only 0x2, so the next pass rewrites the text but skips the label,
    // hint, length and input type.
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
      // Flags are taken and cleared under the lock so changes made during binding are kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer itemMaxLength = null;
    boolean itemRequired = false;
    java.lang.String itemHint = null;
    java.lang.String itemObservableContentGet = null;
    boolean textUtilsIsEmptyItemTitle = false;
    int itemInputTypeInputTypeTYPECLASSTEXT = 0;
    vip.sunland.android.main.item.FormEdit2LinesItem item = mItem;
    androidx.databinding.ObservableField<java.lang.String> itemObservableContent = null;
    int itemInputType = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemMaxLength = 0;
    java.lang.String itemTitle = null;

    // 0x7 is any flag, so the content field is re-read and re-registered on every pass.
    if ((dirtyFlags & 0x7L) != 0) {



        // 0x5 means the item itself changed or a full pass is due. A content-only change (0x2)
        // skips these reads, and the label-side views are not touched below.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item, required stays false, inputType 0, and title, hint and maxLength
            // null. For example, inputType 0 ORed with TYPE_CLASS_TEXT gives TYPE_CLASS_TEXT, the
            // empty title hides the label, and the null maxLength becomes Integer.MAX_VALUE.
            if (item != null) {
                // read item.required
                itemRequired = item.getRequired();
                // read item.hint
                itemHint = item.getHint();
                // read item.inputType
                itemInputType = item.getInputType();
                // read item.title
                itemTitle = item.getTitle();
                // read item.maxLength
                itemMaxLength = item.getMaxLength();
            }
            // read item.inputType | android.text.InputType.TYPE_CLASS_TEXT
            itemInputTypeInputTypeTYPECLASSTEXT = (itemInputType) | (android.text.InputType.TYPE_CLASS_TEXT);
            // read !TextUtils.isEmpty(item.title)
            textUtilsIsEmptyItemTitle = !(TextUtils.isEmpty(itemTitle));
            // read safe_unbox(item.maxLength)
            androidxDatabindingViewDataBindingSafeUnboxItemMaxLength = itemMaxLength != null ? ViewDataBinding.safeUnbox(itemMaxLength) : java.lang.Integer.MAX_VALUE;
        }


        if (item != null) {
            // read item.observableContent
            itemObservableContent = item.getObservableContent();
        }
        // Registering slot 1 on each pass makes the observation follow the current item's content
        // field, including after setItem swaps items.
        updateRegistration(1, itemObservableContent);


        if (itemObservableContent != null) {
            // read item.observableContent.get()
            itemObservableContentGet = itemObservableContent.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // The label is visible only when the title is non-empty and gone otherwise;
        // bindRequiredLabel then receives both the required flag and the title.
        BindingUtil.bindVisibleOrGone(this.mboundView1, textUtilsIsEmptyItemTitle);
        BindingUtil.bindRequiredLabel(this.mboundView1, itemRequired, itemTitle);
        this.mboundView2.setHint(itemHint);
        // Receives Integer.MAX_VALUE when the item gives no maxLength, so the edit box length is
        // effectively unbounded.
        TextViewBindingAdapter.setMaxLength(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemMaxLength);
        // setInputType runs only when the build SDK level is 3 or higher.
        if (getBuildSdkInt() >= 3) {
            this.mboundView2.setInputType(itemInputTypeInputTypeTYPECLASSTEXT);
        }
    }
    // The text is written on any flag, so a content-only change updates the box without resetting
    // its hint, length or input type.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemObservableContentGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on the 0x4 full pass, so the inverse listener is installed once per
        // invalidateAll rather than on every item or text change. The three null callbacks leave
        // only the inverse listener active.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.observableContent
      flag 2 (0x4L): null
    flag mapping end*/
}
