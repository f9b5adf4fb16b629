/*
 * Builds the binding for a layout whose root is a DrawerLayout. mapBindings collects the root and
 * ten id-listed views into an eleven-slot array, and the private constructor passes them to the
 * superclass as typed fields. The constructor then tags the root and schedules a first pass. The
 * layout declares no variables, so setVariable refuses every id and executeBindings only resets
 * the dirty flags.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A tabbed list with a search entry, map and filter buttons and a filter drawer; the screen wires
 * all of it. It binds nothing.
 */
public class FragmentProjectsBindingImpl extends FragmentProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.prj_rv, 8);
        sViewsWithIds.put(R.id.reset, 9);
        // Eleven slots in total: index 0 is the root and the ids take 1 through 10, which matches
        // the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.ok, 10);
    }
    // views

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Slot 0,
        // the root, goes in as drawerLayout, which is why this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (edu.ralriria.android.widget.ViewPager3) bindings[7]
            );
        // Clears the root's layout marker tag now that mapBindings has read it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. requestRebind schedules executeBindings instead of
                // running it at once.
                mDirtyFlags = 0x1L;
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
        {
            // Every variable id is refused with false, since this layout declares none.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and reset of mDirtyFlags one step, so an invalidateAll on
        // another thread is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
