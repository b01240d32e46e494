/*
 * Binds a layout whose root view is itself a CheckBox to a TreeNode and a checked-change listener.
 * The two setters and two field observers only raise bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, re-registers the node's selected and text
 * ObservableFields in slots 0 and 1, and updates only the affected checkbox properties.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * Dirty bits are 0x1 selected, 0x2 text, 0x4 listener, 0x8 node and 0x10 full invalidation. Bit
 * 0x10 falls in every mask that executeBindings tests.
 */
public class ItemTreeMultiuserBindingImpl extends ItemTreeMultiuserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTreeMultiuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: index 0 is the root, which is the checkbox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTreeMultiuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, for selected (0) and text (1).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the listener id and BR.b; any other id returns false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.b == variableId) {
            setNode((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        // Bit 0x4 falls only in mask 0x14, so a new listener is just reinstalled and the checked
        // state and text are left alone.
        this.checkListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }
    @Override
    public void setNode(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode Node) {
        // Bit 0x8 is in both the selected and text masks, so a new node causes both fields to be
        // re-read and re-registered, releasing the old node's fields.
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> NodeSelected, int fieldId) {
        // ObservableField.set reports BR._all, so a set on selected marks 0x1 and refreshes only
        // the checked state. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> NodeText, int fieldId) {
        // A set on text marks 0x2 and refreshes only the checkbox text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkListener = this.checkListener;
        boolean nodeSelected = false;
        java.lang.String nodeText = null;
        TreeNode node = this.node;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField<java.lang.Boolean> nodeSelected1 = null;
                    // A null node leaves the field null, which unregisters slot 0 and unboxes to
                    // false, so the box is shown unchecked.
                    if (node != null) {
                        // read node.selected
                        nodeSelected1 = node.selected;
                    }
                    updateRegistration(0, nodeSelected1);

                    nodeSelected = ViewDataBinding.safeUnbox(nodeSelected1 != null ? nodeSelected1.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField<java.lang.String> nodeText1 = null;
                    if (node != null) {
                        // read node.text
                        nodeText1 = node.text;
                    }
                    updateRegistration(1, nodeText1);


                    // A null text field leaves nodeText null, and setText then receives null.
                    if (nodeText1 != null) {
                        nodeText = nodeText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checked state is set before the listener is reinstalled, so when both change in
            // one pass the previous listener, not the new one, receives this change.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, nodeSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, nodeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null inverse listener means no two-way write-back into node.selected.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
