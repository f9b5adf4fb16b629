/*
 * Binds a second-hand listing card from a SecProjectItem and the showSelection flag. setItem, a
 * whole-object notification from the item, showSelection and invalidateAll each set their own
 * dirty bit. executeBindings uses masks so that a pass driven only by showSelection touches only
 * the check box's visibility. An item-driven pass recomputes every listing view. The shop badge
 * and the business-form row are worked out from item.data in that pass, and they are hidden when
 * the listing is not a shop or has no forms.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A second-hand listing card: picture with its review badge, title, area line, shop line, tags,
 * prices, the transfer-fee or lease-sale-ratio badge of shops and the business forms. The check box
 * shows only when picking listings.
 */
public class ItemProjectSecondBindingImpl extends ItemProjectSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;

    public ItemProjectSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots. The base class receives eleven views by slot number. The
        // remaining root, approval badge, badge title and four business-form labels are kept in
        // the mboundView fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemProjectSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the item in slot 0. showSelection is a plain value with no listener.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (edu.ralriria.android.widget.TagGroup) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Every view was located by its binding tag, so each tag is cleared once mapping has
        // finished.
        this.businessFormLayout.setTag(null);
        this.contentTv.setTag(null);
        this.functionLayout.setTag(null);
        this.image.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.priceDescTv.setTag(null);
        this.selectionTv.setTag(null);
        this.shopNameTv.setTag(null);
        this.tagGroup.setTag(null);
        this.title.setTag(null);
        this.totalPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is part of both masks 0x5 and 0x6, so the
                // first pass binds the item views and the check box.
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
        // This dispatches on the variable id. Only BR.item and BR.showSelection are accepted, and
        // any other id returns false. The casts throw if the object has the wrong type.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.SecProjectItem) variable);
        }
        else if (BR.showSelection == variableId) {
            setShowSelection((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SecProjectItem Item) {
        // Slot 0 registration lets the item's _all notifications reach onChangeItem and set 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * This sets bit 0x2 only. The next pass therefore updates the check box's visibility and
     * leaves the item views untouched.
     */
    public void setShowSelection(@Nullable boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.SecProjectItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SecProjectItem Item, int fieldId) {
        // A whole-object notification is the only one that marks the item dirty. Single-property
        // ids return false.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.SecProjectItem item = mItem;
        boolean showSelection = mShowSelection;
        java.lang.String itemDataFirstImage = null;
        android.graphics.drawable.Drawable approvalDrawable = null;
        boolean approvalVisible = false;
        java.lang.String itemDataTitle = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemShopDesc = null;
        boolean itemShopDescNotEmpty = false;
        java.util.List<java.lang.String> itemDataTags = null;
        java.lang.String itemTotalPriceDesc = null;
        java.lang.String itemPriceDesc = null;
        boolean isShop = false;
        android.graphics.drawable.Drawable statsIcon = null;
        android.graphics.drawable.Drawable statsBgLeft = null;
        android.graphics.drawable.Drawable statsBgRight = null;
        java.lang.String statsTitle = null;
        boolean bf1 = false;
        boolean bf2 = false;
        boolean bf3 = false;
        boolean bf4 = false;
        boolean anyBusinessForm = false;
        boolean itemDataUrgent = false;

        // 0x7 is any bit. The inner 0x5 = item|invalidate limits the data reads to passes that
        // concern the item. Example: only showSelection set gives 0x2 & 0x5 = 0, so nothing is
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                edu.ralriria.android.entity.SecProject itemData = null;
                java.lang.Boolean itemApprovalFailed = null;
                // With a null item, every text, drawable and flag keeps its default of null or
                // false. The card is bound empty with the shop line, badge and business-form row
                // gone.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.approvalFailed
                    itemApprovalFailed = item.approvalFailed;
                    // read item.getSubTitle()
                    itemSubTitle = item.getSubTitle();
                    // read item.getShopDesc()
                    itemShopDesc = item.getShopDesc();
                    // read item.totalPriceDesc()
                    itemTotalPriceDesc = item.totalPriceDesc();
                    // read item.priceDesc()
                    itemPriceDesc = item.priceDesc();
                }
                // read !TextUtils.isEmpty(item.getShopDesc())
                itemShopDescNotEmpty = !android.text.TextUtils.isEmpty(itemShopDesc);
                // A listing under review shows the pending badge and a refused one the failed badge; a passed
                // listing (approvalFailed null) shows none.
                approvalVisible = itemApprovalFailed != null;
                if (approvalVisible) {
                    approvalDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                            itemApprovalFailed ? vip.sunland.android.main.R.drawable.ic_apporval_failed : vip.sunland.android.main.R.drawable.ic_apporving);
                }
                // Null data leaves the image, title, tags and shop badge unset and all four
                // business-form flags false, even when the item gives a subtitle and prices.
                if (itemData != null) {
                    // read item.data.getFirstImage()
                    itemDataFirstImage = itemData.getFirstImage();
                    // read item.data.title
                    itemDataTitle = itemData.title;
                    // read item.data.tags
                    itemDataTags = itemData.tags;
                    // read item.data.urgent
                    itemDataUrgent = itemData.urgent;
                    // read "Business".equals(item.data.propertyType): the fee or ratio badge belongs to shops
                    isShop = "Business".equals(itemData.propertyType);
                    // For a listing that is not a shop, the icon, both backgrounds and the title
                    // stay null, so the badge views are cleared and functionLayout is hidden.
                    if (isShop) {
                        // read ProjectUtils.get2ndStatsIcon/Bg/Title(item.data)
                        statsIcon = vip.sunland.android.main.util.ProjectUtils.INSTANCE.get2ndStatsIcon(itemData);
                        statsBgLeft = vip.sunland.android.main.util.ProjectUtils.INSTANCE.get2ndStatsBg(itemData, true);
                        statsBgRight = vip.sunland.android.main.util.ProjectUtils.INSTANCE.get2ndStatsBg(itemData, false);
                        statsTitle = vip.sunland.android.main.util.ProjectUtils.INSTANCE.get2ndStatsTitle(itemData);
                    }
                    // read item.data.handleBusinessForms() && safeUnbox(item.data.bf1 .. bf4)
                    itemData.handleBusinessForms();
                    // safeUnbox turns a null Boolean into false, so a missing form flag hides its
                    // label instead of throwing.
                    bf1 = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getBf1());
                    bf2 = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getBf2());
                    bf3 = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getBf3());
                    bf4 = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getBf4());
                }
                // The row shows when at least one form is set. Example: bf2 true and the rest
                // false shows the row and the second label, and hides the other three.
                anyBusinessForm = bf1 || bf2 || bf3 || bf4;
            }
        }
        // Mask 0x5 repeats the read condition, so every value computed above is applied in the
        // same pass and views are never left out of step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectionTv.setChecked(itemDataUrgent);
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataFirstImage, 4);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, approvalVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, approvalDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemSubTitle);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.shopNameTv, itemShopDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, itemShopDesc);
            vip.sunland.android.main.util.BindUtil.setSecondSrcTags(this.tagGroup, itemDataTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, itemTotalPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescTv, itemPriceDesc);
            // The badge is drawn in two halves. iv gets the icon on the left background, and
            // mboundView12 gets the title on the right background.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.functionLayout, isShop);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, statsIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iv, statsBgLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, statsBgRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, statsTitle);
            // The row container and its four labels are shown or hidden separately, so a row with
            // only bf4 set still shows just that label.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.businessFormLayout, anyBusinessForm);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView14, bf1);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView15, bf2);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView16, bf3);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView17, bf4);
        }
        // 0x6 = showSelection|invalidate, so the check box's visibility is set on the first pass
        // and again whenever showSelection changes.
        if ((dirtyFlags & 0x6L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.selectionTv, showSelection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showSelection
        flag 2 (0x4L): null
    flag mapping end*/
}
