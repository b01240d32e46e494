package com.zensalio.txsystem.common.select.fragment;

import android.view.View;

import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.chip.ChipCloseListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

/**
 * MultiParamFragment的Chip(标签)的关闭监听类
 *
 * */
class MultiParamChipListener implements ChipCloseListener {

    MultiParamFragment mFragment;
    String key;
    Chip chip;

    MultiParamChipListener(MultiParamFragment fragment, String key, Chip chip){
        mFragment=fragment;
        this.key=key;
        this.chip=chip;
    }

    /**
     * The key leaves selectedMap before the menu is refreshed, so the menu sees the reduced
     * selection. Only a key found in positions has a loaded node; then it is unchecked, checkable
     * again, and updateItemStates() runs.
     */
    @Override
    public void onChipClose(View v) {
        //删除集合里的它
        mFragment.selectedMap.remove(key);

        //删除UI上的它
        mFragment.chipLayout.removeView(chip);

        //判断它是否在源数据节点里，如果在，就把它设置为false
        if(mFragment.positions.containsKey(key)){
            int position=mFragment.positions.get(key);
            TreeNode<?,?> node= (TreeNode<?,?>) mFragment.adapter.getItem(position);
            node.checked.set(false);
            node.checkable.set(true);

            mFragment.updateItemStates();
        }

        //刷新完成菜单里的可用状态
        mFragment.getActivity().invalidateOptionsMenu();
    }
}
