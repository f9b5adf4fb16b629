/*
 * Binds a detail screen from three inputs: a SecProjectDetail in data, a SecondDetailViewModel in
 * vm, and an ObservableField naming the selected media tab. Together they drive text, checked
 * state, an avatar and visibility for the 19 views in slots 0 to 18. The 21 views listed in
 * sViewsWithIds are only handed to the superclass. Each setter or observed change ORs one bit into
 * mDirtyFlags and requests a rebind, and executeBindings then takes the flags and rebinds only the
 * groups whose mask overlaps them. Five observables are tracked by local field id: 0 to 3 are vm's
 * showHostInfo, hostTypeDesc, hostName and hostPhone, re-registered whenever the pass re-reads vm,
 * and 4 is mediaSelectedType, registered in its setter.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Fragment2ndDetailBindingImpl extends Fragment2ndDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 39 hold views that only the superclass exposes; slots 0 to 18 are views with
        // bound expressions, filled by mapBindings from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.banner_base_line, 21);
        sViewsWithIds.put(R.id.media_layout, 22);
        sViewsWithIds.put(R.id.status, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.tag1, 25);
        sViewsWithIds.put(R.id.highlight_flag_layout, 26);
        sViewsWithIds.put(R.id.divider1, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.fields_container, 29);
        sViewsWithIds.put(R.id.business_form_layout, 30);
        sViewsWithIds.put(R.id.business_form_flex_box_layout, 31);
        sViewsWithIds.put(R.id.environment_layout, 32);
        sViewsWithIds.put(R.id.host_info_layout, 33);
        sViewsWithIds.put(R.id.yzxx_tv, 34);
        sViewsWithIds.put(R.id.host_info_viewed_his_tv, 35);
        sViewsWithIds.put(R.id.add_following_up_tv, 36);
        sViewsWithIds.put(R.id.followup_rv, 37);
        sViewsWithIds.put(R.id.bottom_layout, 38);
        sViewsWithIds.put(R.id.call_agent_layout, 39);
    }

    public Fragment2ndDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: 19 bound views plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private Fragment2ndDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields (ids 0 to 4 in onFieldChange). The views follow
        // the superclass parameter order, not slot order; for example, bindings[36] is
        // add_following_up_tv and bindings[0], the root, is stateLayout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.Space) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[27]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.CheckedTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.xw.repo.VectorCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.CheckedTextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[16]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (edu.ralriria.android.widget.TagGroup) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            );
        // The root StatefulLayout sits in slot 0 itself, so there is no separate root field; it
        // and the other 18 bound views have their binding tags cleared here.
        this.stateLayout.setTag(null);
        this.xiangceTv.setTag(null);
        this.shipinTv.setTag(null);
        this.huxingTv.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tv2.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        this.envTv1.setTag(null);
        this.envTv2.setTag(null);
        this.envTv3.setTag(null);
        this.envTv4.setTag(null);
        this.hostTypeTv.setTag(null);
        this.hostPhoneTv.setTag(null);
        this.showHostInfoTv.setTag(null);
        this.agentIv.setTag(null);
        this.agentNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full-rebind bit, and every mask in executeBindings includes
                // it, so the first pass binds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its typed setter; a value of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.second.SecondDetailViewModel) variable);
        }
        else if (BR.mediaSelectedType == variableId) {
            // The cast to ObservableField<String> is unchecked, so a field with another element
            // type is not caught here.
            setMediaSelectedType((androidx.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.ralriria.android.entity.SecProjectDetail Data) {
        // data is a plain object that is not observed, so changes to its fields after this call
        // only appear after another setData or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            // 0x20 selects the data group: every read and bind guarded by 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.second.SecondDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all four vm masks (0xc1, 0xc2, 0xc4, 0xc8), so a new vm re-reads and
            // re-registers each of its observables on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setMediaSelectedType(@Nullable androidx.databinding.ObservableField<String> MediaSelectedType) {
        // Registration comes before the field is stored: local field 4 moves from the old
        // ObservableField to the new one, and null clears it.
        updateRegistration(4, MediaSelectedType);
        this.mMediaSelectedType = MediaSelectedType;
        synchronized(this) {
            // 0x10 selects only the media-tab group, mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mediaSelectedType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 to 3 are set in
        // executeBindings and 4 in setMediaSelectedType.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowHostInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHostTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHostName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHostPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                // Each handler ORs in its own bit only for BR._all, the id sent when an
                // ObservableField or ObservableBoolean is set as a whole, and returns false for
                // any other id.
                return onChangeMediaSelectedType((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowHostInfo(androidx.databinding.ObservableBoolean VmShowHostInfo, int fieldId) {
        // Bit 0x1 later rebinds only the phone and show-info visibility, mask 0xc1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHostTypeDesc(androidx.databinding.ObservableField<java.lang.String> VmHostTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHostName(androidx.databinding.ObservableField<java.lang.String> VmHostName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHostPhone(androidx.databinding.ObservableField<java.lang.String> VmHostPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaSelectedType(androidx.databinding.ObservableField<String> MediaSelectedType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // The three fields are copied once so every expression in this pass sees the same objects
        // even if a setter runs meanwhile.
        edu.ralriria.android.entity.SecProjectDetail data = mData;
        androidx.databinding.ObservableField<String> mediaSelectedType = mMediaSelectedType;
        vip.sunland.android.main.ui.second.SecondDetailViewModel vm = mVm;
        java.lang.String dataArea = null;
        edu.ralriria.android.entity.SecProjectDetail.BelongAccountInfo dataBelongAccountInfo = null;
        java.lang.Boolean dataCertificate = null;
        java.lang.Boolean dataCredit = null;
        java.lang.Boolean dataFlue = null;
        java.lang.String dataLocation = null;
        java.lang.String dataPrice = null;
        java.lang.String dataRoad = null;
        java.lang.String dataShopName = null;
        java.lang.String dataStorey = null;
        java.lang.String dataTotalPrice = null;
        java.lang.Boolean dataWithEquipment = null;
        java.lang.String mediaSelectedTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHostName = null;
        androidx.databinding.ObservableField<java.lang.String> vmHostPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmHostTypeDesc = null;
        androidx.databinding.ObservableBoolean vmShowHostInfo = null;
        java.lang.String dataBelongAccountInfoHeadPortrait = null;
        java.lang.String dataBelongAccountInfoName = null;
        java.lang.String dataBelongAccountInfoOrgName = null;
        java.lang.String vmHostNameGet = null;
        java.lang.String vmHostPhoneGet = null;
        java.lang.String vmHostTypeDescGet = null;
        boolean vmShowHostInfoGet = false;

        // 0xa0 is data (0x20) or full rebind (0x80); each read is null-guarded, so with data null
        // every value stays null and each view gets a null value.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.area
                dataArea = data.area;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.belongAccountInfo
                dataBelongAccountInfo = data.belongAccountInfo;
            }
        }
        // belongAccountInfo is guarded separately, so a detail without it leaves the avatar url,
        // name and org name null.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (dataBelongAccountInfo != null) {
                // read data.belongAccountInfo.headPortrait
                dataBelongAccountInfoHeadPortrait = dataBelongAccountInfo.headPortrait;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (dataBelongAccountInfo != null) {
                // read data.belongAccountInfo.name
                dataBelongAccountInfoName = dataBelongAccountInfo.name;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (dataBelongAccountInfo != null) {
                // read data.belongAccountInfo.orgName
                dataBelongAccountInfoOrgName = dataBelongAccountInfo.orgName;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.certificate
                dataCertificate = data.certificate;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.credit
                dataCredit = data.credit;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.flue
                dataFlue = data.flue;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.location
                dataLocation = data.location;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.price
                dataPrice = data.price;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.road
                dataRoad = data.road;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.shopName
                dataShopName = data.shopName;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.storey
                dataStorey = data.storey;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.totalPrice
                dataTotalPrice = data.totalPrice;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (data != null) {
                // read data.withEquipment
                dataWithEquipment = data.withEquipment;
            }
        }
        // 0x90 is mediaSelectedType (0x10) or full rebind; a null field leaves the selection null.
        if ((dirtyFlags & 0x90L) != 0) {
            if (mediaSelectedType != null) {
                // read mediaSelectedType.get
                mediaSelectedTypeGet = mediaSelectedType.get();
            }
        }
        // 0xc4 is hostName (0x4), vm (0x40) or full rebind. For example, setVm alone gives 0x40:
        // all four vm blocks run, while the data (0xa0) and media (0x90) blocks skip.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (vm != null) {
                // read vm.hostName
                vmHostName = vm.getHostName();
            }
            // Moves local field 2 to the current vm's hostName, dropping the listener on the
            // previous one; null when vm is null.
            updateRegistration(2, vmHostName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (vmHostName != null) {
                // read vm.hostName.get
                vmHostNameGet = vmHostName.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (vm != null) {
                // read vm.hostPhone
                vmHostPhone = vm.getHostPhone();
            }
            updateRegistration(3, vmHostPhone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (vmHostPhone != null) {
                // read vm.hostPhone.get
                vmHostPhoneGet = vmHostPhone.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (vm != null) {
                // read vm.hostTypeDesc
                vmHostTypeDesc = vm.getHostTypeDesc();
            }
            updateRegistration(1, vmHostTypeDesc);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (vmHostTypeDesc != null) {
                // read vm.hostTypeDesc.get
                vmHostTypeDescGet = vmHostTypeDesc.get();
            }
        }
        // For example, when showHostInfo flips, dirtyFlags is 0x1: only this mask and the
        // visibility mask 0xc1 match (0x1 & 0xc2, 0xc4, 0xc6, 0xc8, 0xa0 and 0x90 are all 0).
        if ((dirtyFlags & 0xc1L) != 0) {
            if (vm != null) {
                // read vm.showHostInfo
                vmShowHostInfo = vm.getShowHostInfo();
            }
            updateRegistration(0, vmShowHostInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (vmShowHostInfo != null) {
                // read vm.showHostInfo.get
                vmShowHostInfoGet = vmShowHostInfo.get();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // equals is called on the literal, so a null selection leaves all three tabs
            // unchecked; at most one matches, since the three literals differ.
            this.xiangceTv.setChecked("HouseImage".equals(mediaSelectedTypeGet));
            this.shipinTv.setChecked("Video".equals(mediaSelectedTypeGet));
            this.huxingTv.setChecked("HouseType".equals(mediaSelectedTypeGet));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // tv1 receives totalPrice when price is null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, null, dataPrice != null ? dataPrice : dataTotalPrice, null, "--", false, 0);
            // The area value is passed with '㎡' as the extra argument; the other calls here pass
            // null there.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, null, dataArea, "㎡", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, null, dataStorey, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv2, "位置：", dataLocation, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv6, "商圈：", dataRoad, null, "--", false, 0);
            // Unlike the other fields, the shop-name call passes null where the others pass "--",
            // and true for the boolean argument.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv7, "店名：", dataShopName, null, null, true, 0);
            // safeUnbox maps a null Boolean to false, so an absent value leaves its box unchecked
            // and unselected; checked and selected are always set to the same value.
            this.envTv1.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(dataFlue));
            this.envTv1.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataFlue));
            this.envTv2.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(dataCertificate));
            this.envTv2.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataCertificate));
            this.envTv3.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(dataCredit));
            this.envTv3.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataCredit));
            this.envTv4.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(dataWithEquipment));
            this.envTv4.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataWithEquipment));
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.agentIv, dataBelongAccountInfoHeadPortrait);
            // The org name is passed after two leading spaces, and stays null when absent rather
            // than becoming "  null".
            edu.ralriria.android.utils.BindingUtil.bindText(this.agentNameTv, null, dataBelongAccountInfoName, dataBelongAccountInfoOrgName == null ? null : "  " + dataBelongAccountInfoOrgName, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The two views take opposite values, so exactly one of the phone and the show-info
            // prompt is visible; with vm null the flag reads false and the prompt is the one
            // shown.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.hostPhoneTv, vmShowHostInfoGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.showHostInfoTv, !vmShowHostInfoGet);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Mask 0xc6 covers both hostTypeDesc (0x2) and hostName (0x4), since the label and
            // value come from both; a null description falls back to the fixed label, otherwise
            // the description is followed by '：'.
            edu.ralriria.android.utils.BindingUtil.bindText(this.hostTypeTv, vmHostTypeDescGet == null ? "业主：" : vmHostTypeDescGet + "：", vmHostNameGet, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The phone text is set even while the view is hidden, so it is already current when
            // showHostInfo turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostPhoneTv, vmHostPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showHostInfo
        flag 1 (0x2L): vm.hostTypeDesc
        flag 2 (0x4L): vm.hostName
        flag 3 (0x8L): vm.hostPhone
        flag 4 (0x10L): mediaSelectedType
        flag 5 (0x20L): data
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
