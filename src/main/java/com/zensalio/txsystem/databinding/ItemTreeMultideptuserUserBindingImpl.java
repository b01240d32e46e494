/*
 * Binds a user row's single checkbox: the node's checked value sets its state, its title sets its
 * text, and an external listener is attached to it. Setters and field callbacks set dirty bits
 * under the lock and request a rebind. executeBindings takes and clears the bits and then updates
 * only what they cover.
 */
package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.BR;

public class ItemTreeMultideptuserUserBindingImpl extends ItemTreeMultideptuserUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTreeMultideptuserUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the checkbox, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTreeMultideptuserUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: 0 checked and 1 title.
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
                // 0x10 is in every mask (0x19, 0x1a, 0x14), so the next pass redoes state, text
                // and listener.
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        this.checkChangeListener = CheckChangeListener;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so just the listener install reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new node re-reads checked and title and
            // moves both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(ObservableField<Boolean> TreeNodeChecked, int fieldId) {
        // Only BR.all marks the bit; other ids return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TreeNodeTitle, int fieldId) {
        if (fieldId == BR.all) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener checkChangeListener = this.checkChangeListener;
        com.zensalio.txsystem.common.select.treeview.TreeNode viewModel = this.viewModel;
        java.lang.String titleTitle = null;
        boolean treeNodeChecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> treeNodeChecked1 = null;
        androidx.databinding.ObservableField<java.lang.String> treeNodeTitle = null;

        // 0x1b covers every bit that reads a node field; the listener bit 0x4 is left out because
        // it reads none.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null
                    treeNodeChecked1 = (viewModel != null) ? viewModel.checked : null;
                    // Moves observation to the current node's checked field, or drops it when the
                    // node is null.
                    updateRegistration(0, treeNodeChecked1);

                    // read viewModel.checked.get()
                    treeNodeChecked = ViewDataBinding.safeUnbox((treeNodeChecked1 != null) ? treeNodeChecked1.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null
                    treeNodeTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(1, treeNodeTitle);

                    // read viewModel.title.get()
                    titleTitle = (treeNodeTitle != null) ? treeNodeTitle.get() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips setChecked when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, treeNodeChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title is shown as the checkbox's own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, titleTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Null as the attribute-change argument installs just this listener, with no two-way
            // update of checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): checkChangeListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
