/*
 * Keeps a screen's views in step with a view model whose startDate, title, endTime, duration,
 * endDate, date and subtitle are ObservableField<String> values, and drives an included toolbar
 * binding. The constructor unpacks the inflated layout into 25 slots, then invalidateAll marks
 * everything dirty and requests a rebind. setViewModel and the per-field change callbacks OR bits
 * into mDirtyFlags under a lock. executeBindings later takes and clears those bits, reads only the
 * fields whose bits are set, reformats date strings through DateUtils.formatDate, pushes the text
 * into the views and finally lets the toolbar rebind.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The parent class holds the view fields and the viewModel field; this class adds the dirty-flag
 * bookkeeping and the rebind logic over them.
 */
public class ActivityMonscoreView1BindingImpl extends ActivityMonscoreView1Binding  {

    /**
     * Describes the single included layout: it sits under slot 0, the root, and its binding object
     * fills slot 8. The capacity 25 must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {8},
            new int[] {com.zensalio.judicialzjjzmfx.R.layout.apptoolbar});
        // Maps view ids to slots 9 through 24. These views are found by id rather than by a
        // binding tag, so mapBindings needs this table to place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297070, 9);
        sViewsWithIds.put(2131297341, 10);
        sViewsWithIds.put(2131297130, 11);
        sViewsWithIds.put(2131297559, 12);
        sViewsWithIds.put(2131297128, 13);
        sViewsWithIds.put(2131297554, 14);
        sViewsWithIds.put(2131297129, 15);
        sViewsWithIds.put(2131297555, 16);
        sViewsWithIds.put(2131297082, 17);
        sViewsWithIds.put(2131297385, 18);
        sViewsWithIds.put(2131297131, 19);
        sViewsWithIds.put(2131297561, 20);
        sViewsWithIds.put(2131297083, 21);
        sViewsWithIds.put(2131297386, 22);
        sViewsWithIds.put(2131297571, 23);
        sViewsWithIds.put(2131297045, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 25-entry array filled from layout tags, the include
     * table and the id table. The private constructor then casts each slot to the view type the
     * parent expects.
     */
    public ActivityMonscoreView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMonscoreView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching local field ids
        // 0 to 7 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout) bindings[23]
            );
        // Clears the tag each bound view carried so that mapBindings could find it; after mapping
        // the tag is not read again here.
        this.editTitle.setTag(null);
        this.editSubtitle.setTag(null);
        this.textStartDate.setTag(null);
        this.editEndDate.setTag(null);
        this.containerOne.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept only in this class and is not passed to the
        // parent constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textTimeRange.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Called last, so every field assigned above exists before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x80 are the eight observed slots (bit 1<<id), 0x100 is a new view model, and
     * 0x200 is this full reset. Assigning instead of OR-ing is enough, because every mask in
     * executeBindings includes 0x200, so this one bit forces every expression to be re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the toolbar has pending work
     * of its own. The lock guards mDirtyFlags against writers on other threads.
     */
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Also passes the owner to the toolbar, so the included binding observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 routes to setViewModel; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (34 == variableId) {
            setViewModel((com.zensalio.judicialzjjzmfx.viewmodel.MonscoreView1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model without touching the old registrations. Bit 0x100 is in every mask in
     * executeBindings, so the next pass re-reads each field from the new model, and
     * updateRegistration moves the listeners. A null model leaves every read value null, and each
     * view is then given null text.
     */
    public void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.MonscoreView1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the view-model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot index that was given to updateRegistration. Each
        // case must use the same index as its registration in executeBindings, or a change would
        // set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id reports no change.
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks bit 0x1 (slot
        // 0, 1<<0). Any other id returns false and leaves the flags unchanged.
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding Toolbar, int fieldId) {
        // Bit 0x8 appears in no mask in executeBindings, so it triggers no view update in this
        // class; the toolbar applies its own changes through executeBindingsOn.
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated therefore sets a fresh bit and is handled on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String timeRangeEndTimeJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = null;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String dateDateJavaLangString = null;
        java.lang.String timeRangeDurationJavaLangString = null;
        java.lang.String viewModelEndDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        com.zensalio.judicialzjjzmfx.viewmodel.MonscoreView1ViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String timeRangeEndTimeJavaLangStringAtAndroidStringTo = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String timeRangeDurationJavaLangStringJavaLangStringAtAndroidStringTo = null;
        java.lang.String viewModelEndTimeGet = null;

        // 0x3f7 covers every bit except the toolbar's 0x8. If none of those bits is set, there is
        // nothing to read.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // 0x301 is the reset bit 0x200, the model bit 0x100 and startDate's 0x1. For example,
            // after only startDate changes the flags are 0x1, and 0x1 & 0x301 != 0, so only this
            // block and the matching setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startDate
                        viewModelStartDate = viewModel.startDate;
                    }
                    // Registers on the field under slot 0 and replaces any earlier object in that
                    // slot. With a null model, the null value drops the registration.
                    updateRegistration(0, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read ViewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // endTime (0x4) and duration (0x10) share one block because both feed the single range
            // text, so a change to either one rebuilds the whole string.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                        // read ViewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    // Slots 2 and 4 must line up with cases 2 and 4 in onFieldChange.
                    updateRegistration(2, viewModelEndTime);
                    updateRegistration(4, viewModelDuration);


                    if (viewModelEndTime != null) {
                        // read ViewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }


                    // reformat both values from "yyyyMMddHHmmss" to "yyyy-MM-dd"
                    timeRangeEndTimeJavaLangString = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelEndTimeGet, "yyyyMMddHHmmss", "yyyy-MM-dd");
                    timeRangeDurationJavaLangString = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelDurationGet, "yyyyMMddHHmmss", "yyyy-MM-dd");


                    // join both dates into one range text
                    timeRangeEndTimeJavaLangStringAtAndroidStringTo = timeRangeEndTimeJavaLangString + "至";
                    // The range text is the formatted endTime, then the "至" separator, then the
                    // formatted duration. If formatDate returns null for a part, Java string
                    // concatenation writes that part as the text "null".
                    timeRangeDurationJavaLangStringJavaLangStringAtAndroidStringTo = timeRangeEndTimeJavaLangStringAtAndroidStringTo + timeRangeDurationJavaLangString;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endDate
                        viewModelEndDate = viewModel.endDate;
                    }
                    updateRegistration(5, viewModelEndDate);


                    if (viewModelEndDate != null) {
                        // read ViewModel.endDate.get()
                        viewModelEndDateGet = viewModelEndDate.get();
                    }
            }
            // The raw date is parsed as yyyyMMdd, a shorter pattern than the yyyyMMddHHmmss used
            // in the range block.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(6, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // reformat ViewModel.date.get() from "yyyyMMdd" to "yyyy-MM-dd"
                    dateDateJavaLangString = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelDateGet, "yyyyMMdd", "yyyy-MM-dd");
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(7, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // The view updates run after all the reads and use the same masks as the read blocks, so
        // each view receives the value just computed. A view whose bit is clear keeps its current
        // text.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartDate, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEndDate, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dateDateJavaLangString);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeRange, timeRangeDurationJavaLangStringJavaLangStringAtAndroidStringTo);
        }
        // Runs on every pass, after this layout's own views, and lets the toolbar binding apply
        // its own pending changes.
        executeBindingsOn(toolbar);
    }
}
