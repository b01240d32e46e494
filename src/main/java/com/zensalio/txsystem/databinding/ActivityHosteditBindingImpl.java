package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.form.HostEditModel;

/**
 * Binds the host edit form: name, address and remark each move both ways between its text view
 * and host.textOneValue, textTwoValue and textThreeValue.
 */
public class ActivityHosteditBindingImpl extends ActivityHosteditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, the three tagged text views 1 to 3, the toolbar include 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.zensalio.txsystem.R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    final android.widget.TextView textOne;
    @NonNull
    final android.widget.TextView textTwo;
    @NonNull
    final android.widget.TextView textThree;
    private final InverseBindingListener textOneandroidTextAttrChanged = new HostEditInverseListenerA(this);
    private final InverseBindingListener textTwoandroidTextAttrChanged = new HostEditInverseListenerB(this);
    private final InverseBindingListener textThreeandroidTextAttrChanged = new HostEditInverseListenerC(this);

    public ActivityHosteditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHosteditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots 0 to 2 are the three host fields; slot 3 is the toolbar.
        super(bindingComponent, root, 4
            , (ToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOne = (android.widget.TextView) bindings[1];
        this.textOne.setTag(null);
        this.textTwo = (android.widget.TextView) bindings[2];
        this.textTwo.setTag(null);
        this.textThree = (android.widget.TextView) bindings[3];
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.host == variableId) {
            setHost((HostEditModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable HostEditModel Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored only: no view of this layout takes the listener.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports fieldId 0; slot n sets dirty bit 1 << n.
        if (localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HostEditModel host = mHost;
        String textOneValue = null;
        String textTwoValue = null;
        String textThreeValue = null;
        // 0x51 / 0x52 / 0x54 = that field changed, host replaced, or initial bind.
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableField<String> field = host != null ? host.textOneValue : null;
            updateRegistration(0, field);
            textOneValue = field != null ? field.get() : null;
            TextViewBindingAdapter.setText(this.textOne, textOneValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ObservableField<String> field = host != null ? host.textTwoValue : null;
            updateRegistration(1, field);
            textTwoValue = field != null ? field.get() : null;
            TextViewBindingAdapter.setText(this.textTwo, textTwoValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ObservableField<String> field = host != null ? host.textThreeValue : null;
            updateRegistration(2, field);
            textThreeValue = field != null ? field.get() : null;
            TextViewBindingAdapter.setText(this.textThree, textThreeValue);
        }
        // The inverse listeners are attached on the initial pass only.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.textOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textTwoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textThreeandroidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 textOneValue, 0x2 textTwoValue, 0x4 textThreeValue, 0x10 host, 0x40 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
