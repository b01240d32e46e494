/*
 * Callback for breadcrumb clicks; a null node means the first breadcrumb.
 */
package com.zensalio.txsystem.common.select.treeview;

public interface TreeNaviClickListener<B1, B2> {
    /*node为空表示点击了第一个面包屑*/
    void onNaviClick(TreeNode<B1, B2> node);
}
