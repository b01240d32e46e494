/*
 * Binds one tree row, a checkbox and a text view inside a LinearLayout, to a TreeNode's observable
 * fields, an external checked Boolean and a check-change listener. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values the bits cover, and
 * pushes them into the views. Derived bits record the node's enabled and selected values, so a
 * read that depends on them, such as count, runs only on the branch that needs it.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.BR;

/**
 * Five TreeNode observables are tracked as local fields 0 to 4, in the same order as the switch in
 * onFieldChange; the bindings array holds the root layout at index 0, the checkbox at 1 and the
 * text view at 2.
 */
public class ItemTreeMultideptBindingImpl extends ItemTreeMultideptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTreeMultideptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into the array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTreeMultideptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields this binding may register, ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped; the root is tagged with this
        // binding, and invalidateAll makes the first pass bind every view.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" bit 0x200. Every mask in executeBindings contains it, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because setters and field callbacks change the flags
            // inside synchronized blocks, possibly from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known BR id is sent to its typed setter; BR.viewModel goes to setTreeNode. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.treeListener == variableId) {
            setTreeListener((com.zensalio.txsystem.common.select.treeview.TreeType) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setTreeNode((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
        }
        else if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreeListener(@Nullable com.zensalio.txsystem.common.select.treeview.TreeType TreeListener) {
        // Only stores the value in node: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.node = TreeListener;
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x2d0, so a new value re-evaluates just the checkbox's
            // enabled state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setTreeNode(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode TreeNode) {
        this.mTreeNode = TreeNode;
        synchronized(this) {
            // Bit 0x80 is in every TreeNode mask, so a new node re-reads all of its fields and
            // moves each registration to the new node's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        this.mCheckChangeListener = CheckChangeListener;
        synchronized(this) {
            // Bit 0x100 together with 0x200 forms mask 0x300, so only the listener install reruns.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> TreeNodeCount, int fieldId) {
        // Only a BR.all notification marks the bit; any other field id returns false and leaves
        // the views alone. Count bit 0x1 lies in mask 0x289, so a count change reruns the enabled
        // branch, and that branch decides whether count is read.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> TreeNodeChecked, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> TreeNodeTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> TreeNodeEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> TreeNodeSelected, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on local copies of the three variables, so one run uses a single set of
        // values.
        java.lang.Boolean Checked = mChecked;
        com.zensalio.txsystem.common.select.treeview.TreeNode TreeNode = mTreeNode;
        android.widget.CompoundButton.OnCheckedChangeListener checkChangeListener = mCheckChangeListener;
        java.lang.String titleTitle = null;
        boolean treeNodeChecked = false;
        boolean treeNodeEnabledValue = false;
        boolean treeNodeSelectedValue = false;
        boolean treeNodeHasCount = false;
        boolean textViewEnabled = false;
        boolean checkBoxEnabled = false;
        ObservableField<Boolean> treeNodeChecked1 = null;
        ObservableField<String> treeNodeTitle = null;
        ObservableField<Boolean> treeNodeEnabled = null;
        ObservableField<Boolean> treeNodeSelected = null;
        ObservableField<Integer> treeNodeCount1 = null;

        // 0x2df is the union of the four masks that read a TreeNode field. When none of their bits
        // is set, no node field is touched.
        if ((dirtyFlags & 0x2dfL) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                // read TreeNode.checked.get()
                treeNodeChecked1 = (TreeNode != null) ? TreeNode.checked : null;
                // Moves the observer on local field 1 to this field, or drops it when the field is
                // null, so later set() calls come back through onChangeChecked.
                updateRegistration(1, treeNodeChecked1);
                // safeUnbox turns a missing node, field or value into false.
                treeNodeChecked = ViewDataBinding.safeUnbox((treeNodeChecked1 != null) ? treeNodeChecked1.get() : null);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // read TreeNode.title.get()
                treeNodeTitle = (TreeNode != null) ? TreeNode.title : null;
                updateRegistration(2, treeNodeTitle);
                titleTitle = (treeNodeTitle != null) ? treeNodeTitle.get() : null;
            }
            if ((dirtyFlags & 0x289L) != 0) {
                // read TreeNode.enabled.get()
                treeNodeEnabled = (TreeNode != null) ? TreeNode.enabled : null;
                updateRegistration(3, treeNodeEnabled);
                treeNodeEnabledValue = ViewDataBinding.safeUnbox((treeNodeEnabled != null) ? treeNodeEnabled.get() : null);
                // The enabled result is recorded only in the local copy, as 0x800 for true or
                // 0x400 for false; the count read below runs only when 0x800 is set.
                if (treeNodeEnabledValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2d0L) != 0) {
                // read TreeNode.selected.get()
                treeNodeSelected = (TreeNode != null) ? TreeNode.selected : null;
                updateRegistration(4, treeNodeSelected);
                treeNodeSelectedValue = ViewDataBinding.safeUnbox((treeNodeSelected != null) ? treeNodeSelected.get() : null);
                // The selected result is likewise recorded locally, 0x2000 for true or 0x1000 for
                // false.
                if (treeNodeSelectedValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // the count is only needed while the node is enabled
        if ((dirtyFlags & 0x800L) != 0) {
            // read ViewDataBinding.safeUnbox(TreeNode.count.get()) > 0
            treeNodeCount1 = (TreeNode != null) ? TreeNode.count : null;
            // When enabled is false, count is neither read nor re-registered, and treeNodeHasCount
            // stays false.
            updateRegistration(0, treeNodeCount1);
            // A null count unboxes to 0, so the result is false. For example, count 3 gives true
            // and count 0 gives false.
            treeNodeHasCount = ViewDataBinding.safeUnbox((treeNodeCount1 != null) ? treeNodeCount1.get() : null) > 0;
        }
        if ((dirtyFlags & 0x289L) != 0) {
            // read TreeNode.enabled.get() ? ViewDataBinding.safeUnbox(TreeNode.count.get()) > 0 : false
            textViewEnabled = treeNodeEnabledValue ? treeNodeHasCount : false;
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            // read TreeNode.selected.get() ? checked : false
            if (treeNodeSelectedValue) {
                // The external Checked Boolean decides only while the node is selected, and a null
                // Checked counts as false. For example, selected true with Checked TRUE enables
                // the box; selected false leaves it disabled.
                checkBoxEnabled = ViewDataBinding.safeUnbox(Checked);
            }
            checkBoxEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(checkBoxEnabled));
        }

        if ((dirtyFlags & 0x284L) != 0) {
            // The node title becomes the checkbox's own text; the text view receives only its
            // enabled state in this binding.
            TextViewBindingAdapter.setText(this.checkBox, titleTitle);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The adapter skips setChecked when the box already has this state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, treeNodeChecked);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With null as the attribute-change argument, only the given listener is installed and
            // no two-way update of checked is wired.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkChangeListener, null);
        }
        if ((dirtyFlags & 0x289L) != 0) {
            this.textView.setEnabled(textViewEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TreeNode.count
        flag 1 (0x2L): TreeNode.checked
        flag 2 (0x4L): TreeNode.title
        flag 3 (0x8L): TreeNode.enabled
        flag 4 (0x10L): TreeNode.selected
        flag 6 (0x40L): checked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): checkChangeListener
        flag 9 (0x200L): all
        flag 10 (0x400L): TreeNode.enabled.get() is false
        flag 11 (0x800L): TreeNode.enabled.get() is true
        flag 12 (0x1000L): TreeNode.selected.get() is false
        flag 13 (0x2000L): TreeNode.selected.get() is true
    flag mapping end*/
}
