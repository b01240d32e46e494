package com.zensalio.txsystem.common.select.adapter;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.databinding.ItemTreeSingledeptBinding;

/**
 * One department per row (item_tree_singledept): the check box reports to the listener; a
 * department with sub-departments can be checked only when parentCanSelect.
 */
public class SingleDeptAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    private final NodeCheckListener listener;
    private final boolean parentCanSelect;

    public SingleDeptAdapter(NodeCheckListener listener, boolean parentCanSelect) {
        super(R.layout.item_tree_singledept);
        this.listener = listener;
        this.parentCanSelect = parentCanSelect;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TreeNode item) {
        ItemTreeSingledeptBinding binding = DataBindingUtil.bind(helper.itemView);
        Integer children = (Integer) item.childCount.get();
        binding.setCheckChangeListener(null);
        binding.setNode(item);
        binding.setChecked(parentCanSelect || children == null || children == 0);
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
