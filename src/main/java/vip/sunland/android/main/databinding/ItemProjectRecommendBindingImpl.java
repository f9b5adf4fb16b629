/*
 * Binds a recommended SimpleProject card: the picture loads from the project's image URL, the name
 * and location fill two text views, and the property types fill a TagGroup. The project is passed
 * through setData as a plain variable with no listener. The card changes only when setData or
 * invalidateAll sets a dirty bit and executeBindings runs.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows a recommended SimpleProject: picture, name, address and property tags.
 */
public class ItemProjectRecommendBindingImpl extends ItemProjectRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The TagGroup carries a view id rather than a binding tag. This map tells mapBindings to
        // place the view with R.id.tag in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProjectRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root 0, image 1, name 2, address 3 and tag group 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this binding is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (edu.ralriria.android.widget.TagGroup) bindings[4]
            );
        // Only the tag-located views have their tags cleared. The TagGroup, found by id, keeps its
        // tag.
        this.addr.setTag(null);
        this.draweeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.SimpleProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call appears here. Later changes inside the SimpleProject are not seen
     * until setData is called again.
     */
    public void setData(@Nullable edu.ralriria.android.entity.SimpleProject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can arrive, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.SimpleProject data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataName = null;
        java.lang.String dataLocation = null;
        java.util.List<java.lang.String> dataPropertyTypes = null;

        // Mask 0x3 combines setData (0x1) with full invalidation (0x2). Any set bit rebinds all
        // four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null project leaves all four values null. The views are then bound with null,
            // which replaces the previous card's content.
            if (data != null) {
                // read data.image
                dataImage = data.getImage();
                // read data.name
                dataName = data.name;
                // read data.location
                dataLocation = data.getLocation();
                // read data.propertyTypes
                dataPropertyTypes = data.getPropertyTypes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The trailing 4 is passed unchanged to bindImageUrl, just as in the second-hand card.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.draweeView, dataImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addr, dataLocation);
            vip.sunland.android.main.util.BindUtil.setTags(this.tag, dataPropertyTypes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
