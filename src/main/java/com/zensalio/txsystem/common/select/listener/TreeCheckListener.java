/*
 * Callback fired when a tree node is checked, telling whether multi-select is on.
 */
package com.zensalio.txsystem.common.select.listener;

import com.zensalio.txsystem.common.select.treeview.TreeNode;

public interface TreeCheckListener<B1, B2> {
    /*isMulti标志此时是否为多选模式*/
    void onChecked(int position, int offset, TreeNode<B1, B2> node, boolean isMulti);
}
