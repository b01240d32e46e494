/*
 * Binds a layout that holds an included toolbar, a map view, a list, a refresh layout and several
 * text views to a PositionReportListViewModel and a click listener. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock. It re-reads only the view model fields whose bits are set, subscribes to them
 * again, and pushes the results into four text views and the tvDate click listener. The date,
 * amount and status fields each own one observable slot and the toolbar owns another; the
 * toolbar's own bindings run at the end of every pass.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportListViewModel;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;

public class ActivityPositionReportlistBindingImpl extends ActivityPositionReportlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the bindings index of the view that contains the
        // include: here the toolbar sits inside the root at index 0, and its binding is stored at
        // index 5. The 11 matches the size of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        //order, include dependency, id, layoutid
        sIncludes.setIncludes(0,
                new String[] {"apptoolbar"},
                new int[] {5},
                new int[] {2131492959});
        // Views that have an id but no binding expression are found by id; each entry maps a
        // resource id to its slot in the bindings array, filling slots 6 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296875, 6);
        sViewsWithIds.put(2131297422, 7);
        sViewsWithIds.put(2131297423, 8);
        sViewsWithIds.put(2131297571, 9);
        sViewsWithIds.put(2131297045, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPositionReportlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-entry array: index 0 is the root
        // layout, 1 to 4 are the tagged text views, 5 is the toolbar binding and 6 to 10 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPositionReportlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, numbered as in onFieldChange: 0 date, 1 amount,
        // 2 toolbar, 3 status. The casts must follow the parent constructor's parameter order, so
        // reordering them would put views into the wrong fields.
        super(bindingComponent, root, 4
            , (ApptoolbarBinding) bindings[5]
            , (com.fenvalio.android.maps.MapView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views by their tags; clearing the tags afterwards leaves the
        // views untagged.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvEffective.setTag(null);
        this.tvRunningWaterNotice.setTag(null);
        this.tvRunningWaterShouldDo.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x40, the full-rebind bit that each mask tested in executeBindings
     * includes, so the next pass re-reads all three fields and reattaches the click listener. When
     * called from the constructor it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or the toolbar has pending bindings of
     * its own; the flags are read under the same lock that executeBindings uses to take them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by id: 26 goes to setViewModel and 5 goes to setItemClick, which are the same ids
     * those setters pass to notifyPropertyChanged. Any other id is ignored and reported with
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((PositionReportListViewModel) variable);
        }
        else if (5 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of the 0x51, 0x52 and 0x58 masks, so the next pass re-reads date, amount
     * and status from the new view model. With a null view model, all three fields are read as
     * null before formatting.
     */
    @Override
    public void setViewModel(@Nullable PositionReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only bit 0x20 is set, so the next pass touches nothing but the tvDate click listener through
     * mask 0x60; a null listener removes the previous one.
     */
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the toolbar's lifecycle-aware bindings on the same owner as this
     * layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and the result
     * tells the caller whether a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the date bit 0x1; any other id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the date handler, marking the amount bit 0x2.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets 0x4, which keeps hasPendingBindings true until the next pass clears
     * the flags. No mask in executeBindings tests this bit; the toolbar's views are refreshed
     * through executeBindingsOn.
     */
    private boolean onChangeLayoutToolbar(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking the status bit 0x8.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives while views are
     * updated sets a new bit and schedules another pass instead of being lost. The rest of the
     * method works on the local copy: it computes values for each dirty group, applies them, and
     * finally runs the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositionReportListViewModel viewModel = mViewModel;
        String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelStatusGetZero = null;
        java.lang.String viewModelDateGetToYyyyMMYyyyMM = null;
        boolean viewModelStatusIsEffectiveCode6 = false;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelAmountTo2yyyMM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        android.view.View.OnClickListener itemClick = mItemClick;

        // 0x5b joins the date, amount and status bits with the view model bit 0x10 and the
        // full-rebind bit 0x40, so all reading is skipped when only the listener or toolbar bits
        // are set.
        if ((dirtyFlags & 0x5bL) != 0) {


            // Example: after setViewModel the copy holds 0x10, and 0x10 & 0x51 is non-zero, so the
            // date is re-read; after a change to the amount alone (0x2), this block is skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel.date
                    viewModelDate = (viewModel != null) ? viewModel.date : null;
                    // updateRegistration moves slot 0 onto the current date field, so a replaced
                    // view model stops notifying through its old field; passing null unregisters
                    // the slot.
                    updateRegistration(0, viewModelDate);


                    // When the field is null, viewModelDateGet stays null and null is still handed
                    // to DateUtils.formatDate with the patterns yyyyMM and yyyy-MM; its result is
                    // what tvDate shows.
                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read DateUtils.formatDate(viewModel.date.get(),yyyyMM,yyyy-MM)
                    viewModelDateGetToYyyyMMYyyyMM = DateUtils.formatDate(viewModelDateGet, "yyyyMM", "yyyy-MM");
            }
            // The amount group feeds two views: the raw string goes to tvEffective, and the
            // StringUtils.formatNumber result, called with true and 2, goes to
            // tvRunningWaterShouldDo.
            if ((dirtyFlags & 0x52L) != 0) {


                    // read viewModel.amount
                    viewModelAmount = (viewModel != null) ? viewModel.amount : null;
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }


                    // read StringUtils.formatNumber(viewModel.amount.get(),true,2)
                    viewModelAmountTo2yyyMM = StringUtils.formatNumber(viewModelAmountGet, true, 2);
            }
            // When StringUtils.isNotEmpty returns false for the status, tvRunningWaterNotice shows
            // "0". For example, a status holding "2" that passes the check is shown as "2".
            if ((dirtyFlags & 0x58L) != 0) {


                    // read viewModel.status
                    viewModelStatus = (viewModel != null) ? viewModel.status : null;
                    // Status uses slot 3 because slot 2 belongs to the toolbar, matching the order
                    // in onFieldChange.
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.status.get())
                    viewModelStatusIsEffectiveCode6 = StringUtils.isNotEmpty(viewModelStatusGet);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelStatusIsEffectiveCode6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (StringUtils.isNotEmpty(viewModel.status.get())) ? (viewModel.status.get()) : ("0")
                    viewModelStatusGetZero = ((viewModelStatusIsEffectiveCode6) ? (viewModelStatusGet) : ("0"));
            }
        }

        // Each apply block tests the same mask as its read block, so a view is only written when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunningWaterNotice, viewModelStatusGetZero);
        }
        // 0x60 is the listener bit plus the full-rebind bit; the listener was read from mItemClick
        // at the start of the pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvDate.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGetToYyyyMMYyyyMM);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEffective, viewModelAmountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunningWaterShouldDo, viewModelAmountTo2yyyMM);
        }
        // The toolbar's pending bindings run last, after this layout's own views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): includeToolbar
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): null
        flag 7 (0x80L): StringUtils.isNotEmpty(viewModel.status.get()) ? viewModel.status.get() : "0"
        flag 8 (0x100L): StringUtils.isNotEmpty(viewModel.status.get()) ? viewModel.status.get() : "0"
    flag mapping end*/
}
