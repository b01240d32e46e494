/*
 * Concrete binding for a diary dialog layout: it locates thirteen id-bearing views plus the root
 * in one pass and hands them, cast to button, image and text types, to the parent binding's
 * constructor. It holds no variables and observes no fields, so its dirty-flag bookkeeping only
 * records whether a binding pass is still pending.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDiaryDialogBindingImpl extends ActivityDiaryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings receives null for includes.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root layout, so mapped views start at slot 1; the array size
        // passed to mapBindings (14) must stay one more than the highest index in this map.
        sViewsWithIds.put(2131296753, 1);
        sViewsWithIds.put(2131297394, 2);
        sViewsWithIds.put(2131297387, 3);
        sViewsWithIds.put(2131296778, 4);
        sViewsWithIds.put(2131297525, 5);
        sViewsWithIds.put(2131296782, 6);
        sViewsWithIds.put(2131296783, 7);
        sViewsWithIds.put(2131296784, 8);
        sViewsWithIds.put(2131296785, 9);
        sViewsWithIds.put(2131296786, 10);
        sViewsWithIds.put(2131296798, 11);
        sViewsWithIds.put(2131297500, 12);
        sViewsWithIds.put(2131296451, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDiaryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 14-slot array, with the root in slot 0
        // and slots 1 to 13 taken from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the Button comes from slot 13 but is the first view argument. Local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, then setRootTag ties the root view to this binding.
        setRootTag(root);
        // Starts with a full invalidate so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is ever used here, so 0x1 alone means "needs a pass".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind was requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidate that arrives
        // concurrently sets them again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
