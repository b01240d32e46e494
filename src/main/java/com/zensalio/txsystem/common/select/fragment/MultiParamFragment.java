/*
 * Lets the user walk a parameter tree one level at a time and tick several values, then returns
 * their values and texts to the calling activity. The presenter loads one level for a parent value
 * and answers through onParamsLoaded, which fills the list, extends the path view and rebuilds the
 * chips. Clicking a row that has children opens it, and path entries jump back. Ticks survive
 * these moves in selectedMap, keyed by value. The parentCanSelect argument decides whether ticked
 * rows stay checkable; when it is false they are locked once selected.
 */
package com.zensalio.txsystem.common.select.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.adapter.SingleParamAdapter;
import com.zensalio.txsystem.common.select.view.ParamDataListener;
import com.zensalio.txsystem.common.select.presenter.ParamPresenter;
import com.zensalio.txsystem.common.select.treeview.BaseTreeFragment;
import com.zensalio.txsystem.common.select.treeview.LineDecration;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.common.select.treeview.TreeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多参数选择
 */

public class MultiParamFragment extends BaseTreeFragment<ParamBean, Object>
        implements NodeCheckListener<ParamBean, Object>, ParamDataListener {
    private ParamPresenter presenter;
    /**
     * Value of the top level, read from select_pid. It is used for the first load and as the uuid
     * of the root path entry.
     */
    private String parentPid = "";
    private TreeNode<ParamBean, Object> rootNode = null;
    /**
     * Row whose children are being loaded; onParamsLoaded pushes it onto the path. Path clicks
     * reset it to null.
     */
    private TreeNode<ParamBean, Object> clickedNode = null;
    /**
     * Ticked nodes keyed by parameter value, one entry per value. Restored placeholders hold only
     * value and text.
     */
    Map<String, TreeNode<ParamBean, Object>> selectedMap = new HashMap<>();
    /**
     * Read from select_parentcanselect. When it is false, selected rows are made non-checkable
     * both in toNodes and in updateItemStates.
     */
    private boolean parentCanSelect = false;
    private boolean localData = false;

    /**
     * Maps a parameter value to its index within the current level, starting at 0; cleared before
     * each new level loads.
     */
    Map<String, Integer> positions = new HashMap<>();


    @Override
    public void onParamsLoaded(List<ParamBean> data) {
        // Replaces the whole list with this level's rows, whose checked flags come from
        // selectedMap. The root path entry is created only on the first load and titled from the
        // tree type; later loads append the clicked row.
        treeAdapter.setNewData(toNodes(data));
        if (pathView.getCount() == 0) {
            rootNode = new TreeNode<>();
            rootNode.name.set(getTreeType().getTitle());
            rootNode.uuid.set(parentPid);
            rootNode.pid.set("");
            pathView.addNode(rootNode);
        } else {
            pathView.addNode(clickedNode);
        }

        refreshChips();
    }

    @Override
    public void onPageChanged(int totalPage) {

    }

    /**
     * Every row is type 0. The bean's count goes into childDeptCount so onItemChildClick can tell
     * which rows have children, and childUserCount stays 0. A value already in selectedMap yields
     * a checked row that is checkable only if parentCanSelect; with the flag false, a restored
     * value shows as ticked but locked.
     */
    protected List<TreeNode<ParamBean, Object>> toNodes(List<ParamBean> list) {
        if (list == null) {
            return null;
        }
        int pos = 0;
        List<TreeNode<ParamBean, Object>> nodes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ParamBean bean = list.get(i);
            TreeNode<ParamBean, Object> node = new TreeNode<>();
            node.dataBean.set(bean);
            node.uuid.set(bean.getValue());
            node.name.set(bean.getText());
            node.pid.set(bean.getPid());
            node.nodeType.set(0);

            positions.put(bean.getValue(), pos);

            if (selectedMap.containsKey(bean.getValue())) {
                node.checked.set(true);
                node.visible.set(true);
                node.checkable.set(parentCanSelect);
            } else {
                node.checked.set(false);
                node.visible.set(true);
                node.checkable.set(true);
            }
            node.childDeptCount.set(bean.getCount());//这里只是用来判断有没有子节点
            node.childUserCount.set(0);
            nodes.add(node);
            pos++;
        }
        return nodes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave parentPid empty, parentCanSelect and localData false, and
        // nothing selected.
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentPid = bundle.getString("select_pid", "");
            parentCanSelect = bundle.getBoolean("select_parentcanselect", false);
            localData = bundle.getBoolean("select_islocaldata", false);
            String checkedCodes = bundle.getString("select_codes", "");
            String checkedNames = bundle.getString("select_names", "");

            restoreSelection(checkedCodes, checkedNames);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns values and texts under the same keys that onCreate reads, so the caller can hand
        // them back to reopen with the same ticks.
        if (item.getItemId() == R.id.item_common_ok) {
            Intent data = new Intent();
            String codes = joinSelectedValues();
            String names = joinSelectedTexts();
            data.putExtra("select_codes", codes);
            data.putExtra("select_names", names);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Re-evaluated after each invalidateOptionsMenu from onNodeChecked, so OK is enabled only
        // while something is selected.
        if (selectedMap.size() == 0) {
            menu.findItem(R.id.item_common_ok).setEnabled(false);
        } else {
            menu.findItem(R.id.item_common_ok).setEnabled(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * 恢复已选中的节点
     */
    private void restoreSelection(String checkedCodes, String checkedNames) {
        // Codes and names are paired by index, and names must split into at least as many entries
        // as codes, because names[i] is read for every code. Restored nodes carry only value and
        // text, which is enough for the chips and the result strings.
        if (StringUtils.isNotEmpty(checkedCodes) && StringUtils.isNotEmpty(checkedNames)) {
            String[] codes = checkedCodes.split(",");
            String[] names = checkedNames.split(",");
            for (int i = 0; i < codes.length; i++) {
                TreeNode<ParamBean, Object> node = new TreeNode<>();
                node.uuid.set(codes[i]);
                node.name.set(names[i]);
                selectedMap.put(codes[i], node);
            }
        }
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // Stores the adapter in treeAdapter as well as returning it, and passes it
        // parentCanSelect.
        treeAdapter = new SingleParamAdapter(this, parentCanSelect);
        return treeAdapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new ParamPresenter(this, localData);
        // Loads the top level; the result arrives in onParamsLoaded.
        presenter.loadParams(parentPid);
    }


    /**
     * 加载所点节点的子节点
     */
    @Override
    public void onPathNodeClick(TreeNode<ParamBean, Object> node) {
        // Unlike a row click, this does not empty the list first, so the current rows stay until
        // onParamsLoaded replaces them.
        clickedNode = null;
        positions.clear();

        presenter.loadParams(node.uuid.get());// 加载子节点
    }

    @Override
    protected void initDecoration() {
        recyclerView.addItemDecoration(new LineDecration(getContext()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TreeNode<ParamBean, Object> item = (TreeNode<ParamBean, Object>) adapter.getItem(position);
        if (item != null) {
            // Only rows with a positive count open, so clicking a leaf does nothing. The list is
            // emptied first so that the old level is not shown while the next one loads.
            if (item.childDeptCount.get() > 0) {
                adapter.setNewData(new ArrayList<>());
                clickedNode = item;
                positions.clear();
                presenter.loadParams(item.uuid.get());
            }
        }
    }

    @Override
    public void onNodeChecked(int adpos, int laypos, TreeNode<ParamBean, Object> node, boolean checked) {
        Log.i("test", "checked-->adpos:" + adpos + " laypos:" + laypos + " " + checked);
        TreeNode<ParamBean, Object> item = treeAdapter.getItem(adpos);
        // Reads the row back from the adapter by position and updates it before the map, so
        // updateItemStates sees the new state.
        item.checked.set(checked);
        if (checked) {
            if (!selectedMap.containsKey(item.uuid.get())) {
                selectedMap.put(item.uuid.get(), item);
                refreshChips();
                // Chips, row locks and the OK item are refreshed only when the map really changes.
                updateItemStates();
                getActivity().invalidateOptionsMenu();
            }
        } else {
            if (selectedMap.containsKey(item.uuid.get())) {
                selectedMap.remove(item.uuid.get());
                refreshChips();
                updateItemStates();
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Walks every row of the current level and makes selected rows non-checkable when
     * parentCanSelect is false. With the flag true it changes nothing, and it never sets a row
     * back to checkable.
     */
    final void updateItemStates() {
        for (int i = 0; i < treeAdapter.getData().size(); i++) {
            TreeNode<ParamBean, Object> item = treeAdapter.getItem(i);

            if (selectedMap.containsKey(item.uuid.get())) {// 已选中
                if (!parentCanSelect) {//父节点不可选择时
                    item.checkable.set(false);
                }
            }
            Log.i("test", "-->" + i + " " + item.visible.get() + " " + item.checkable.get());


        }
    }

    private void refreshChips() {
        // Rebuilt from scratch out of selectedMap; each chip's close listener holds the value the
        // chip stands for.
        chipContainer.removeAllViews();
        for (TreeNode<ParamBean, Object> node : selectedMap.values()) {
            String code = node.uuid.get();
            String name = node.name.get();

            Chip chip = new Chip(getContext());
            chip.setClosable(true);
            chip.setChipText(name);
            chip.setOnCloseClickListener(new MultiParamChipListener(this, code, chip));
            chipContainer.addView(chip);
        }
    }

    /**
     * SingleParam supplies the title of the root path entry.
     */
    protected TreeType getTreeType() {
        return TreeType.SingleParam;
    }

    /**
     * Both join methods copy the values of the same map, which does not change between the two
     * calls, so the i-th value and the i-th text match. For example, two picks give "v1,v2" and
     * "Red,Blue". An empty map gives an empty string.
     */
    private String joinSelectedValues() {
        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();

            List<TreeNode<ParamBean, Object>> nodes = new ArrayList<>(selectedMap.values());
            for (int i = 0; i < nodes.size(); i++) {
                sb.append(nodes.get(i).uuid.get());
                if (i < nodes.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    private String joinSelectedTexts() {
        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();

            List<TreeNode<ParamBean, Object>> nodes = new ArrayList<>(selectedMap.values());
            for (int i = 0; i < nodes.size(); i++) {
                sb.append(nodes.get(i).name.get());
                if (i < nodes.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }
}
