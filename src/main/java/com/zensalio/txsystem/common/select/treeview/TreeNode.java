/*
 * Bindable tree row holding an id, parent id, name, two payload beans, a row type, two child
 * counts and three flags. Most other public fields are aliases: they are assigned the same
 * ObservableField instance as a primary field, so a write through any name is seen through all of
 * them. For example, checked.set(true) makes selected.get() return true. Only visible and userBean
 * are separate fields. The row type also serves as the list item type.
 */
package com.zensalio.txsystem.common.select.treeview;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.recycler.entity.MultiItemEntity;

/**
 * B1 and B2 are the payload types carried by bean1 and bean2.
 */
public class TreeNode<B1, B2> implements MultiItemEntity {
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> pid = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<B1> bean1 = new ObservableField<>();
    public ObservableField<B2> bean2 = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> childCount = new ObservableField<>();
    public ObservableField<Integer> childCount2 = new ObservableField<>();
    public ObservableField<Boolean> currentEnable = new ObservableField<>();
    public ObservableField<Boolean> nextEnable = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>();
    // The tree rows' bindings read the same fields under other names.
    public ObservableField<String> title = name, text = name;
    public ObservableField<Boolean> selected = checked;
    public ObservableField<Boolean> enabled = currentEnable, selectable = currentEnable;
    /**
     * All four names here and checkable share one field, so setting expanded also changes
     * checkable and flagged.
     */
    public ObservableField<Boolean> flagged = nextEnable, expandable = nextEnable, expanded = nextEnable, expand = nextEnable;
    /**
     * count reads childCount, while index, size and badgeCount all read childCount2.
     */
    public ObservableField<Integer> count = childCount, index = childCount2, size = childCount2, badgeCount = childCount2;
    // The select fragments' names for the same fields.
    public ObservableField<B1> deptBean = bean1, data = bean1, groupData = bean1, dataBean = bean1;
    public ObservableField<Integer> nodeType = type, childGroupCount = childCount, childLeafCount = childCount2;
    public ObservableField<Boolean> clickable = currentEnable;
    public ObservableField<String> code = id, code2 = pid, uuid = id;
    /**
     * Not an alias: it starts empty and changes independently of the other flags.
     */
    public ObservableField<Boolean> visible = new ObservableField<>();
    public ObservableField<B2> leafData = bean2;
    // A user is the first bean of a user tree and the second of a department-user tree.
    public ObservableField<Object> userBean = new ObservableField<>();
    public ObservableField<Boolean> checkable = nextEnable;
    public ObservableField<Integer> childDeptCount = childCount, childUserCount = childCount2;

    @Override
    public int getItemType() {
        // Unboxes type, so type must be set before this is called, or a NullPointerException is
        // thrown.
        return type.get();
    }
}
