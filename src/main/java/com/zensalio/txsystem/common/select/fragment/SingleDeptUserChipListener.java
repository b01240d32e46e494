/*
 * Undoes the selection in SingleDeptUserFragment when its chip's close mark is clicked. The uuid
 * key is removed from selectedNodes and the chip from chipLayout before anything else, so later
 * steps see the reduced selection. Only a key recorded in positionMap has a row: its adapter node
 * is unchecked, then updateCheckStates(position, false) runs for that row. The options menu is
 * invalidated last.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * SingleDeptUserFragment的Chip(标签)的关闭监听类
 *
 * */
class SingleDeptUserChipListener implements ChipCloseListener {

    SingleDeptUserFragment mFragment;
    String key;
    Chip chip;

    SingleDeptUserChipListener(SingleDeptUserFragment fragment, String key, Chip chip){
        mFragment=fragment;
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
        if(mFragment.positionMap.containsKey(key)){
            int position=mFragment.positionMap.get(key);
            TreeNode<SysUserBean,Object> node= (TreeNode<SysUserBean,Object>) mFragment.adapter.getItem(position);
            node.checked.set(false);

            //取消选中后，把其它数据置为可选
            mFragment.updateCheckStates(position,false);
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
