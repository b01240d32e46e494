/*
 * Undoes the selection in SingleUserFragment when its chip's close mark is clicked; refreshChips
 * creates one such listener per chip, with the node's uuid as key. The uuid leaves selectedNodes
 * and the chip leaves chipLayout. Only a uuid that convertToNodes put into positions has a row:
 * that node is unchecked and updateItemStates(position, false) re-enables every other row.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * SingleUserFragment的Chip(标签)的关闭监听类
 *
 * */
class SingleUserChipListener implements ChipCloseListener {

    SingleUserFragment mFragment;
    String key;
    Chip chip;

    SingleUserChipListener(SingleUserFragment SingleUserFragment, String key, Chip chip){
        mFragment=SingleUserFragment;
        this.key=key;
        this.chip=chip;
    }

    @Override
    public void onChipClose(View v) {
        //删除集合里的它
        mFragment.selectedNodes.remove(key);

        //删除UI上的它
        mFragment.chipLayout.removeView(chip);

        //判断它是否在源数据节点里，如果在，就把它设置为false
        if(mFragment.positions.containsKey(key)){
            int position=mFragment.positions.get(key);
            TreeNode<SysUserBean,Object> node= (TreeNode<SysUserBean,Object>) mFragment.adapter.getItem(position);
            // A uuid restored from the arguments but absent from the data list was never put into
            // positions, so it skips this block.
            node.checked.set(false);

            //取消选中后，把其它数据置为可选
            mFragment.updateItemStates(position,false);
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
