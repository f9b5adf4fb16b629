/*
 * Binds one ranking row from a RankItem. setItem registers the item on slot 0, sets dirty bit 0x1
 * and requests a rebind, while 0x2 marks a full redraw. executeBindings reads the place text,
 * names, the first-character text and the average flag from the item, and the picture URL, total
 * and per-head value from item.getData(). It then fills the views. One derived value, whether the
 * picture string is empty, decides if the first-character text is shown. The lock on the binding
 * guards the shared dirty long.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * One ranking row: place, avatar (or the first character of the name when there is no picture),
 * names, total and, where shown, the per-head average. RankItem.afterBinding colours the top three.
 */
public class ItemRankBindingImpl extends ItemRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rank_symbol_iv is found by id at index 8 and gets no data from this class.
        sViewsWithIds.put(R.id.rank_symbol_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: 0 root, 1 place, 2 avatar, 3 first character, 4 upper name, 5 lower name, 6
        // total, 7 average, 8 rank symbol.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not index order: avatar 2,
        // average 7, total 6, symbol 8, place 1, root 0, lower name 5, upper name 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarIv.setTag(null);
        this.averageTv.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.numTv.setTag(null);
        this.rankTv.setTag(null);
        this.rootLayout.setTag(null);
        this.whoOrgTv.setTag(null);
        this.whoTv.setTag(null);
        setRootTag(root);
        // With flags 0x2 and no item, the first pass sets every text to null, shows the
        // first-character view and passes false to the average view's visibility call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but 0x2 alone still passes the 0x3 test
                // below.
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
        // Only BR.item is accepted; other ids return false and a wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.RankItem Item) {
        // Registration moves to the new item before it is stored, so change events from the
        // previous item stop reaching onChangeItem.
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
                return onChangeItem((vip.sunland.android.main.item.RankItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.RankItem Item, int fieldId) {
        // Only a whole-object change marks the row dirty; notices about single properties are
        // ignored.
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
            // Copying and clearing under the lock keeps changes made during the write for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.RankItem item = mItem;
        java.lang.String itemRankingDesc = null;
        java.lang.String itemDataHeadPortrait = null;
        boolean noHeadPortrait = false;
        java.lang.String itemWhomFirstChDesc = null;
        java.lang.String itemUpperName = null;
        java.lang.String itemLowerName = null;
        java.lang.String itemDataTotalCount = null;
        java.lang.String itemDataCapite = null;
        boolean itemAverageShows = false;

        // Every value is read again whenever either bit is set. The emptiness test runs even when
        // item or data is null: TextUtils.isEmpty(null) is true, so a row without data shows the
        // first-character view.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.RankBean2 itemData = null;
            // The five item-level values are read only from a non-null item and otherwise keep
            // their defaults of null and false.
            if (item != null) {
                // read item.data
                itemData = item.getData();
                // read item.rankingDesc
                itemRankingDesc = item.getRankingDesc();
                // read item.getWhomFirstChDesc()
                itemWhomFirstChDesc = item.getWhomFirstChDesc();
                // read item.getUpperName()
                itemUpperName = item.getUpperName();
                // read item.getLowerName()
                itemLowerName = item.getLowerName();
                // read item.averageShows
                itemAverageShows = item.getAverageShows();
            }
            // Picture URL, total and per-head value stay null unless item.getData() returned an
            // object.
            if (itemData != null) {
                // read item.data.headPortrait
                itemDataHeadPortrait = itemData.getHeadPortrait();
                // read item.data.totalCount
                itemDataTotalCount = itemData.getTotalCount();
                // read item.data.capite
                itemDataCapite = itemData.getCapite();
            }
            // read TextUtils.isEmpty(item.data.headPortrait): the first character stands in for the picture
            noHeadPortrait = android.text.TextUtils.isEmpty(itemDataHeadPortrait);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTv, itemRankingDesc);
            // The avatar loader is called even when the URL is empty; the first-character view is
            // shown next to it in that case.
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, itemDataHeadPortrait);
            // Example: picture "" gives noHeadPortrait true, so the first-character view is made
            // visible; any non-empty string gives false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, noHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWhomFirstChDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whoTv, itemUpperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whoOrgTv, itemLowerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, itemDataTotalCount);
            // The average view gets two calls: visibility from item.getAverageShows(), then text
            // with a fixed prefix literal, the per-head value, null and 0.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.averageTv, itemAverageShows);
            edu.ralriria.android.utils.BindingUtil.bindText(this.averageTv, "人均 ", itemDataCapite, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
