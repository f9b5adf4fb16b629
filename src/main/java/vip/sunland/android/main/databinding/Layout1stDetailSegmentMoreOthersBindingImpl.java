/*
 * Fills the project detail sheet with twenty labelled values from a Project set through setData.
 * The constructor maps the inflated layout into a 23-slot array, hands the text views to the
 * parent constructor, clears their tags and schedules a first pass. setData and invalidateAll mark
 * bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings then copies
 * and clears those bits, reads the project's fields and computes two derived strings, one through
 * ProjectUtils and one through formatPropertyRight. It passes each value, with a label prefix and
 * an optional unit suffix, to BindingUtil.bindText.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Binds every fact of a first-hand project into the detail sheet.
 */
public class Layout1stDetailSegmentMoreOthersBindingImpl extends Layout1stDetailSegmentMoreOthersBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guideline and the close icon have ids but no binding expressions; they get slots 21 and
     * 22, after the slots 0 to 20 that mapBindings fills from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 21);
        sViewsWithIds.put(R.id.close_iv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Layout1stDetailSegmentMoreOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 is the root layout, 1 to 20 are the twenty text views, 21 the guideline and
        // 22 the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private Layout1stDetailSegmentMoreOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: slots 1, 10 to 13, 2, 14 to
        // 20 and then 3 to 9, with the close icon from slot 22 before the guideline from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            );
        // The tags served only to locate the views; clearing them leaves getTag() null afterwards.
        this.attr1.setTag(null);
        this.attr10.setTag(null);
        this.attr11.setTag(null);
        this.attr12.setTag(null);
        this.attr13.setTag(null);
        this.attr2.setTag(null);
        this.attr21.setTag(null);
        this.attr22.setTag(null);
        this.attr23.setTag(null);
        this.attr24.setTag(null);
        this.attr25.setTag(null);
        this.attr26.setTag(null);
        this.attr27.setTag(null);
        this.attr3.setTag(null);
        this.attr4.setTag(null);
        this.attr5.setTag(null);
        this.attr6.setTag(null);
        this.attr7.setTag(null);
        this.attr8.setTag(null);
        this.attr9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so binding the same root again returns this instance.
        setRootTag(root);
        // Requests a pass before any data exists; every view is then bound from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 lies inside the 0x3 mask, so a full rebind
                // follows whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled here; other ids return false and change nothing. A
        // value that is not a Project throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.ralriria.android.entity.Project Data) {
        // mData is declared in the parent class; it holds the project that executeBindings reads.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records the data change; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the data property changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.data);
        // The pass is scheduled, not run, so several setData calls before it bind only the last
        // project.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setData that arrives during binding
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes two projects.
        edu.ralriria.android.entity.Project data = mData;
        java.lang.String dataAveragePrice = null;
        java.lang.String dataPriceRange = null;
        java.lang.String dataAreaRange = null;
        java.lang.String dataPayType = null;
        java.lang.String dataLocation = null;
        java.lang.String dataBusinessAreaName = null;
        java.lang.String dataDevelopEnterprise = null;
        java.lang.String dataPropertyEnterprise = null;
        java.lang.String dataDevelopBank = null;
        java.lang.String dataLandTime = null;
        java.lang.String dataCheckOutTime = null;
        java.lang.String dataTotalArea = null;
        java.lang.String dataStructureArea = null;
        java.lang.String dataPlotRate = null;
        java.lang.String dataGreeningRate = null;
        java.lang.String dataTotalBuildings = null;
        java.lang.String dataTotalHouses = null;
        java.lang.String dataParkingSpotCount = null;
        java.lang.String saleTypeName = null;
        java.lang.String propertyRightName = null;

        // 0x3 covers both bits. For example, after setData the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null project leaves all twenty locals null. Otherwise a null saleType is passed to
            // getSaleTypeByType as an empty string, so that call always gets a non-null argument.
            if (data != null) {
                dataAveragePrice = data.averagePrice;
                dataPriceRange = data.priceRange;
                dataAreaRange = data.areaRange;
                dataPayType = data.payType;
                dataLocation = data.location;
                dataBusinessAreaName = data.businessAreaName;
                dataDevelopEnterprise = data.developEnterprise;
                dataPropertyEnterprise = data.propertyEnterprise;
                dataDevelopBank = data.developBank;
                dataLandTime = data.landTime;
                dataCheckOutTime = data.checkOutTime;
                dataTotalArea = data.totalArea;
                dataStructureArea = data.structureArea;
                dataPlotRate = data.plotRate;
                dataGreeningRate = data.greeningRate;
                dataTotalBuildings = data.totalBuildings;
                dataTotalHouses = data.totalHouses;
                dataParkingSpotCount = data.parkingSpotCount;
                // read ProjectUtils.INSTANCE.getSaleTypeByType(data.saleType)
                saleTypeName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getSaleTypeByType(data.saleType == null ? "" : data.saleType);
                // read data.formatPropertyRight()
                propertyRightName = data.formatPropertyRight();
            }
        }
        // All twenty views are rewritten together on any dirty bit in the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the view, a label prefix, the value and a unit suffix, or null
            // where the value has no unit; the last argument is 0 for every view here.
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr1, "均价：", dataAveragePrice, "元/㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr2, "总价：", dataPriceRange, "万", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr3, "面积：", dataAreaRange, "㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr4, "销售状态：", saleTypeName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr5, "付款方式：", dataPayType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr6, "商圈：", dataBusinessAreaName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr7, "地址：", dataLocation, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr8, "开发商：", dataDevelopEnterprise, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr9, "物业公司：", dataPropertyEnterprise, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr10, "贷款银行：", dataDevelopBank, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr11, "产权年限：", propertyRightName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr12, "拿地时间：", dataLandTime, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr13, "交房时间：", dataCheckOutTime, null, 0);
            // The seven views attr21 to attr27 follow attr13 in the sheet and carry the land,
            // building and household figures; two of them carry a unit suffix.
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr21, "占地面积：", dataTotalArea, "㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr22, "建筑面积：", dataStructureArea, "㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr23, "容积率：", dataPlotRate, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr24, "绿化率：", dataGreeningRate, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr25, "楼栋总数：", dataTotalBuildings, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr26, "总户数：", dataTotalHouses, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr27, "车位数：", dataParkingSpotCount, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
