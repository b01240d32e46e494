/*
 * Binds a warning-statistics layout to a WarnStatisticsViewModel. Its four observable counts
 * (total, month, week and year) become labelled text in four TextViews, and lifecycle,
 * invalidation and rebinds are passed on to the included toolbar binding. Setting vm, or any count
 * change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and rebuilds only the texts whose masks they hit. Each count is
 * registered again on every pass, so listeners follow whichever fields the current vm holds.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.viewmodel.WarnStatisticsViewModel;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;

public class ActivityWarnListBindingImpl extends ActivityWarnListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 14 slots: the root at 0, TextViews at 1 to 4, the toolbar include
        // at 5 and the id-mapped views at 6 to 13, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {5},
            new int[] {2131492959});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot numbers here must
        // agree with the casts below.
        sViewsWithIds.put(2131297090, 6);
        sViewsWithIds.put(2131296701, 7);
        sViewsWithIds.put(2131297332, 8);
        sViewsWithIds.put(2131297091, 9);
        sViewsWithIds.put(2131297314, 10);
        sViewsWithIds.put(2131296779, 11);
        sViewsWithIds.put(2131297571, 12);
        sViewsWithIds.put(2131297045, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWarnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: ids 0 to 3 are the four count fields and 4 is the
        // toolbar, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (ApptoolbarBinding) bindings[5]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TxRefreshLayout) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the four bound TextViews are untagged once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.mGeneralYj.setTag(null);
        this.mImportantYj.setTag(null);
        this.mMultiYj.setTag(null);
        this.mOneYj.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces the all-ones start value, because field initializers run
                // before any constructor body. 0x40 is in every text mask, so all four texts are
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately; its bindings run at
        // the end of executeBindings.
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
        // Pending work in the toolbar counts as pending here too, since executeBindings drives it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the vm variable id; any other id returns false and changes nothing.
        if (13 == variableId) {
            setVm((WarnStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WarnStatisticsViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x20 is in all four text masks (0x61, 0x62, 0x64, 0x68), so a new vm refreshes every
            // count text and re-registers all four fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so ids 0 to 3 route to total,
        // month, week and year in that order; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTotalCountChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onMonthCountChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onWeekCountChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onYearCountChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onToolbarChanged((ApptoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTotalCountChanged(ObservableField<Integer> TotalCount, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-field change an ObservableField sends on set, marks the
            // total text dirty; other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMonthCountChanged(ObservableField<Integer> MonthCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWeekCountChanged(ObservableField<Integer> WeekCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onYearCountChanged(ObservableField<Integer> YearCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(ApptoolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The toolbar bit 0x10 lies outside 0x6f, so a toolbar change skips all text
                    // work and only reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarnStatisticsViewModel vm = mVm;
        String vmYearCountText = null;
        Object vmYearCountGet = null;
        String vmTotalCountText;
        String vmMonthCountText;
        String vmWeekCountText;

        // 0x6f covers the four count bits plus the vm and full-refresh bits.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Example: after only totalCount changes, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero
            // while 0x1 & 0x62, 0x64 and 0x68 are zero, so only the total text is rebuilt and set.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> vmTotalCount;
                if (vm != null) {
                    vmTotalCount = vm.totalCount;
                } else {
                    vmTotalCount = null;
                }
                // Registering on every pass moves the listener to the current vm's field; with no
                // vm, id 0 has no field to watch.
                updateRegistration(0, vmTotalCount);
                String vmTotalCountPrefixed = "\u5171\u8ba1\u88ab\u8b66\u544a\uff1a"
                        + String.valueOf(vmTotalCount != null ? vmTotalCount.get() : null);
                vmTotalCountText = vmTotalCountPrefixed + "\u6b21";
            } else {
                vmTotalCountText = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Integer> vmMonthCount;
                if (vm != null) {
                    vmMonthCount = vm.monthCount;
                } else {
                    vmMonthCount = null;
                }
                updateRegistration(1, vmMonthCount);
                // Month and week follow the same pattern with their own prefixes and no suffix.
                vmMonthCountText = "\u672c\u6708:" + String.valueOf(vmMonthCount != null ? vmMonthCount.get() : null);
            } else {
                vmMonthCountText = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> vmWeekCount;
                if (vm != null) {
                    vmWeekCount = vm.weekCount;
                } else {
                    vmWeekCount = null;
                }
                updateRegistration(2, vmWeekCount);
                vmWeekCountText = "\u672c\u5468:" + String.valueOf(vmWeekCount != null ? vmWeekCount.get() : null);
            } else {
                vmWeekCountText = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> vmYearCount;
                if (vm != null) {
                    vmYearCount = vm.yearCount;
                } else {
                    vmYearCount = null;
                }
                updateRegistration(3, vmYearCount);
                // The year value is concatenated directly, so a missing field or null value also
                // shows as "null" after the prefix.
                if (vmYearCount != null) {
                    vmYearCountGet = vmYearCount.get();
                }
                vmYearCountText = "\u672c\u5e74:" + vmYearCountGet;
                vmYearCountGet = vmYearCountText;
            }
        } else {
            vmYearCountText = null;
            vmTotalCountText = null;
            vmMonthCountText = null;
            vmWeekCountText = null;
        }
        // Each setter uses the same mask as its compute branch, so a view is touched only when its
        // text was rebuilt.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mGeneralYj, vmTotalCountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Week text goes to mImportantYj and month text to mMultiYj, not in field order.
            TextViewBindingAdapter.setText(this.mImportantYj, vmWeekCountText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mMultiYj, vmMonthCountText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mOneYj, vmYearCountText);
        }
        // The toolbar is rebound last on every pass, whether or not any text changed.
        executeBindingsOn(toolbar);
    }
    // dirty flag: 0x1 total, 0x2 month, 0x4 week, 0x8 year, 0x10 toolbar, 0x20 vm, 0x40 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
