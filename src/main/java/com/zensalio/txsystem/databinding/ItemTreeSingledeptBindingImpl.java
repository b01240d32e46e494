/*
 * Binds a tree item, made of a LinearLayout, a CheckBox and a TextView label, to a TreeNode, an
 * optional Boolean checked value and a checked-change listener. Setters and the node's field
 * observers only raise bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits, reads and re-registers the node's ObservableFields in slots 0 to 4,
 * and writes only the views whose inputs changed. The checkbox carries the node's text and
 * selection, its enabled state combines node.enabled with checked, and the label is enabled only
 * for a flagged node with a positive count.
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
 * Dirty bits are 0x1 count, 0x2 selected, 0x4 text, 0x8 flagged, 0x10 enabled, 0x40 checked, 0x80
 * node, 0x100 listener and 0x200 full invalidation. The pairs 0x400/0x800 and 0x1000/0x2000 live
 * only in the local copy inside executeBindings and record the false or true outcome of flagged
 * and enabled.
 */
public class ItemTreeSingledeptBindingImpl extends ItemTreeSingledeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTreeSingledeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are, by the casts, the root layout at index 0, the checkbox at 1
        // and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTreeSingledeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots match the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in every mask tested later, so assigning it alone forces a full
                // pass.
                mDirtyFlags = 0x200L;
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
        // Unknown BR ids leave variableSet false so the caller knows the variable was not taken,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.e == variableId) {
            setDept((com.zensalio.txsystem.common.select.treeview.TreeType) variable);
        }
        else if (BR.d == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.b == variableId) {
            setNode((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
        }
        else if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns dept. It sets no dirty bit, sends no notification and requests no rebind, and
     * executeBindings never reads dept.
     */
    public void setDept(@Nullable com.zensalio.txsystem.common.select.treeview.TreeType Dept) {
        this.dept = Dept;
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Bit 0x40 is only in the 0x2d0 mask, so changing checked recomputes just the checkbox's
        // enabled state.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    @Override
    public void setNode(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode Node) {
        // Bit 0x80 is in the selected, text, flagged and enabled masks, so a new node re-reads and
        // re-registers all four fields (count too while flagged), and updateRegistration releases
        // the old node's fields.
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }
    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        // Bit 0x100 is only in mask 0x300, so only the listener is reinstalled.
        this.checkListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one used with updateRegistration in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFlagged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> NodeCount, int fieldId) {
        // ObservableField.set reports BR._all, so a set on count marks 0x1, and returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> NodeSelected, int fieldId) {
        // A set on selected marks 0x2, which refreshes only the checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> NodeText, int fieldId) {
        // A set on text marks 0x4, which refreshes only the checkbox text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagged(androidx.databinding.ObservableField<java.lang.Boolean> NodeFlagged, int fieldId) {
        // A set on flagged marks 0x8, which recomputes the label's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> NodeEnabled, int fieldId) {
        // A set on enabled marks 0x10, which recomputes the checkbox's enabled state.
        if (fieldId == BR._all) {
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
            // Taking and clearing under the lock lets a change during this pass set a fresh bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give the whole pass one consistent view of the variables.
        java.lang.Boolean checked = this.checked;
        TreeNode node = this.node;
        CompoundButton.OnCheckedChangeListener checkListener = this.checkListener;
        boolean checkBoxEnabled = false;
        boolean nodeSelected = false;
        java.lang.String nodeText = null;
        boolean nodeFlagged = false;
        boolean nodeEnabled = false;
        boolean nodeCountGreaterThan0 = false;
        boolean labelEnabled = false;

        // This is the union of every input bit except the listener's, so a listener-only change
        // reads nothing from the node.
        if ((dirtyFlags & 0x2dfL) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {

                    ObservableField<java.lang.Boolean> nodeSelected1 = null;
                    // A null node keeps the field null, so slot 1 is unregistered and selected
                    // unboxes to false.
                    if (node != null) {
                        // read node.selected
                        nodeSelected1 = node.selected;
                    }
                    updateRegistration(1, nodeSelected1);

                    nodeSelected = ViewDataBinding.safeUnbox(nodeSelected1 != null ? nodeSelected1.get() : null);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    ObservableField<java.lang.String> nodeText1 = null;
                    if (node != null) {
                        // read node.text
                        nodeText1 = node.text;
                    }
                    updateRegistration(2, nodeText1);


                    if (nodeText1 != null) {
                        nodeText = nodeText1.get();
                    }
            }
            // The count bit 0x1 is included here, so a count change re-reads flagged first, since
            // count only counts while flagged.
            if ((dirtyFlags & 0x289L) != 0) {

                    ObservableField<java.lang.Boolean> nodeFlagged1 = null;
                    if (node != null) {
                        // read node.flagged
                        nodeFlagged1 = node.flagged;
                    }
                    updateRegistration(3, nodeFlagged1);

                    nodeFlagged = ViewDataBinding.safeUnbox(nodeFlagged1 != null ? nodeFlagged1.get() : null);


                if((dirtyFlags & 0x289L) != 0) {
                    // Only 0x800 (flagged true) leads to the count read below.
                    if (nodeFlagged) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The checked bit 0x40 is in this mask, so a new checked value also re-reads enabled,
            // which decides whether checked applies.
            if ((dirtyFlags & 0x2d0L) != 0) {

                    ObservableField<java.lang.Boolean> nodeEnabled1 = null;
                    if (node != null) {
                        // read node.enabled
                        nodeEnabled1 = node.enabled;
                    }
                    updateRegistration(4, nodeEnabled1);

                    nodeEnabled = ViewDataBinding.safeUnbox(nodeEnabled1 != null ? nodeEnabled1.get() : null);


                if((dirtyFlags & 0x2d0L) != 0) {
                    if (nodeEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // the count is only read while the node is flagged
        if ((dirtyFlags & 0x800L) != 0) {

                ObservableField<java.lang.Integer> nodeCount = null;
                if (node != null) {
                    // read node.count
                    nodeCount = node.count;
                }
                updateRegistration(0, nodeCount);

                // A missing field or value unboxes to 0, so the result is false; a count of 1 or
                // more gives true.
                nodeCountGreaterThan0 = ViewDataBinding.safeUnbox(nodeCount != null ? nodeCount.get() : null) > 0;
        }

        if ((dirtyFlags & 0x289L) != 0) {
                // For example, flagged true with count 4 enables the label, flagged true with
                // count 0 disables it, and flagged false disables it without reading count.
                labelEnabled = nodeFlagged ? nodeCountGreaterThan0 : false;
        }
        // checkbox is enabled only while node.enabled is set, then it follows "checked"
        if ((dirtyFlags & 0x2d0L) != 0) {
                // For example, node.enabled true with checked null yields false, and node.enabled
                // false with checked true yields false.
                if (nodeEnabled) {
                    checkBoxEnabled = ViewDataBinding.safeUnbox(checked);
                }
                checkBoxEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(checkBoxEnabled));
        }

        if ((dirtyFlags & 0x284L) != 0) {
            // The node's text goes onto the checkbox itself; the label's text is never set here.
            TextViewBindingAdapter.setText(this.checkBox, nodeText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Because this runs before setListeners, a listener replaced in the same pass is the
            // one that receives this programmatic change.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, nodeSelected);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null inverse listener installs checkListener as given, with no two-way write-back
            // to node.selected.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkListener, null);
        }
        if ((dirtyFlags & 0x289L) != 0) {
            // When this mask misses, labelEnabled keeps its false default, but the label is not
            // touched.
            this.label.setEnabled(labelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
