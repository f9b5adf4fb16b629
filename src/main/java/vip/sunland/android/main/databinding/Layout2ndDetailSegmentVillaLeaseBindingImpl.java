/*
 * Binds a SecProjectDetail to the text views of a villa lease detail segment, and forwards long
 * clicks on the description view to a listener the caller supplies. Setters and invalidateAll
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views they cover. Bit 0x1 marks a new detail, 0x2 a new
 * listener and 0x4 a full refresh; higher bits are set only inside one pass to pick a branch.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;
import vip.sunland.android.main.util.AreaManager;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.generated.callback.OnLongClickListener;
import vip.sunland.android.main.util.ProjectUtils;

/**
 * Implements the callback Listener so that mCallback37 can route long clicks back into
 * _internalCallbackOnLongClick.
 */
public class Layout2ndDetailSegmentVillaLeaseBindingImpl extends Layout2ndDetailSegmentVillaLeaseBinding implements OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 16 and 17 of the 18-slot array
        // that mapBindings fills; slots 0 to 15 hold the root and the views this layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.tv1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * Created once in the constructor with source id 1 and never holds the caller's listener
     * itself, so replacing that listener needs no new callback object.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback37;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public Layout2ndDetailSegmentVillaLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings finds the views under root and returns them in an array indexed by the slot
        // numbers the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentVillaLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free for other use.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv0.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv52.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback37 = new OnLongClickListener(this, 1);
        // Marks a full refresh, so the first pass binds every view and attaches the long-click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone makes executeBindings treat everything as
                // dirty, because every check there includes that bit or depends on one that does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from any setter or invalidateAll call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than detail and descClickListener, so a caller can tell
        // the variable is not declared here.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((SecProjectDetail) variable);
        }
        else if (BR.descClickListener == variableId) {
            setDescClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable SecProjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every field of the detail and rewrite all text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setDescClickListener(@Nullable android.view.View.OnLongClickListener DescClickListener) {
        this.mDescClickListener = DescClickListener;
        synchronized(this) {
            // No check in executeBindings reads 0x2; the listener is read at click time in
            // _internalCallbackOnLongClick, so the rebind only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailFloorNumber = null;
        java.lang.String detailCheckOutName = null;
        java.lang.String detailVillaRoom = null;
        SecProjectDetail detail = mDetail;
        java.lang.String detailVillaHouseType = null;
        java.lang.String detailDescription = null;
        java.lang.String detailVillaToilet = null;
        boolean typeEqualsReady = false;
        java.lang.String detailHostName = null;
        boolean detailHostInfoVisibility = false;
        java.lang.String detailCheckOutDate = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailType = null;
        java.lang.String detailVillaGardenArea = null;
        java.lang.String detailLocation = null;
        int detailAreaCode = 0;
        java.lang.String detailCheckOutPhone = null;
        java.lang.Boolean detailVillaWithBasement = null;
        java.lang.String detailCheckOutTime = null;
        java.lang.Boolean detailIsMine = null;
        java.lang.String detailAreaName = null;
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        java.lang.String detailVillaStyle = null;
        java.lang.String detailVillaWithBasementRealText = null;
        java.lang.String detailTypeGetNameDetailCheckOutTimeTrimDate = null;
        java.lang.String detailMonthlyRent = null;
        java.lang.String detailArea = null;

        // With a null detail the strings stay null, areaCode 0 is passed to getNameByCode, and
        // safeUnbox turns the null Booleans into false, so the host views are hidden and the
        // basement text takes its second choice.
        if ((dirtyFlags & 0x5L) != 0) {
                if (detail != null) {
                    detailFloorNumber = detail.floorNumber;
                    detailVillaRoom = detail.villaRoom;
                    detailVillaHouseType = detail.villaHouseType;
                    detailDescription = detail.description;
                    detailVillaToilet = detail.villaToilet;
                    detailHostName = detail.hostName;
                    detailCheckedType = detail.checkedType;
                    detailType = detail.type;
                    detailVillaGardenArea = detail.villaGardenArea;
                    detailLocation = detail.location;
                    detailAreaCode = detail.areaCode;
                    detailCheckOutPhone = detail.hostPhone;
                    detailVillaWithBasement = detail.villaWithBasement;
                    detailIsMine = detail.isMine;
                    detailMonthlyRent = detail.monthlyRent;
                    detailArea = detail.area;
                }
                ProjectUtils utils = ProjectUtils.INSTANCE;
                detailVillaStyle = utils.getVillaStyleByType(detailVillaHouseType);
                detailCheckOutName = utils.getCheckOutNameByType(detailCheckedType);
                // Calling equals on the constant gives false for a null type, so a missing type is
                // handled like any type that is not ready.
                typeEqualsReady = "Ready".equals(detailType);
                detailAreaName = AreaManager.get().getNameByCode(detailAreaCode);
                boolean detailIsVillaWithBasement = ViewDataBinding.safeUnbox(detailVillaWithBasement);
                detailHostInfoVisibility = ViewDataBinding.safeUnbox(detailIsMine);
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x40 records a ready house and 0x20 one that is not; only 0x20 is
                    // checked below, to decide whether checkOutTime must be read.
                    if(typeEqualsReady) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(detailIsVillaWithBasement) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Picks one of two fixed strings by the basement flag; a null villaWithBasement
                // also takes the second.
                detailVillaWithBasementRealText = ((detailIsVillaWithBasement) ? ("有") : ("无"));
        }
        // the hand-over date is only needed when the house is not ready yet
        if ((dirtyFlags & 0x20L) != 0) {
            if (detail != null) {
                detailCheckOutTime = detail.checkOutTime;
            }
            // checkOutTime is fetched only on this path, so for a ready house it is never read or
            // trimmed.
            detailCheckOutDate = ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: type "Ready" shows the fixed string and ignores any checkOutTime; any other
            // type, null included, shows the trimmed checkOutTime from the 0x20 path.
            detailTypeGetNameDetailCheckOutTimeTrimDate = ((typeEqualsReady) ? ("已交") : (detailCheckOutDate));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each call hands BindingUtil the view, a leading string, the value and a trailing
            // string such as a unit. descTv's call also passes R.string.place_holder_text from its
            // own resources, and the calls for mboundView1 and tv0 pass no leading string.
            BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            TextView descTv = this.descTv;
            BindingUtil.bindText(descTv, "房源描述：", detailDescription, null, descTv.getResources().getString(R.string.place_holder_text), true, 0);
            BindingUtil.bindText(this.mboundView1, null, detailMonthlyRent, "元/月", null, false, 0);
            BindingUtil.bindText(this.mboundView13, "看房方式：", detailCheckOutName, null, 0);
            // Visibility of mboundView15 and tv9 follows isMine, so a null or false isMine hides
            // both; their text is still bound either way.
            BindingUtil.bindVisibleOrGone(this.mboundView15, detailHostInfoVisibility);
            BindingUtil.bindText(this.mboundView15, "业主电话：", detailCheckOutPhone, null, 0);
            BindingUtil.bindText(this.mboundView4, "别墅类型：", detailVillaStyle, null, 0);
            BindingUtil.bindText(this.mboundView6, "卫生间：", detailVillaToilet, "个", 0);
            BindingUtil.bindText(this.mboundView8, "花园面积：", detailVillaGardenArea, "㎡", 0);
            BindingUtil.bindText(this.tv0, null, detailArea, "㎡", null, false, 0);
            BindingUtil.bindText(this.tv3, "区域：", detailAreaName, null, 0);
            BindingUtil.bindText(this.tv4, "房间数：", detailVillaRoom, "间", 0);
            BindingUtil.bindText(this.tv5, "地面层数：", detailFloorNumber, "层", 0);
            BindingUtil.bindText(this.tv52, "地下室：", detailVillaWithBasementRealText, null, 0);
            BindingUtil.bindText(this.tv8, "交房时间：", detailTypeGetNameDetailCheckOutTimeTrimDate, null, 0);
            BindingUtil.bindVisibleOrGone(this.tv9, detailHostInfoVisibility);
            BindingUtil.bindText(this.tv9, "业主称呼：", detailHostName, null, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh: because mCallback37 looks up the current listener
            // when clicked, attaching it once is enough.
            this.descTv.setOnLongClickListener(mCallback37);
        }
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time lets the latest listener from setDescClickListener
        // handle the click; with none set, false reports the long click as not consumed.
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        boolean result = false;
        if (descClickListener != null) {
            result = descClickListener.onLongClick(callbackArg_0);
        }
        return result;
    }
}
