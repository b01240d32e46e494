/*
 * Binds a warning-detail layout to a WarnItemViewModel, showing its date, name, code, status and
 * remark strings in five TextViews. Lifecycle, invalidation and rebinds are passed through to the
 * included toolbar. Each source has its own dirty bit: setVm and field changes set bits and
 * request a rebind, and executeBindings takes and clears them under the lock. It then re-registers
 * each field it reads and updates only the views whose masks were hit. Only the date is
 * reformatted, through DateUtils.formatDate; the other strings are shown as read.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.zensalio.judicialzjjzmfx.viewmodel.WarnItemViewModel;

public class ActivityWarnViewBindingImpl extends ActivityWarnViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the content layout at 1, bound TextViews at 2 to 6, the toolbar
        // include at 7 and the id-mapped views at 8 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {7},
            new int[] {2131492959});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297069, 8);
        sViewsWithIds.put(2131297339, 9);
        sViewsWithIds.put(2131297564, 10);
        sViewsWithIds.put(2131297133, 11);
        sViewsWithIds.put(2131297385, 12);
        sViewsWithIds.put(2131297132, 13);
        sViewsWithIds.put(2131297111, 14);
        sViewsWithIds.put(2131297134, 15);
        sViewsWithIds.put(2131297565, 16);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWarnViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWarnViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count; ids 0 to 5 are date, name, code, toolbar, status and remark,
        // in the order onFieldChange dispatches them.
        super(bindingComponent, root, 6
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ApptoolbarBinding) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            );
        // The content layout, the five bound TextViews and the root are untagged once mapBindings
        // has found them.
        this.dateValue.setTag(null);
        this.warntimeValue.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warntimeValue2.setTag(null);
        this.warntimeValue3.setTag(null);
        this.warntimeValue4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every text mask, so the first pass after construction fills all five
                // views.
                mDirtyFlags = 0x80L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the vm variable id in this layout; any other id returns false.
        if (12 == variableId) {
            setVm((WarnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WarnItemViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x40 is in every text mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0), so a new vm refreshes all
            // five views and moves every registration to its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar sits at id 3, between code and status, so the bits follow ids: 0x1 date, 0x2
        // name, 0x4 code, 0x8 toolbar, 0x10 status, 0x20 remark.
        switch (localFieldId) {
            case 0 :
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCodeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onToolbarChanged((ApptoolbarBinding) object, fieldId);
            case 4 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onRemarkChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDateChanged(ObservableField<String> ObservableValueData, int fieldId) {
        switch (fieldId) {
            // Only the whole-field change, id 0, marks the date dirty; other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ObservableValueData, int fieldId) {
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
    private boolean onCodeChanged(ObservableField<String> ObservableValueData, int fieldId) {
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
    private boolean onToolbarChanged(ApptoolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x8 lies outside 0xf7, so a toolbar change skips the text work and only
                    // reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<String> ObservableValueData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRemarkChanged(ObservableField<String> ObservableValueData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            // A change landing after this point sets new bits for the next pass rather than being
            // cleared unseen.
            mDirtyFlags = 0;
        }
        WarnItemViewModel vm = mVm;
        String vmRemarkGet = null;
        String vmDateFormatted;
        String vmNameGet;
        String vmCodeGet;
        String vmStatusGet;

        // 0xf7 is every bit except the toolbar's.
        if ((dirtyFlags & 0xf7L) != 0) {

            // Example: a status change leaves dirtyFlags at 0x10. Only 0x10 & 0xd0 is nonzero, so
            // only the status field is read and only warntimeValue3 is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> vmDate;
                if (vm != null) {
                    vmDate = vm.date;
                } else {
                    vmDate = null;
                }
                // Re-registering each pass keeps listeners on the current vm's fields; with no vm,
                // nothing is watched under this id.
                updateRegistration(0, vmDate);
                // stored as yyyyMMddHHmmss, shown as yyyy-MM-dd
                vmDateFormatted = com.zensalio.txbase.common.util.DateUtils.formatDate(vmDate != null ? vmDate.get() : null, "yyyyMMddHHmmss", "yyyy-MM-dd");
            } else {
                vmDateFormatted = null;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> vmName;
                if (vm != null) {
                    vmName = vm.name;
                } else {
                    vmName = null;
                }
                updateRegistration(1, vmName);
                // A null field or null value leaves the text as null, which is passed straight to
                // setText.
                if (vmName != null) {
                    vmNameGet = vmName.get();
                } else {
                    vmNameGet = null;
                }
            } else {
                vmNameGet = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> vmCode;
                if (vm != null) {
                    vmCode = vm.code;
                } else {
                    vmCode = null;
                }
                updateRegistration(2, vmCode);
                if (vmCode != null) {
                    vmCodeGet = vmCode.get();
                } else {
                    vmCodeGet = null;
                }
            } else {
                vmCodeGet = null;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> vmStatus;
                if (vm != null) {
                    vmStatus = vm.status;
                } else {
                    vmStatus = null;
                }
                updateRegistration(4, vmStatus);
                if (vmStatus != null) {
                    vmStatusGet = vmStatus.get();
                } else {
                    vmStatusGet = null;
                }
            } else {
                vmStatusGet = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> vmRemark;
                if (vm != null) {
                    vmRemark = vm.remark;
                } else {
                    vmRemark = null;
                }
                updateRegistration(5, vmRemark);
                // vmRemarkGet starts as null, so a missing remark field leaves it null.
                if (vmRemark != null) {
                    vmRemarkGet = vmRemark.get();
                }
            }
        } else {
            vmRemarkGet = null;
            vmDateFormatted = null;
            vmNameGet = null;
            vmStatusGet = null;
            vmCodeGet = null;
        }
        // Each view is set under the same mask that rebuilt its value, so views not hit keep their
        // current text.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.dateValue, vmDateFormatted);
        }
        // Remark goes to warntimeValue, name to warntimeValue2, status to warntimeValue3 and code
        // to warntimeValue4.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.warntimeValue, vmRemarkGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.warntimeValue2, vmNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.warntimeValue3, vmStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.warntimeValue4, vmCodeGet);
        }
        // The toolbar is rebound last on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag: 0x1 date, 0x2 name, 0x4 code, 0x8 toolbar, 0x10 status, 0x20 remark, 0x40 vm, 0x80 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
