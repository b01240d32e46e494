/*
 * Undoes one selection in MultiUserFragment when its chip's close mark is clicked, keyed by the
 * same uuid string used in selectedItems and positionByUuid. The entry and the chip view are
 * removed first. Only a uuid with a recorded row position also gets its adapter node unchecked.
 * Invalidating the menu at the end lets it reflect the smaller selection.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * MultiUserFragment的Chip(标签)的关闭监听类
 *
 * */
class MultiUserChipListener implements ChipCloseListener {

    MultiUserFragment mFragment;
    String key;
    Chip chip;

    MultiUserChipListener(MultiUserFragment fragment, String key, Chip chip){
        mFragment=fragment;
        this.key=key;
        this.chip=chip;
    }

    @Override
    public void onChipClose(View v) {
        //删除集合里的它
        mFragment.selectedItems.remove(key);

        //删除UI上的它
        mFragment.chipLayout.removeView(chip);

        //判断它是否在源数据节点里，如果在，就把它设置为false
        if(mFragment.positionByUuid.containsKey(key)){
            int position=mFragment.positionByUuid.get(key);
            TreeNode<SysUserBean,Object> node= (TreeNode<SysUserBean,Object>) mFragment.adapter.getItem(position);
            node.checked.set(false);
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
