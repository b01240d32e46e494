/*
 * Binds the PwdUpdate layout to a PwdUpdateViewModel in both directions. strNewSecret,
 * strNewSecretAgain and strOldSecret are written into etPwdSetNew, etPwdSetRepeat and etPwdSetOld,
 * and one inverse listener per edit field copies typed text back into the matching field.
 * btSetClick becomes the click listener of tvPwdSetGood, and the toolbar is invalidated, given the
 * lifecycle owner and rebound with this layout. Setters and change callbacks only set bits in
 * mDirtyFlags; executeBindings takes and clears them under a lock, re-reads only the dirty fields
 * and updates their views.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;

public class ActivityPwdUpdateBindingImpl extends ActivityPwdUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits inside the root, bindings index 0, and its binding is stored at
        // index 5; the 14 matches the bindings array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        //order, include dependency, id, layoutid
        sIncludes.setIncludes(0,
                new String[] {"apptoolbar"},
                new int[] {5},
                new int[] {2131492959});
        // Maps the ids of views without binding expressions to slots 6 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297590, 6);
        sViewsWithIds.put(2131297108, 7);
        sViewsWithIds.put(2131297428, 8);
        sViewsWithIds.put(2131297103, 9);
        sViewsWithIds.put(2131297427, 10);
        sViewsWithIds.put(2131297077, 11);
        sViewsWithIds.put(2131297426, 12);
        sViewsWithIds.put(2131297456, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etPwdSetNewandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etPwdSetNew into viewModel.strNewSecret and does nothing if either is
        // null. The set notifies slot 0, which marks bit 0x1 and writes the same text back;
        // TextViewBindingAdapter.setText skips an unchanged text, so the round trip ends.
        @Override
        public void onChange() {
            // Inverse of viewModel.strNewSecret.get()
            //         is viewModel.strNewSecret.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdSetNew);
            // viewModel.strNewSecret
            androidx.databinding.ObservableField<java.lang.String> viewModelStrNewSecret = null;
            // viewModel.strNewSecret != null
            boolean viewModelStrNewSecretJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrNewSecret = mViewModel.strNewSecret;

                viewModelStrNewSecretJavaLangObjectNull = (viewModelStrNewSecret) != (null);
                if (viewModelStrNewSecretJavaLangObjectNull) {




                    viewModelStrNewSecret.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdSetRepeatandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPwdSetRepeat, writing into strNewSecretAgain, which is observed in
        // slot 3 and marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.strNewSecretAgain.get()
            //         is viewModel.strNewSecretAgain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdSetRepeat);
            // viewModel.strNewSecretAgain != null
            boolean viewModelStrNewSecretAgainJavaLangObjectNull = false;
            // viewModel.strNewSecretAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelStrNewSecretAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrNewSecretAgain = mViewModel.strNewSecretAgain;

                viewModelStrNewSecretAgainJavaLangObjectNull = (viewModelStrNewSecretAgain) != (null);
                if (viewModelStrNewSecretAgainJavaLangObjectNull) {




                    viewModelStrNewSecretAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdSetOldandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPwdSetOld, writing into strOldSecret, which is observed in slot 1 and
        // marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.strOldSecret.get()
            //         is viewModel.strOldSecret.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdSetOld);
            // viewModel.strOldSecret
            androidx.databinding.ObservableField<java.lang.String> viewModelStrOldSecret = null;
            // viewModel.strOldSecret != null
            boolean viewModelStrOldSecretJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrOldSecret = mViewModel.strOldSecret;

                viewModelStrOldSecretJavaLangObjectNull = (viewModelStrOldSecret) != (null);
                if (viewModelStrOldSecretJavaLangObjectNull) {




                    viewModelStrOldSecret.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPwdUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array: 0 is the root, 1 to 4 are the tagged views, 5 is the
        // toolbar, and 6 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order: the new, repeat and old edit
     * fields come from indices 3, 2 and 1, and the form layout comes from index 6.
     */
    private ActivityPwdUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 is strNewSecret, 1 is strOldSecret, 2 is the toolbar and
        // 3 is strNewSecretAgain, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // These views were found by their tags in mapBindings; clearing the tags leaves them
        // untagged once they are held in fields.
        this.etPwdSetNew.setTag(null);
        this.etPwdSetRepeat.setTag(null);
        this.etPwdSetOld.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPwdSetGood.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is the full-rebind bit, which is included in every mask tested in executeBindings, so
     * the next pass reloads all three fields, attaches the three text watchers and sets the click
     * listener.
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
     * Pending work exists while a local bit is set or the toolbar has its own bindings waiting.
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
     * Id 35 goes to setViewModel and 32 goes to setBtSetClick, matching the ids those setters
     * notify; other ids return false, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((PwdUpdateViewModel) variable);
        }
        else if (32 == variableId) {
            setBtSetClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in the 0x51, 0x52 and 0x58 masks, so all three fields are re-read from the new
     * view model and re-registered in their slots.
     */
    @Override
    public void setViewModel(@Nullable PwdUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only meets mask 0x60, so the next pass changes nothing but the tvPwdSetGood
     * listener.
     */
    @Override
    public void setBtSetClick(@Nullable android.view.View.OnClickListener BtSetClick) {
        this.mBtSetClick = BtSetClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot order differs from the field order: slot 1 is strOldSecret and slot 3 is
     * strNewSecretAgain. Renumbering here needs the same change in the updateRegistration calls
     * and in the constructor's slot count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrNewSecret((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrOldSecret((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStrNewSecretAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 marks bit 0x1 for strNewSecret; other ids return false.
     */
    private boolean onChangeViewModelStrNewSecret(androidx.databinding.ObservableField<java.lang.String> ViewModelStrNewSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for strOldSecret under the same field id rule.
     */
    private boolean onChangeViewModelStrOldSecret(androidx.databinding.ObservableField<java.lang.String> ViewModelStrOldSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 keeps hasPendingBindings true but no mask in executeBindings tests it; the toolbar
     * is refreshed through executeBindingsOn.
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
     * Marks bit 0x8 for strNewSecretAgain under the same field id rule.
     */
    private boolean onChangeViewModelStrNewSecretAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelStrNewSecretAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags in one locked step means that an edit which lands during this
     * pass sets a fresh bit and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PwdUpdateViewModel viewModel = mViewModel;
        android.view.View.OnClickListener btSetClick = mBtSetClick;
        java.lang.String viewModelStrNewSecretGet = null;
        java.lang.String viewModelStrNewSecretAgainGet = null;
        java.lang.String viewModelStrOldSecretGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrNewSecret = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrOldSecret = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrNewSecretAgain = null;

        // 0x5b holds the three field bits plus 0x10 and 0x40, so nothing is read when only the
        // listener or toolbar bit is set.
        if ((dirtyFlags & 0x5bL) != 0) {


            // 0x51 = full rebind | view model | strNewSecret.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel.strNewSecret
                    viewModelStrNewSecret = (viewModel != null) ? viewModel.strNewSecret : null;
                    // Moves slot 0 onto the current field so that a replaced view model's field
                    // stops triggering rebinds; null unregisters the slot.
                    updateRegistration(0, viewModelStrNewSecret);


                    if (viewModelStrNewSecret != null) {
                        // read viewModel.strNewSecret.get()
                        viewModelStrNewSecretGet = viewModelStrNewSecret.get();
                    }
            }
            // 0x52 = full rebind | view model | strOldSecret.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.strOldSecret
                    viewModelStrOldSecret = (viewModel != null) ? viewModel.strOldSecret : null;
                    updateRegistration(1, viewModelStrOldSecret);


                    if (viewModelStrOldSecret != null) {
                        // read viewModel.strOldSecret.get()
                        viewModelStrOldSecretGet = viewModelStrOldSecret.get();
                    }
            }
            // 0x58 is the full-rebind bit, the view model bit and strNewSecretAgain; slot 3 is
            // used because slot 2 belongs to the toolbar.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewModel.strNewSecretAgain
                    viewModelStrNewSecretAgain = (viewModel != null) ? viewModel.strNewSecretAgain : null;
                    updateRegistration(3, viewModelStrNewSecretAgain);


                    if (viewModelStrNewSecretAgain != null) {
                        // read viewModel.strNewSecretAgain.get()
                        viewModelStrNewSecretAgainGet = viewModelStrNewSecretAgain.get();
                    }
            }
        }
        // Each edit field is written only when its own read block ran in this pass, so typing into
        // one field does not rewrite the other two.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdSetNew, viewModelStrNewSecretGet);
        }
        // Example: after invalidateAll the copy is 0x40, so all three watchers are attached once
        // and all three fields are read; later edits set only field bits and skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdSetNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdSetNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdSetRepeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdSetRepeatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdSetOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdSetOldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdSetRepeat, viewModelStrNewSecretAgainGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdSetOld, viewModelStrOldSecretGet);
        }
        // 0x60 is the listener bit plus the full-rebind bit; a null listener removes the previous
        // one.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvPwdSetGood.setOnClickListener(btSetClick);
        }
        // The toolbar's pending bindings run after this layout's views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strNewSecret
        flag 1 (0x2L): viewModel.strOldSecret
        flag 2 (0x4L): includeToolbar
        flag 3 (0x8L): viewModel.strNewSecretAgain
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): btSetClick
        flag 6 (0x40L): null
    flag mapping end*/
}
