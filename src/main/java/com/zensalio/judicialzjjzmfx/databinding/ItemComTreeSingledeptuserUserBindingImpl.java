/*
 * Binds one user row of a tree list to a TreeNode. The check box follows the node's checked and
 * enabled flags, the node name fills both the check box text and the name text, and two listeners
 * go to the check box and the root layout. Setters and field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under a lock and writes only
 * the views whose bits are set, and bit 0x40 from invalidateAll reaches every write.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

public class ItemComTreeSingledeptuserUserBindingImpl extends ItemComTreeSingledeptuserUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar has no binding expression, so it is found by its id and placed in slot 4 of
        // the mapped array; slots 0 to 3 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemComTreeSingledeptuserUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root LinearLayout, check box, root layout, name text and avatar,
        // which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemComTreeSingledeptuserUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed fields, using registration slots 0 for enabled, 1 for
        // checked and 2 for name.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // After the tags are cleared, invalidateAll queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 5, 2 and 1 route to the click listener, the check listener and the item. Any other
        // id returns false.
        if (5 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setCheckChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (1 == variableId) {
            setItem((TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.itemClickListener = ItemClick;
        synchronized(this) {
            // Bit 0x8 only re-attaches the root click listener and causes no re-read of node
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener CheckChangeListener) {
        this.checkChangeListener = CheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable TreeNode Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x20 re-reads enabled, checked and name, since every node mask includes it. Both
            // listeners stay as they are, because 0x20 & 0x48 and 0x20 & 0x50 are zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNodeEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeNodeChecked((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNodeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodeEnabled(ObservableField<Boolean> NodeEnabled, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeChecked(ObservableField<Boolean> NodeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeName(ObservableField<String> NodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under one lock keeps changes flagged during the writes
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener itemClick = itemClickListener;
        CompoundButton.OnCheckedChangeListener CheckChangeListener = checkChangeListener;
        TreeNode item = this.item;
        // Each listener mask pairs a listener bit with the invalidate bit: 0x48 is the click
        // listener and 0x50 is the check listener.
        long itemClickDirty = dirtyFlags & 0x48L;
        long checkChangeListenerDirty = dirtyFlags & 0x50L;
        boolean nodeChecked = false;
        boolean nodeEnabled;
        String nodeNameGet;

        // 0x67 means any node field, item or invalidate. The inner masks 0x61, 0x62 and 0x64 each
        // add one field bit to the item and invalidate bits.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> nodeEnabled1 = null;
                if (item != null) {
                    // read Item.enabled
                    nodeEnabled1 = item.enabled;
                }
                // Moves the slot-0 listener to the current node's enabled field, or clears the
                // slot for a null item. safeUnbox then turns a null value into false.
                updateRegistration(0, nodeEnabled1);

                // read safeUnbox(Item.enabled.get())
                nodeEnabled = ViewDataBinding.safeUnbox(nodeEnabled1 != null ? nodeEnabled1.get() : null);
            }
            else {
                nodeEnabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> nodeChecked1 = null;
                if (item != null) {
                    // read Item.checked
                    nodeChecked1 = item.checked;
                }
                updateRegistration(1, nodeChecked1);

                // read safeUnbox(Item.checked.get())
                nodeChecked = ViewDataBinding.safeUnbox(nodeChecked1 != null ? nodeChecked1.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> nodeName = null;
                if (item != null) {
                    // read Item.name
                    nodeName = item.name;
                }
                updateRegistration(2, nodeName);

                if (nodeName != null) {
                    // read Item.name.get()
                    nodeNameGet = nodeName.get();
                }
                else {
                    nodeNameGet = null;
                }
            }
            else {
                nodeNameGet = null;
            }
        }
        else {
            // Defaults exist only for definite assignment; the writes that would use them test
            // bits that are clear here.
            nodeNameGet = null;
            nodeEnabled = false;
        }

        // Checked state is applied before the check listener is set in this method, so on a full
        // bind the initial state is in place before the listener is attached.
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, nodeChecked);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.checkBox.setEnabled(nodeEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The same name string goes to the check box label and to the name text.
            TextViewBindingAdapter.setText(this.checkBox, nodeNameGet);
            TextViewBindingAdapter.setText(this.nameText, nodeNameGet);
        }
        if (checkChangeListenerDirty != 0) {
            // The null third argument installs only the given listener, with no two-way binding
            // hook.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, CheckChangeListener, null);
        }
        if (itemClickDirty != 0) {
            // Root layout clicks go to the item-click listener, and a null listener is set as is.
            this.rootLayout.setOnClickListener(itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.enabled
        flag 1 (0x2L): Item.checked
        flag 2 (0x4L): Item.name
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): checkChangeListener
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
