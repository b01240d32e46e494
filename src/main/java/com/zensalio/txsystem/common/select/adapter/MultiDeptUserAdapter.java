package com.zensalio.txsystem.common.select.adapter;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.databinding.ItemTreeMultideptuserDeptBinding;
import com.zensalio.txsystem.databinding.ItemTreeMultideptuserUserBinding;

/**
 * Departments (node type 0, item_tree_multideptuser_dept: a tap on it is a child click that
 * opens it) above users (type 1, item_tree_multideptuser_user: each check box reports to the
 * listener).
 */
public class MultiDeptUserAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    private final NodeCheckListener listener;

    public MultiDeptUserAdapter(NodeCheckListener listener) {
        super(R.layout.item_tree_multideptuser_dept);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_tree_multideptuser_user : R.layout.item_tree_multideptuser_dept;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TreeNode item) {
        if (item.getItemType() != 1) {
            ItemTreeMultideptuserDeptBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setViewModel(item);
            binding.executePendingBindings();
            helper.addOnClickListener(R.id.tree_next);
            return;
        }
        ItemTreeMultideptuserUserBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setCheckChangeListener(null);
        binding.setViewModel(item);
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
