package com.zensalio.txsystem.common.select.adapter;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.databinding.ItemTreeSingleuserBinding;

/**
 * One user per row (item_tree_singleuser): the check box reports to the listener and follows the
 * node's enabled flag (one pick at a time).
 */
public class SingleUserAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    private final NodeCheckListener listener;

    public SingleUserAdapter(NodeCheckListener listener) {
        super(R.layout.item_tree_singleuser);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TreeNode item) {
        ItemTreeSingleuserBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setCheckChangeListener(null);
        binding.setItem(item);
        binding.executePendingBindings();
        binding.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (Boolean.TRUE.equals(item.checked.get()) != isChecked) {
                    listener.onChecked(helper.getAdapterPosition(), helper.getLayoutPosition(), item, isChecked);
                }
            }
        });
        binding.executePendingBindings();
    }
}
