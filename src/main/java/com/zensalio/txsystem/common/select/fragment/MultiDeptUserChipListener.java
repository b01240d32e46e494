/*
 * Undoes one selection in MultiDeptUserFragment when its chip's close mark is clicked: the key
 * leaves selectedMap and the chip leaves chipLayout. A key found in positions also has its adapter
 * node's checked flag reset, while a key with no row changes only the map and the chips. The menu
 * is invalidated last, after the map has shrunk.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * MultiDeptUserFragment的Chip(标签)的关闭监听类
 *
 * */
class MultiDeptUserChipListener implements ChipCloseListener {

    MultiDeptUserFragment mFragment;
    String key;
    Chip chip;

    MultiDeptUserChipListener(MultiDeptUserFragment fragment, String key, Chip chip){
        mFragment=fragment;
        this.key=key;
        this.chip=chip;
    }

    @Override
    public void onChipClose(View v) {
        //删除集合里的它
        mFragment.selectedMap.remove(key);

        //删除UI上的它
        mFragment.chipLayout.removeView(chip);

        //判断它是否在源数据节点里，如果在，就把它设置为false
        if(mFragment.positions.containsKey(key)){
            int position=mFragment.positions.get(key);
            TreeNode<SysUserBean,Object> node= (TreeNode<SysUserBean,Object>) mFragment.adapter.getItem(position);
            node.checked.set(false);
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
