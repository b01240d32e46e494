/*
 * Binds a second screen layout to a view model whose title, endTime, duration, subtitle, date and
 * startDate are ObservableField<String> values, and drives an included toolbar binding. Unlike the
 * binding above, each field feeds exactly one view. endTime, duration, title and subtitle are
 * shown as stored; date is reformatted from yyyyMM to yyyy-MM and startDate from yyyyMMdd to
 * yyyy-MM-dd. Updates happen in two steps: setters and field callbacks OR bits into mDirtyFlags
 * and request a rebind, and executeBindings later consumes the bits and rewrites only the affected
 * views.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The parent class declares the view fields, the viewModel field and an abstract setViewModel;
 * this class supplies the dirty-flag logic.
 */
public class ActivityMonscoreViewBindingImpl extends ActivityMonscoreViewBinding  {

    /**
     * The single include, the toolbar layout, hangs under the root in slot 0, and its binding
     * lands in slot 8. The capacity 22 equals the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {8},
            new int[] {com.zensalio.judicialzjjzmfx.R.layout.apptoolbar});
        // Places id-only views into slots 9 through 21, the slots that no layout tag covers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297069, 9);
        sViewsWithIds.put(2131297339, 10);
        sViewsWithIds.put(2131297096, 11);
        sViewsWithIds.put(2131297430, 12);
        sViewsWithIds.put(2131297564, 13);
        sViewsWithIds.put(2131297133, 14);
        sViewsWithIds.put(2131297123, 15);
        sViewsWithIds.put(2131297527, 16);
        sViewsWithIds.put(2131297114, 17);
        sViewsWithIds.put(2131297506, 18);
        sViewsWithIds.put(2131297115, 19);
        sViewsWithIds.put(2131297571, 20);
        sViewsWithIds.put(2131297045, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMonscoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array from tags, the include and the id table. The private
        // constructor below casts each entry to the type the parent constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMonscoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots are reserved, one for each local field id 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout) bindings[20]
            );
        // Clears the tags that let mapBindings locate these views during inflation.
        this.containerOne.setTag(null);
        // The root LinearLayout is held only here and is not handed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endTimeView.setTag(null);
        this.subtitleView.setTag(null);
        this.startDateView.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Placed after every field assignment, because it schedules the first full rebind.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 title, 0x2 endTime, 0x4 duration, 0x8 subtitle, 0x10 date, 0x20 startDate,
     * 0x40 toolbar, 0x80 view model, and 0x100 for this reset. Setting 0x100 alone is enough,
     * since every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding tracks its own flags, so it needs its own invalidation.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the toolbar still has work. The own flags are read under
     * the lock that writers also take.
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
        // Gives the toolbar the same lifecycle owner, so both bindings observe together.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted and routed to setViewModel; any other id yields false.
        if (28 == variableId) {
            setViewModel((com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which every read mask includes, so the next pass re-reads all six fields
     * from the new model. Passing null clears the registrations and sets every view's text to
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding about the variable before scheduling the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must equal the slot indices used with updateRegistration in
        // executeBindings; here slot 6 is the toolbar, not slot 3 as in the other screen.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField sends on set, and then marks bit 0x1
        // (slot 0). Any other id changes nothing and returns false.
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding Toolbar, int fieldId) {
        // Bit 0x40 is excluded from every mask below, so it causes no view write here; the toolbar
        // refreshes itself through executeBindingsOn.
        if (fieldId == com.zensalio.judicialzjjzmfx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change made during the view updates leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelDurationGet = null;
        com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelStartDateGetJavaLangString = null;
        java.lang.String viewModelDateGetJavaLangString = null;

        // 0x1bf is every bit except the toolbar's 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is reset 0x100, model 0x80 and title 0x1. For example, flags of 0x4 from a
            // duration change miss this mask (0x4 & 0x181 == 0), so title is neither read nor
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers slot 0 on the current title field and replaces any previous
                    // one; a null field drops the listener.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read ViewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // reformat ViewModel.date.get() from "yyyyMM" to "yyyy-MM"
                    viewModelDateGetJavaLangString = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelDateGet, "yyyyMM", "yyyy-MM");
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startDate
                        viewModelStartDate = viewModel.startDate;
                    }
                    updateRegistration(5, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read ViewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }


                    // reformat ViewModel.startDate.get() from "yyyyMMdd" to "yyyy-MM-dd"
                    viewModelStartDateGetJavaLangString = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelStartDateGet, "yyyyMMdd", "yyyy-MM-dd");
            }
        }
        // Each view write repeats its read block's mask, so it only runs when the value above was
        // actually computed; views whose bits are clear keep their text.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, viewModelStartDateGetJavaLangString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDateGetJavaLangString);
        }
        // Runs on every pass, after the local views, so the toolbar can apply its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
}
