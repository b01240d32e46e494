package com.zensalio.txsystem.common.select.listener;

import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * The select fragments' check listener: the adapters report through TreeCheckListener.onChecked,
 * and each fragment handles it under the name it implements.
 */
public interface NodeCheckListener<B1, B2> extends TreeCheckListener<B1, B2> {

    default void onItemChecked(int position, int layoutPosition, TreeNode<B1, B2> node, boolean checked) {
    }

    default void onNodeChecked(int position, int layoutPosition, TreeNode<B1, B2> node, boolean checked) {
    }

    default void onItemCheckChanged(int position, int layoutPosition, TreeNode<B1, B2> node, boolean checked) {
    }

    @Override
    default void onChecked(int position, int offset, TreeNode<B1, B2> node, boolean checked) {
        onItemChecked(position, offset, node, checked);
        onNodeChecked(position, offset, node, checked);
        onItemCheckChanged(position, offset, node, checked);
    }
}
