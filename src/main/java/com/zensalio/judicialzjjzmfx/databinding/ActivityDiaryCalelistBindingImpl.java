/*
 * Binds a layout with no data variables. Its root LinearLayout includes a toolbar and holds a
 * month calendar, a recycler view, four text views and two image views, all located by id. The
 * included toolbar binding is the only dynamic part: invalidation, pending checks, the lifecycle
 * owner and execution all pass through to it. mDirtyFlags records only whether a pass is due, with
 * 0x1 for a toolbar change and 0x2 for a full refresh.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.judicialzjjzmfx.R;

public class ActivityDiaryCalelistBindingImpl extends ActivityDiaryCalelistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, its apptoolbar include becomes slot 1, and the id table
        // below fills slots 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {1},
            new int[] {R.layout.apptoolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarStatus, 2);
        sViewsWithIds.put(R.id.logoBack, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.tvCurrentDate, 6);
        sViewsWithIds.put(R.id.tvCurrentDay, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.addEntryBtn, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityDiaryCalelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryCalelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the toolbar binding. The casts fix
        // each slot's type; for example, slot 2 is the MonthCalendar and slot 8 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.necer.calendar.MonthCalendar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        // Only the root's tag is cleared, because every other view here was located through the id
        // table or the include.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The toolbar keeps its own pending state, so it is
                // invalidated as well.
                mDirtyFlags = 0x2L;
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
        // Pending when this binding has a bit set or when the toolbar has pending bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding Toolbar, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, which makes the library schedule a rebind. Any
        // other property id returns false.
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
            // The bits are cleared but never tested, so every pass, whatever its cause, only
            // delegates to the toolbar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
