package com.zensalio.txsystem.common.select.adapter;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.databinding.ItemTreeSingleparamBinding;

/**
 * One param per row (item_tree_singleparam): the check box reports to the listener; a
 * department with sub-departments can be checked only when parentCanSelect.
 */
public class SingleParamAdapter<B1, B2> extends BaseQuickAdapter<TreeNode<B1, B2>, BaseViewHolder> {

    private final NodeCheckListener listener;
    private final boolean parentCanSelect;

    public SingleParamAdapter(NodeCheckListener listener, boolean parentCanSelect) {
        super(R.layout.item_tree_singleparam);
        this.listener = listener;
        this.parentCanSelect = parentCanSelect;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TreeNode<B1, B2> item) {
        ItemTreeSingleparamBinding binding = DataBindingUtil.bind(helper.itemView);
        Integer children = item.childCount.get();
        helper.addOnClickListener(R.id.tree_next);
        binding.setCheckChangeListener(null);
        binding.setItem(item);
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
