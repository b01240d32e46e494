/*
 * Binds one tree row: a check box shows a TreeNode's title and checked state, and a text view is
 * enabled only for expandable nodes that have children. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads just the affected node fields, re-registers their listeners and
 * updates the views. During a pass it also adds branch bits to its local copy, so the child count
 * is consulted only on the expandable branch.
 */
package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.BR;

public class ItemTreeSingleparamBindingImpl extends ItemTreeSingleparamBinding  {

    /**
     * Null: the layout includes no other layouts and needs no id-to-index table for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Property setters
    public void setCallback(@Nullable com.zensalio.txsystem.common.select.treeview.TreeType callback) {
        // This only stores the value. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads mParam.
        this.mParam = callback;
    }
    /**
     * Stores the checked variable (bit 0x40), which only feeds the check box's enabled state; its
     * checked state comes from item.checked instead. Marks the bit, announces the change, then
     * schedules a rebind.
     */
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    /**
     * A new node sets 0x80, which every node-dependent mask includes, so the next pass re-reads
     * and re-registers the node's fields, the child count only when expandable.
     */
    @Override
    public void setItem(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The listener bit 0x100 is in no node mask, so changing only the listener reinstalls it on
     * the check box without re-reading the node.
     */
    @Override
    public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        this.mCheckChangeListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.checkChangeListener);
        super.requestRebind();
    }

    /**
     * Dispatches a value by its BR id to the matching setter and returns false for an id this
     * layout does not declare; a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.zensalio.txsystem.common.select.treeview.TreeType) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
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
     * Slot numbers must match the updateRegistration calls in executeBindings: 0 child count, 1
     * checked, 2 title, 3 expandable, 4 selectable.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExpandable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSelectable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which an ObservableField reports when set, then marks
     * its own bit; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeChildCount(androidx.databinding.ObservableField<java.lang.Integer> ChildCount, int fieldId) {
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
    private boolean onChangeExpandable(androidx.databinding.ObservableField<java.lang.Boolean> Expandable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectable(androidx.databinding.ObservableField<java.lang.Boolean> Selectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes arriving mid-pass set fresh
     * bits for the next pass instead of being lost; only views whose masks intersect the snapshot
     * are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Checked = mChecked;
        java.lang.String titleTitle = null;
        boolean itemExpandable = false;
        boolean itemChildCountInt0L = false;
        boolean javaLangBooleanFalse = false;
        com.zensalio.txsystem.common.select.treeview.TreeNode item = mItem;
        boolean itemChecked = false;
        boolean selectableSelectable = false;
        boolean checkBoxEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener checkChangeListener = mCheckChangeListener;
        java.lang.Boolean javaLangBooleanFalse1 = null;
        java.lang.Integer itemChildCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChecked1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemExpandable1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemChildCount1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelectable1 = null;

        // 0x2df is every input bit except the listener bit 0x100, so a listener-only change skips
        // all node reads.
        if ((dirtyFlags & 0x2dfL) != 0) {
            // 0x282 means item.checked, a new node or a full invalidation; safeUnbox turns a null
            // Boolean into false for the checked state.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked1 = item.checked;
                    }
                    // Slot 1 now follows the node's current checked field; with no node it is
                    // given null, so the previous field's listener is dropped.
                    updateRegistration(1, itemChecked1);


                    if (itemChecked1 != null) {
                        // read item.checked.get()
                        itemChecked = ViewDataBinding.safeUnbox(itemChecked1.get());
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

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
            // Mask 0x289 also holds the child count bit 0x1, because the text view's state depends
            // on both values and expandable decides whether the count is read at all.
            if ((dirtyFlags & 0x289L) != 0) {

                    if (item != null) {
                        // read item.expandable
                        itemExpandable1 = item.expandable;
                    }
                    updateRegistration(3, itemExpandable1);


                    if (itemExpandable1 != null) {
                        // read item.expandable.get()
                        javaLangBooleanFalse1 = itemExpandable1.get();
                    }


                    // read item.expandable.get()
                    itemExpandable = ViewDataBinding.safeUnbox(javaLangBooleanFalse1);
                // Records the chosen branch in the local copy: 0x800 when expandable, 0x400
                // otherwise; only 0x800 triggers the child-count read below.
                if((dirtyFlags & 0x289L) != 0) {
                    if(itemExpandable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x2d0 includes the checked variable bit 0x40 because the enabled state combines it
            // with item.selectable.
            if ((dirtyFlags & 0x2d0L) != 0) {

                    if (item != null) {
                        // read item.selectable
                        itemSelectable1 = item.selectable;
                    }
                    updateRegistration(4, itemSelectable1);


                    if (itemSelectable1 != null) {
                        // read item.selectable.get()
                        selectableSelectable = ViewDataBinding.safeUnbox(itemSelectable1.get());
                    }
                if((dirtyFlags & 0x2d0L) != 0) {
                    if(selectableSelectable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // the child count is only read while the node is expandable
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.childCount
                    itemChildCount1 = item.childCount;
                }
                // A later count change sets 0x1, which falls in mask 0x289, so expandable is
                // re-read and this branch runs again.
                updateRegistration(0, itemChildCount1);


                if (itemChildCount1 != null) {
                    // read item.childCount.get()
                    itemChildCount = itemChildCount1.get();
                }


                // read item.childCount.get() > 0
                itemChildCountInt0L = (ViewDataBinding.safeUnbox(itemChildCount) > 0);
        }
        // Text view enabled state: expandable with a count of 3 gives true, a count of 0 or null
        // gives false, and expandable false gives false without using the count.
        if ((dirtyFlags & 0x289L) != 0) {

                // read item.expandable.get() ? item.childCount.get() > 0 : false
                javaLangBooleanFalse = ((itemExpandable) ? (itemChildCountInt0L) : (javaLangBooleanFalse));
        }
        // The check box is enabled only when the node is selectable and the checked variable is
        // true; a null checked unboxes to false, so selectable with checked null stays disabled.
        if ((dirtyFlags & 0x2d0L) != 0) {

                // read item.selectable.get() ? checked : false
                checkBoxEnabled = ((selectableSelectable) ? (ViewDataBinding.safeUnbox(Checked)) : (false));
                // read ViewDataBinding.safeUnbox(item.selectable.get() ? checked : false)
                checkBoxEnabled = ViewDataBinding.safeUnbox(checkBoxEnabled);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, titleTitle);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {

            this.checkBox.setEnabled(checkBoxEnabled);
        }
        // The listener is set only for its own bit or a full invalidation; the null third argument
        // means no inverse-binding listener for the checked attribute is attached.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkChangeListener, null);
        }
        if ((dirtyFlags & 0x289L) != 0) {

            this.textView.setEnabled(javaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item.childCount
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.expandable
        flag 4 (0x10L): item.selectable
        flag 6 (0x40L): checked
        flag 7 (0x80L): item
        flag 8 (0x100L): checkChangeListener
        flag 9 (0x200L): null
        flag 10 (0x400L): item.expandable ? item.childCount.get() > 0 : false
        flag 11 (0x800L): item.expandable ? item.childCount.get() > 0 : false
        flag 12 (0x1000L): item.selectable ? checked : false
        flag 13 (0x2000L): item.selectable ? checked : false
    flag mapping end*/
    public ItemTreeSingleparamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root layout at 0, the check box at 1 and the text
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTreeSingleparamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried from inflation; setRootTag then marks the root
        // view as belonging to this binding.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every view mask, so one invalidation re-binds all views and
                // re-registers the node fields.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings; the read takes the same lock as
     * every other access to mDirtyFlags.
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
