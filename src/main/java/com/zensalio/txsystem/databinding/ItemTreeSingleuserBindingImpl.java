/*
 * Binds a single check box to a TreeNode: its text comes from title, its checked state from
 * checked and its enabled state from selectable, plus a check-change listener. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, re-reads and re-registers just the affected node fields and updates the
 * check box.
 */
package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.BR;

public class ItemTreeSingleuserBindingImpl extends ItemTreeSingleuserBinding  {

    /**
     * Both null: no included layouts and no id-to-index table, the only bound view being the root
     * check box.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Property setters
    @Override
    public void setItem(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * 0x8 sits only in mask 0x28, so a listener change reinstalls the listener without touching
     * node fields.
     */
    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        this.mCheckChangeListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than the two declared variables; a value of the wrong type fails
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.checkChangeListener == variableId) {
            setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot numbers match executeBindings: 0 selectable, 1 checked, 2 title; any other slot is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which an ObservableField sends when set, and reports true so the
     * base class schedules a rebind.
     */
    private boolean onChangeSelectable(androidx.databinding.ObservableField<java.lang.Boolean> Selectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing under the lock keeps changes that arrive during the pass for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener checkChangeListener = mCheckChangeListener;
        com.zensalio.txsystem.common.select.treeview.TreeNode item = mItem;
        java.lang.String titleTitle = null;
        boolean selectableSelectable = false;
        boolean checkedChecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelectable = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChecked1 = null;

        // 0x37 covers all node-related bits plus invalidation; a listener-only change skips these
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.selectable
                        itemSelectable = item.selectable;
                    }
                    // With no node, null is registered here, so the slot stops observing the
                    // previous node's selectable field.
                    updateRegistration(0, itemSelectable);


                    if (itemSelectable != null) {
                        // read item.selectable.get()
                        selectableSelectable = ViewDataBinding.safeUnbox(itemSelectable.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked1 = item.checked;
                    }
                    updateRegistration(1, itemChecked1);


                    if (itemChecked1 != null) {
                        // read item.checked.get()
                        checkedChecked = ViewDataBinding.safeUnbox(itemChecked1.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        titleTitle = itemTitle.get();
                    }
            }
        }
        // Each write is guarded by the same mask as its read, so a title-only change (0x4) updates
        // the text and leaves checked and enabled alone.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.checkBox.setEnabled(selectableSelectable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, titleTitle);
        }
        // The null third argument means no inverse-binding listener for checked is attached.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item.selectable
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.title
        flag 3 (0x8L): checkChangeListener
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
    public ItemTreeSingleuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot: the root view itself, which is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTreeSingleuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so a full invalidation re-binds text, checked, enabled
                // and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports any bit still waiting for executeBindings, read under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
