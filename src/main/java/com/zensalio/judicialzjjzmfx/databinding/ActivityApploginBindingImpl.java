/*
 * Concrete password-login binding that fills the base fields from the inflated layout and keeps
 * the two text fields in step with the model. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and touches only the views
 * whose masks match. Account and password are watched in registration slots 0 and 1, and two
 * inverse listeners copy typed text back into those fields.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;

public class ActivityApploginBindingImpl extends ActivityApploginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id into slots 10 to 13. Slots 0 to 9 are
        // the root and bound views, for 14 slots in total.
        sViewsWithIds.put(2131296991, 10);
        sViewsWithIds.put(2131296745, 11);
        sViewsWithIds.put(2131296579, 12);
        sViewsWithIds.put(2131296836, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Writes the text edited in etAccount back into model.account
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etAccount's text into model.account; the edit is dropped when the model or
            // that field is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            AppLoginViewModel currentModel = model;
            if (currentModel != null) {
                ObservableField<String> modelAccount = currentModel.account;
                if (modelAccount != null) {
                    modelAccount.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the text edited in etPassword back into model.password
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etPassword's text into model.password under the same null rules as the
            // account listener.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            AppLoginViewModel currentModel = model;
            if (currentModel != null) {
                ObservableField<String> modelPassword = currentModel.password;
                if (modelPassword != null) {
                    modelPassword.set(callbackArg_0);
                }
            }
        }
    };


    public ActivityApploginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApploginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots: 0 for account and 1 for
        // password.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[7]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[12]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.btnBack.setTag(null);
        this.cbRememberPwd.setTag(null);
        this.cbAgreement.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivShowPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLawLink.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings, so a full invalidate rebinds
                // both texts, the listeners and both watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30, 15, 29 and 20 route to the four setters; any other id returns false.
        if (30 == variableId) {
            setBtLoginClick((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setIvShowPwdClick((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setModel((AppLoginViewModel) variable);
        }
        else if (20 == variableId) {
            setBtLawClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtLoginClick(@Nullable View.OnClickListener BtLoginClick) {
        this.btLoginClick = BtLoginClick;
        synchronized(this) {
            // Bit 0x4 falls in the 0x44 mask, so the next pass reattaches this listener to the
            // clickable views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.account and slot 1 is model.password; each change reported with fieldId
        // 0 sets its own bit and returns true to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelA((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelB((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelA(ObservableField<String> modelA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelB(ObservableField<String> modelB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBtLawClick(@Nullable View.OnClickListener BtLawClick) {
        this.btLawClick = BtLawClick;
    }

    @Override
    public void setIvShowPwdClick(@Nullable View.OnClickListener IvShowPwdClick) {
        this.ivShowPwdClick = IvShowPwdClick;
    }

    @Override
    public void setModel(@Nullable AppLoginViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 falls in both the 0x51 and 0x52 masks, so a new model re-registers and
            // rereads both fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAGet = null;
        View.OnClickListener btLoginClick = this.btLoginClick;
        String modelBGet = null;
        AppLoginViewModel model = this.model;

        // 0x53 is the union of the two inner masks, so a single test skips both lookups when
        // nothing relevant changed. Example: flags 0x2 (password changed) pass 0x53 and 0x52 but
        // fail 0x51, so only the password is reread and rebound.
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    ObservableField<String> modelAccount = null;
                    if (model != null) {
                        modelAccount = model.account;
                    }
                    // Moves the slot-0 watch to the current account field, or clears it with null
                    // when there is no model or field.
                    updateRegistration(0, modelAccount);
                    if (modelAccount != null) {
                        modelAGet = modelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    ObservableField<String> modelPassword = null;
                    if (model != null) {
                        modelPassword = model.password;
                    }
                    // Same as slot 0, but for the password field in slot 1.
                    updateRegistration(1, modelPassword);
                    if (modelPassword != null) {
                        modelBGet = modelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The single btLoginClick listener is attached to seven views; its handler tells them
            // apart only by the View it receives.
            this.btnBack.setOnClickListener(btLoginClick);
            this.cbRememberPwd.setOnClickListener(btLoginClick);
            this.cbAgreement.setOnClickListener(btLoginClick);
            this.ivClearAccount.setOnClickListener(btLoginClick);
            this.ivShowPwd.setOnClickListener(btLoginClick);
            this.tvLawLink.setOnClickListener(btLoginClick);
            this.tvLogin.setOnClickListener(btLoginClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Runs on an account change, a new model or a full bind, passing null when there is no
            // account value.
            TextViewBindingAdapter.setText(this.etAccount, modelAGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on a full bind, since they read this binding's current
            // model at each edit.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs on a password change, a new model or a full bind.
            TextViewBindingAdapter.setText(this.etPassword, modelBGet);
        }
    }
    // dirty flags: 0x1 model.account, 0x2 model.password, 0x4 btLoginClick, 0x10 model, 0x40 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
