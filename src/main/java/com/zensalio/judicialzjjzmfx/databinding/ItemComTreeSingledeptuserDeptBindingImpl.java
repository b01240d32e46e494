/*
 * Binds one department row of a tree list to a TreeNode. The label shows the node's name, the
 * label's right-hand drawable and text color follow the expanded flag, and the container is
 * clickable only while the node is expanded and its index or count is above zero. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and rewrites only the views whose
 * bits are set. Bit 0x20 forces a full redraw, and bit 0x10 marks a new item.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.common.select.treeview.TreeNode;

public class ItemComTreeSingledeptuserDeptBindingImpl extends ItemComTreeSingledeptuserDeptBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings fills its slots from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated view tree into a two-slot array, with slot 0 the
     * RelativeLayout container and slot 1 the label TextView. The private constructor then casts
     * those slots.
     */
    public ItemComTreeSingledeptuserDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemComTreeSingledeptuserDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Tags are cleared after mapping so the views no longer carry binding markers.
        // invalidateAll then queues the first full bind.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone redraws everything, because every mask tested in executeBindings
                // (0x3f, 0x32, 0x3d, 0x34) includes it.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the only variable this row accepts. Any other id returns false so the caller
        // knows the value was not applied.
        if (1 == variableId) {
            setItem((TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TreeNode Item) {
        // Stores into the node field declared in the superclass, which executeBindings reads. Bit
        // 0x10 then makes every item-dependent view refresh on the next pass.
        this.node = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is index, 1 is name, 2 is
        // expanded and 3 is count.
        switch (localFieldId) {
            case 0 :
                return onChangeNodeIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeNodeLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNodeExpanded((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeNodeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodeIndex(ObservableField<Integer> NodeIndex, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeLabel(ObservableField<String> NodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeExpanded(ObservableField<Boolean> NodeExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeCount(ObservableField<Integer> NodeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a change flagged while views are being
        // written stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreeNode item = node;
        boolean nodeClickable = false;
        String nodeLabel = null;
        boolean nodeExpandedBoolean;
        Drawable nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable;
        int nodeExpandedBooleanLabelAndroidColorColor0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 is the name, item or invalidate bit.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> nodeLabel1 = null;
                if (item != null) {
                    // read Item.name
                    nodeLabel1 = item.name;
                }
                // Moves the slot-1 listener to the current item's name field. With a null item the
                // slot is cleared, so the previous node's name changes stop reaching this row.
                updateRegistration(1, nodeLabel1);

                if (nodeLabel1 != null) {
                    // read Item.name.get()
                    nodeLabel = nodeLabel1.get();
                }
            }
            // 0x3d covers index, expanded, count, item and invalidate. Any of these can change
            // clickability, so expanded is re-read for each of them, and safeUnbox turns a null
            // value into false.
            if ((dirtyFlags & 0x3dL) != 0) {
                ObservableField<Boolean> nodeExpanded = null;
                if (item != null) {
                    // read Item.expanded
                    nodeExpanded = item.expanded;
                }
                updateRegistration(2, nodeExpanded);

                // read safeUnbox(Item.expanded.get())
                nodeExpandedBoolean = ViewDataBinding.safeUnbox(nodeExpanded != null ? nodeExpanded.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (nodeExpandedBoolean) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                // Bit 0x2000 records that the node is expanded. It is the only gate for reading
                // index below, so a collapsed node never reads index or count in this pass.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (nodeExpandedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Drawable and color are recomputed only for expanded, item or invalidate (0x34).
                // The expanded flag picks one of two fixed resources for each.
                if ((dirtyFlags & 0x34L) != 0) {
                    nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable = nodeExpandedBoolean ? getDrawableFromResource(label, 2131231060) : getDrawableFromResource(label, 2131231061);
                    nodeExpandedBooleanLabelAndroidColorColor0 = nodeExpandedBoolean ? getColorFromResource(label, 2131100045) : getColorFromResource(label, 2131100046);
                }
                else {
                    nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable = null;
                    nodeExpandedBooleanLabelAndroidColorColor0 = 0;
                }
            }
            else {
                // Reached only when just the name bit is set. These defaults never reach a view,
                // because the clickable, drawable and color writes test masks that exclude that
                // bit.
                nodeExpandedBoolean = false;
                nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable = null;
                nodeExpandedBooleanLabelAndroidColorColor0 = 0;
            }
        }
        else {
            // Nothing relevant is dirty here, so the defaults exist only for definite assignment;
            // every write below tests a bit that is clear.
            nodeExpandedBoolean = false;
            nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable = null;
            nodeExpandedBooleanLabelAndroidColorColor0 = 0;
        }

        long nodeIndexDirty = dirtyFlags & 0x2000L;
        int nodeIndexInt0;
        if (nodeIndexDirty != 0) {
            ObservableField<Integer> nodeIndex1 = null;
            if (item != null) {
                // read Item.index
                nodeIndex1 = item.index;
            }
            // Index is read and registered only when 0x2000 is set, that is, while the node is
            // expanded.
            updateRegistration(0, nodeIndex1);

            // read safeUnbox(Item.index.get()) > 0 ? 1 : 0
            nodeIndexInt0 = ViewDataBinding.safeUnbox(nodeIndex1 != null ? nodeIndex1.get() : null) > 0 ? 1 : 0;
            // If index is above 0, bit 0x200 is set and count is skipped; otherwise bit 0x100
            // makes count decide. Example: index 0 and count 3 give 0x100, then 3 > 0, so the row
            // is clickable. Index 2 gives 0x200, and count is never read.
            if (nodeIndexDirty != 0) {
                if (nodeIndexInt0 != 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            nodeIndexInt0 = 0;
        }

        boolean nodeCountPositive;
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<Integer> nodeCount = null;
            if (item != null) {
                // read Item.count
                nodeCount = item.count;
            }
            updateRegistration(3, nodeCount);

            // read safeUnbox(Item.count.get()) > 0
            nodeCountPositive = ViewDataBinding.safeUnbox(nodeCount != null ? nodeCount.get() : null) > 0;
        }
        else {
            nodeCountPositive = false;
        }

        // clickable only while expanded and index or count is positive
        boolean nodeHasChildren = (dirtyFlags & 0x2000L) != 0 ? (nodeIndexInt0 != 0 ? true : nodeCountPositive) : false;
        // nodeClickable stays false unless the node is expanded, so a collapsed node is never
        // clickable, whatever its index or count.
        long clickableDirty = dirtyFlags & 0x3dL;
        if (clickableDirty != 0 && nodeExpandedBoolean) {
            nodeClickable = nodeHasChildren;
        }

        // This is written for any of the five 0x3d bits, so collapsing a node actively resets
        // clickable to false rather than leaving the old value.
        if (clickableDirty != 0) {
            this.container.setClickable(nodeClickable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.label, nodeExpandedBooleanNodeLabelAndroidDrawableDrawableRightLabelAndroidDrawableDrawable);
            this.label.setTextColor(nodeExpandedBooleanLabelAndroidColorColor0);
        }
        // Label text is rewritten only for name, item or invalidate changes. A null item or name
        // field passes null text.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.label, nodeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.index
        flag 1 (0x2L): Item.name
        flag 2 (0x4L): Item.expanded
        flag 3 (0x8L): Item.count
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
