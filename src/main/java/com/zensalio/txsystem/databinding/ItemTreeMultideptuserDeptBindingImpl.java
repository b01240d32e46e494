/*
 * Binds a department row: the node's title goes into titleView, and the container is clickable
 * when the node's count or size is above zero. setViewModel and the three field callbacks only set
 * dirty bits under the lock and request a rebind. executeBindings takes and clears the bits, reads
 * what they cover and updates the two views. Size is read only when count is not positive, and the
 * derived bits 0x20 and 0x40 record which branch applies.
 */
package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

public class ItemTreeMultideptuserDeptBindingImpl extends ItemTreeMultideptuserDeptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTreeMultideptuserDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views; the container is at index 0 and titleView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTreeMultideptuserDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields: 0 size, 1 count, 2 title, matching onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x1b and 0x1c, so the next pass redoes clickability and
                // title.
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
        if (BR.viewModel == variableId) {
            setViewModel((TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TreeNode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in both masks, so a new node re-reads count, title and, when needed,
            // size, and moves the registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSize((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSize(ObservableField<Integer> TreeNodeSize, int fieldId) {
        // Only BR.all marks the bit. Size bit 0x1 is in mask 0x1b, so a size change reruns the
        // count branch, which decides whether size is read.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<Integer> TreeNodeCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TreeNodeTitle, int fieldId) {
        if (fieldId == BR.all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTitle = null;
        ObservableField<Integer> treeNodeSize1 = null;
        ObservableField<String> treeNodeTitle = null;
        ObservableField<Integer> treeNodeCount1 = null;
        TreeNode viewModel = this.viewModel;
        boolean viewModelHasCount = false;
        boolean viewModelHasSize = false;
        boolean containerClickable = false;

        // 0x1f is the union of the node masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.count.get() > 0
                treeNodeCount1 = (viewModel != null) ? viewModel.count : null;
                updateRegistration(1, treeNodeCount1);
                // A missing node, field or value unboxes to 0, so the result is false.
                viewModelHasCount = ViewDataBinding.safeUnbox((treeNodeCount1 != null) ? treeNodeCount1.get() : null) > 0;
                // Local bits only: 0x20 (count not positive) enables the size read below.
                if (viewModelHasCount) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.title.get()
                treeNodeTitle = (viewModel != null) ? viewModel.title : null;
                updateRegistration(2, treeNodeTitle);
                titleTitle = (treeNodeTitle != null) ? treeNodeTitle.get() : null;
            }
        }
        // the size is only needed when the count is not positive
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.size.get() > 0
            treeNodeSize1 = (viewModel != null) ? viewModel.size : null;
            // For example, count 0 and size 2 make the container clickable; count 0 and size 0 or
            // null do not.
            updateRegistration(0, treeNodeSize1);
            viewModelHasSize = ViewDataBinding.safeUnbox((treeNodeSize1 != null) ? treeNodeSize1.get() : null) > 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.count.get() > 0 ? true : viewModel.size.get() > 0
            containerClickable = viewModelHasCount ? true : viewModelHasSize;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            this.container.setClickable(containerClickable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The title is read only when title, node or "all" bits are set, so a count or size
            // change leaves the text untouched.
            TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.size
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.count.get() > 0 is false
        flag 6 (0x40L): viewModel.count.get() > 0 is true
    flag mapping end*/
}
