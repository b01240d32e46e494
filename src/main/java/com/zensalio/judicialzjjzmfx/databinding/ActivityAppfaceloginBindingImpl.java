/*
 * Concrete face-login binding that wires views from the inflated layout into the base fields and
 * keeps them in step with the model. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits were set. model.account is watched through registration slot 0, and
 * text typed into tvAccount flows back to it through tvAccountandroidTextAttrChanged, making the
 * account a two-way binding.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.AppFaceLoginViewModel;

public class ActivityAppfaceloginBindingImpl extends ActivityAppfaceloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id into slots 7 to 12. Slots 0 to 6 are
        // the root and the bound views, whose tags the constructor clears, for 13 slots in total.
        sViewsWithIds.put(2131297089, 7);
        sViewsWithIds.put(2131296765, 8);
        sViewsWithIds.put(2131297102, 9);
        sViewsWithIds.put(2131296634, 10);
        sViewsWithIds.put(2131296579, 11);
        sViewsWithIds.put(2131296837, 12);
    }
    /**
     * Root layout, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // Writes the text edited in tvAccount back into model.account
    private InverseBindingListener tvAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text currently in tvAccount. If the model or its account field is null,
            // the edit is dropped and not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAccount);
            AppFaceLoginViewModel currentModel = model;
            if (currentModel != null) {
                ObservableField<String> modelAccount = currentModel.account;
                if (modelAccount != null) {
                    modelAccount.set(callbackArg_0);
                }
            }
        }
    };


    public ActivityAppfaceloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppfaceloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count matches the single observed field, model.account,
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (CheckBox) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.cbAgreement.setTag(null);
        this.tvAccount.setTag(null);
        this.ivLogin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLawLink.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the views reflect whatever variables are set before it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. A full invalidate therefore
                // reruns the account text, the click listeners and the text watcher.
                mDirtyFlags = 0x10L;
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
        // Ids 30, 20 and 29 route to the three setters. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (30 == variableId) {
            setBtLoginClick((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setBtLawClick((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setModel((AppFaceLoginViewModel) variable);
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
            // Bit 0x2 falls in the 0x12 mask, so the next pass reattaches the listener to the
            // clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.account. A change reported with fieldId 0 sets bit 0x1 and returns true
        // so the framework schedules a rebind; other slots or field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelA((ObservableField<String>) object, fieldId);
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

    @Override
    public void setBtLawClick(@Nullable View.OnClickListener BtLawClick) {
        this.btLawClick = BtLawClick;
    }

    @Override
    public void setModel(@Nullable AppFaceLoginViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 falls in the 0x19 mask, so a new model moves the slot-0 watch to its account
            // field and refreshes tvAccount.
            mDirtyFlags |= 0x8L;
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
        // Fields are copied into locals once, so the whole pass works from one snapshot of the
        // variables.
        View.OnClickListener btLoginClick = this.btLoginClick;
        AppFaceLoginViewModel model = this.model;

        // 0x19 covers an account change (0x1), a new model (0x8) and a full bind (0x10). Example:
        // after setModel alone the flags are 0x8; 0x8 & 0x19 = 0x8 runs this block, while 0x8 &
        // 0x12 = 0 skips the listener block.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> modelAccount = null;
                if (model != null) {
                    modelAccount = model.account;
                }
                // Moves the slot-0 watch to the current account field; with no model or field,
                // null is passed and the slot watches nothing.
                updateRegistration(0, modelAccount);
                if (modelAccount != null) {
                    modelAGet = modelAccount.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // One listener, btLoginClick, is attached to all five clickable views, so its handler
            // sees which view was clicked only through the View argument.
            this.btnBack.setOnClickListener(btLoginClick);
            this.cbAgreement.setOnClickListener(btLoginClick);
            this.ivLogin.setOnClickListener(btLoginClick);
            this.tvLawLink.setOnClickListener(btLoginClick);
            this.tvLogin.setOnClickListener(btLoginClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // modelAGet stays null when there is no model or account field, and that null is what
            // the view receives.
            TextViewBindingAdapter.setText(this.tvAccount, modelAGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full bind, because it reads this binding's current
            // model at each edit rather than holding one model.
            TextViewBindingAdapter.setTextWatcher(this.tvAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAccountandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1 model.account, 0x2 btLoginClick, 0x8 model, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
