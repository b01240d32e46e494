/*
 * Undoes the selection in SingleDeptFragment when its chip's close mark is clicked: the key leaves
 * selectedItems and the chip leaves chipLayout. When positionByUuid knows the key, the adapter
 * node at that position is unchecked. Then updateItemStates(position, false) is called with that
 * same position, so the fragment can adjust the other rows. The menu is invalidated last.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * SingleDeptFragment的Chip(标签)的关闭监听类
 *
 * */
class SingleDeptChipListener implements ChipCloseListener {

    SingleDeptFragment mFragment;
    String key;
    Chip chip;

    SingleDeptChipListener(SingleDeptFragment fragment, String key, Chip chip){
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
            TreeNode<?,?> node= (TreeNode<?,?>) mFragment.adapter.getItem(position);
            node.checked.set(false);

            //取消选中后，把其它数据置为可选
            mFragment.updateItemStates(position,false);
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
