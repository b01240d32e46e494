/*
 * Concrete home-screen binding. A static table maps the root, the included toolbar, the view pager
 * and the navigation bar to slots 0 to 3 of a bindings array, and the constructor hands those
 * slots to the parent's fields. A long of dirty bits, guarded by this object's lock, records what
 * needs rebinding. Bit 0 is set when the toolbar reports a change and bit 1 by invalidateAll.
 * executeBindings clears the bits and then runs the toolbar's own pending bindings. No layout
 * variables are stored.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.txsystem.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 0 is the root, which includes the toolbar layout in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zensalio.txsystem.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager's id maps to slot 2 and the navigation bar's id to slot 3. The
        // constructor passes them in the opposite order to match the parent's parameters.
        sViewsWithIds.put(com.zensalio.txsystem.R.id.vp_content, 2);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.navigation, 3);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array by the slot numbers
        // set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only the toolbar binding is watched, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.zensalio.txsystem.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.zensalio.txsystem.common.viewpager.NoScrollViewPager) bindings[2]
            );
        // Clears the root layout's tag, which held its layout name while the views were being
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, which the flag mapping lists as null, then invalidates the toolbar so
            // both bindings rebind.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing: neither argument is read, and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only field observed here; every other
                // id reports no change.
                return onChangeToolbar((com.zensalio.txsystem.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zensalio.txsystem.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding, BR._all, sets bit 0; a single property
        // change returns false.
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
            // Copies and clears the flags under the lock, so a change flagged during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
