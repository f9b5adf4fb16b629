/*
 * Binds an EntrustedItem's EntrustableCustomerBean to a LinearLayout row made of an avatar image,
 * a name, a mark for new customers, a phone and a status line. setItem or setVariable(BR.item,
 * ...) registers and stores the item, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads eight values from item.data and writes all five views in one pass. A whole-object
 * notifyChange on the registered item sets bit 0x1 again through onFieldChange.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * An incoming customer: avatar, remark or nickname, 新 for new ones, phone, and whether online now
 * or when last online, plus the protection days left.
 */
public class ItemEntrustedBindingImpl extends ItemEntrustedBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEntrustedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 the root, 1 the avatar ImageView, 2 the name text, 3 the
        // new-customer TextView kept here as mboundView3, 4 the phone and 5 the
        // VectorCompatTextView for the status line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEntrustedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4 and 5 go to the superclass, which exposes them as avatarIv, tv1, tv2 and
        // tv3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarIv.setTag(null);
        this.tv1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the row is bound even with no
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((vip.sunland.android.main.item.EntrustedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.EntrustedItem Item) {
        // Registers the item under local id 0, the only id onFieldChange handles.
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
                return onChangeItem((vip.sunland.android.main.item.EntrustedItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.EntrustedItem Item, int fieldId) {
        // Only BR._all triggers a rebind. Single-property notifications return false.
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
            // The flags are read and reset under the same lock the setters use, so a concurrent
            // setItem is caught by a later pass.
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.EntrustableCustomerBean itemData = null;
        java.lang.String itemDataAvatar = null;
        java.lang.String itemDataRemark = null;
        java.lang.String itemDataNickName = null;
        boolean itemDataIsNew = false;
        java.lang.String itemDataPhone = null;
        boolean itemDataIsOnline = false;
        java.lang.String itemDataLastOnlineTime = null;
        java.lang.String itemDataRemainingProtectionDays = null;
        vip.sunland.android.main.item.EntrustedItem item = mItem;

        // A null item or null data leaves every string null and both flags false. The name text is
        // then empty, the new mark receives false, and the status line falls back to its dashes.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.avatar
                itemDataAvatar = itemData.getAvatar();
                // read item.data.remark
                itemDataRemark = itemData.getRemark();
                // read item.data.nickName
                itemDataNickName = itemData.getNickName();
                // read item.data.isNew()
                itemDataIsNew = itemData.isNew();
                // read item.data.phone
                itemDataPhone = itemData.getPhone();
                // read item.data.isOnline()
                itemDataIsOnline = itemData.isOnline();
                // read item.data.lastOnlineTime
                itemDataLastOnlineTime = itemData.getLastOnlineTime();
                // read item.data.remainingProtectionDays
                itemDataRemainingProtectionDays = itemData.getRemainingProtectionDays();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, possibly null, goes to AppBindingAdapters.bindAvatarUrlCircle along
            // with the ImageView.
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, itemDataAvatar);
            // TextUtils.isEmpty is true for both null and "", so a remark of "" with nickname
            // "Ann" shows "Ann". A non-empty remark is shown instead of the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, android.text.TextUtils.isEmpty(itemDataRemark) ? itemDataNickName : itemDataRemark);
            // isNew is passed straight through as the visibility argument for the mark TextView.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, itemDataIsNew);
            // Passes the prefix 手机：, the phone value and "-" to BindingUtil.bindText, which builds
            // the phone text from them.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv2, "手机：", itemDataPhone, null, "-", false, 0);
            // Worked example: an offline customer with lastOnlineTime "10:00" and
            // remainingProtectionDays "7" gives "最近在线：10:00    剩余保护期：7天". An online customer
            // starts with "在线" and lastOnlineTime is not used, and a null days value prints "-天".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, (itemDataIsOnline ? "在线" : "最近在线：" + (itemDataLastOnlineTime == null ? "-" : itemDataLastOnlineTime))
                    + "    剩余保护期：" + (itemDataRemainingProtectionDays == null ? "-" : itemDataRemainingProtectionDays) + "天");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
