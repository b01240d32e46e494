/*
 * Keeps a seven-slot layout in sync with a DemoViewModel in both directions. executeBindings
 * copies the view model's four observable fields into two edit texts, a switch and a label, and
 * three inverse listeners carry user edits back. Each source of change sets one bit of
 * mDirtyFlags: 0x1 checked, 0x2 firstText, 0x4 label, 0x8 secondText, 0x10 view model, 0x20 click
 * listener, 0x40 full refresh. requestRebind schedules executeBindings, which snapshots and clears
 * the bits and updates only the views whose masks match.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.judicialzjjzmfx.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view that has no binding tag but has an id listed here still gets a slot in the
        // bindings array. The web view lands in slot 6, which the constructor casts to
        // BridgeWebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    private androidx.databinding.InverseBindingListener editFirstListener = new DemoNameListener(this);
    /**
     * Along with editFirstListener, each inverse listener is attached to its view only when bit
     * 0x40 is set in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editSecondListener = new DemoTextListener(this);
    private androidx.databinding.InverseBindingListener switchListener = new DemoCheckListener(this);
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work. invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array. Tagged views go in by their tag index and the web
        // view by the id table above. Slot 0 is the root scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, matching the observable ids 0 to 3 that onFieldChange
        // handles. Each array slot is cast to the type of the superclass view it fills.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zensalio.txsystem.common.jsbridge.BridgeWebView) bindings[6]
        );
        // Clears the placeholder tags that mapBindings used to locate each view.
        this.editFirst.setTag(null);
        this.btnSubmit.setTag(null);
        this.editSecond.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.switchToggle.setTag(null);
        this.labelText.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. Every mask in executeBindings includes
                // 0x40, so this bit alone selects every read and every write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so the caller knows this binding has no such
        // variable.
        if (31 == variableId) {
            setViewModel((com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel) variable);
        }
        else if (21 == variableId) {
            setBtnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel ViewModel) {
        // Bit 0x10 is in all four read masks. The next pass therefore rereads every observable
        // from the new model, and re-registering each id drops the old model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBtnClick(@Nullable android.view.View.OnClickListener BtnClick) {
        // Bit 0x20 drives only the btnSubmit listener write under mask 0x60. No observable is read
        // for it.
        this.clickListener = BtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 checked, 1
        // firstText, 2 label, 3 secondText. A true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onToggleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLabelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToggleChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked, int fieldId) {
        // fieldId 0 is a whole-value change of the field. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change arriving after this point sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelFirstTextGet = null;
        // The view model and the click listener are read once, so the whole pass works from one
        // consistent pair.
        com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelSecondTextGet = null;
        android.view.View.OnClickListener btnClick = this.clickListener;

        // 0x5f covers the four observable bits, the view-model bit and the full-refresh bit. A
        // click-listener change (0x20) on its own skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: after viewModel.checked.set(true), only bit 0x1 is set. Just this block and
            // the setChecked write run; the edit texts and the label are left alone.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Registering under id 0 routes later changes of this field to onToggleChanged. A
                // null field, which happens when there is no view model, drops any previous
                // registration.
                updateRegistration(0, viewModelChecked);
                // safeUnbox turns a missing field or a null Boolean into false, so the switch ends
                // up unchecked.
                viewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelFirstText = viewModel.firstText;
                }
                updateRegistration(1, viewModelFirstText);
                // With no view model or no field, the text stays null and setText receives null.
                if (viewModelFirstText != null) {
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                updateRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
                if (viewModel != null) {
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.secondText;
                }
                updateRegistration(3, viewModelSecondText);
                if (viewModelSecondText != null) {
                    viewModelSecondTextGet = viewModelSecondText.get();
                }
            }
        }
        // Each write uses the same mask as the read that filled its value, so a view never
        // receives the default left by a skipped read.
        if ((dirtyFlags & 0x52L) != 0) {
            // On a full refresh this write runs before editFirstListener is attached just below,
            // so the initial text does not reach that listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh. The adapter replaces any watcher it added earlier
            // and notifies the inverse listener after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFirstListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSecondListener);
            // The switch gets no plain change listener, only switchListener, which reports checked
            // changes back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchToggle, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null listener removes the button's click listener.
            this.btnSubmit.setOnClickListener(btnClick);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
    }
}
