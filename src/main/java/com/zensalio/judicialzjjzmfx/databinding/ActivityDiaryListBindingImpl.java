/*
 * Concrete diary list binding: it maps the root, the included toolbar and two id-bearing views,
 * then forwards invalidation, pending checks, lifecycle owner and binding execution to the toolbar
 * child. The view model is stored when setVariable receives variable id 24, and executeBindings
 * only drives the toolbar's own bindings.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryListViewModel;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;

public class ActivityDiaryListBindingImpl extends ActivityDiaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the apptoolbar layout, which lands in slot 1; the size 4
        // covers the root, the toolbar and the two id-mapped views in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {1},
            new int[] {2131492959});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297571, 2);
        sViewsWithIds.put(2131297045, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDiaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the observed toolbar (local field 0); refreshLayout comes from
        // slot 2 and recyclerView from slot 3, so the casts must track the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (ApptoolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TxRefreshLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single marker bit rather than or-ing it in, which replaces any earlier
                // flags; the toolbar child is invalidated separately right after.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((DiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DiaryListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar observes with this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ApptoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ApptoolbarBinding Toolbar, int fieldId) {
        // Field id 0 is the catch-all "whole object changed" id, and it is the only id that marks
        // the toolbar bit.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so child
        // updates land in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
