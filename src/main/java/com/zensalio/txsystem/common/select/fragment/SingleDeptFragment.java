/*
 * Lets the user pick one department while walking down the organisation tree one level at a time.
 * loadData creates a DeptUserPresenter and requests the children of the starting parent;
 * onDeptsLoaded fills the adapter and extends the path bar, starting with a root node. Tapping a
 * department that has child departments, or onNodeSelected, clears the selection and loads that
 * level. Checking an item records it in selectedItems, and updateItemStates makes the other items
 * uncheckable. The OK item returns the selected uuids and names as comma-separated strings.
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
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.adapter.SingleDeptAdapter;
import com.zensalio.txsystem.common.select.view.DeptDataListener;
import com.zensalio.txsystem.common.select.presenter.DeptUserPresenter;
import com.zensalio.txsystem.common.select.treeview.BaseTreeFragment;
import com.zensalio.txsystem.common.select.treeview.LineDecration;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.common.select.treeview.TreeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleDeptFragment extends BaseTreeFragment<SysDepartMentBean, Object> implements DeptDataListener, NodeCheckListener<SysDepartMentBean, Object> {

    //是否显示已选择的列表
    private boolean chipsVisible = true;

    /**
     * Created in loadData; onItemClick and onNodeSelected call it and so depend on loadData having
     * run.
     */
    private DeptUserPresenter presenter;                                    //业务处理类

    private String parentId = "";                                           //父组织机构的ID
    private String parentName = "";                                         //父组织机构的名称
    private TreeNode<SysDepartMentBean, Object> rootItem = null;            //树的根结点

    /**
     * Set by onItemClick before a load, and read by onDeptsLoaded to append that node to the path;
     * onNodeSelected sets it to null.
     */
    private TreeNode<SysDepartMentBean, Object> currentParent = null;       //每次保存当前父节点，用于在onDeptsLoaded中使用
    Map<String, TreeNode<SysDepartMentBean, Object>> selectedItems = new HashMap<>();   //已选择列表，不包括组织机构

    /**
     * Passed to SingleDeptAdapter in createAdapter; stays false when there are no arguments.
     */
    private boolean parentCanSelect = false;                                //组织机构（父结点）是否可选
    /**
     * Passed to the presenter to choose where departments come from.
     */
    private boolean localData = false;                                      //是否使用本地数据

    //key是uuid，value是在适配器中的位置
    Map<String, Integer> positionByUuid = new HashMap<>();

    //获取已选择的id
    private String getSelectedUuids(){

        // Joins the uuids in selectedItems with commas in map order, giving "" when nothing is
        // selected. getSelectedNames walks values() the same way, so their entries line up.
        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, Object>> vals = new ArrayList<>(selectedItems.values());
            for (int i = 0; i < vals.size(); i++) {
                TreeNode<SysDepartMentBean, Object> kkv = vals.get(i);
                sb.append(kkv.id.get());
                if (i < vals.size() - 1) {
                    sb.append(",");
                }
            }

            return sb.toString();
        }

        return "";
    }

    //获取已选择名称
    private String getSelectedNames(){

        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, Object>> vals = new ArrayList<>(selectedItems.values());
            for (int i = 0; i < vals.size(); i++) {
                TreeNode<SysDepartMentBean, Object> kkv = vals.get(i);
                sb.append(kkv.name.get());
                if (i < vals.size() - 1) {
                    sb.append(",");
                }
            }

            return sb.toString();
        }

        return "";
    }

    private void refreshChips(){
        if (!chipsVisible)
            return;

        // Clears first so the chips match selectedItems after a removal or a level change.
        chipLayout.removeAllViews();

        for (TreeNode<SysDepartMentBean, Object> item : selectedItems.values()) {
            String uuid = item.id.get();
            String name = item.name.get();
            Chip c = new Chip(getContext());
            c.setClosable(true);
            c.setChipText(name);
            // The listener gets this fragment, the uuid and the chip, so closing a chip can refer
            // back to the entry under that uuid.
            c.setOnCloseClickListener(new SingleDeptChipListener(SingleDeptFragment.this, uuid, c));

            chipLayout.addView(c);
        }

    }

    protected List<TreeNode<SysDepartMentBean, Object>> toTreeNodes(List<SysDepartMentBean> lst){
        if (lst == null){
            return null;
        }

        List<TreeNode<SysDepartMentBean, Object>> nodes = new ArrayList<>();
        int position = 0;
        for (SysDepartMentBean dz : lst) {
            TreeNode<SysDepartMentBean, Object> node1 = new TreeNode<>();
            node1.deptBean.set(dz);
            node1.id.set(dz.getUuid());
            node1.name.set(dz.getDeparmentName());
            node1.pid.set(dz.getPid());
            // Each department becomes a checkable, enabled node with type 0 and no child users.
            // childDeptCount decides in onItemClick whether a tap opens a lower level.
            node1.type.set(0);
            node1.checkable.set(true);        //可以选择
            node1.enabled.set(true);

            node1.childDeptCount.set(dz.getChildDeptCount());        //子组织数目
            node1.childUserCount.set(0);

            // Index within the loaded level, keyed by uuid; onNodeSelected clears this map before
            // loading another level.
            positionByUuid.put(dz.getUuid(), position++);
            nodes.add(node1);
        }

        return nodes;
    }

    @Override
    public void onDeptsLoaded(List<SysDepartMentBean> departments) {
        // Replaces the whole list with the new level; selectedItems was cleared before each
        // navigation, so nothing from the old level stays selected.
        listAdapter.setNewData(toTreeNodes(departments));

        //如果路径中还没有节点，说明是第一次，所以添加的节点是根结点
        if (pathView.getCount() == 0){
            // An empty path means this is the first load, so a root node stands for parentId. It
            // is titled with parentName, or with the tree type's title if that is empty. onCreate
            // defaults parentName to a fixed label, so the fallback applies only without arguments
            // or with an empty name.
            rootItem = new TreeNode<>();
            String s = "";
            if (StringUtils.isNotEmpty(parentName)){
                s = parentName;
            } else {
                s = getTreeType().getTitle();
            }
            rootItem.name.set(s);
            rootItem.id.set(parentId);
            rootItem.pid.set("");

            pathView.addNode(rootItem);
            refreshChips();
        }
        else {
            // Later loads append the node stored in currentParent.
            pathView.addNode(currentParent);
        }

    }

    @Override
    public void onUsersLoaded(List<SysUserBean> users) {

    }

    /**
     * Supplies the root title fallback used in onDeptsLoaded.
     */
    protected TreeType getTreeType() {
        return TreeType.SingleDept;
    }

    @Override
    public void onLoadFailed(int code) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null){
            // These arguments set the starting parent, its display name, whether parents can be
            // checked and whether local data is used. createAdapter and loadData read them.
            parentId = b.getString("select_pid", "");
            parentName = b.getString("select_pidname", "组织机构");
            parentCanSelect = b.getBoolean("select_parentcanselect", false);
            localData = b.getBoolean("select_islocaldata", false);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only uuids and names are returned under the same keys the user picker uses.
        if (id == R.id.item_common_ok){
            Intent data = new Intent();
            data.putExtra("select_codes", getSelectedUuids());
            data.putExtra("select_names", getSelectedNames());
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // OK stays disabled while nothing is selected; every selection change calls
        // invalidateOptionsMenu so this runs again.
        if (selectedItems.size() == 0){
            menu.findItem(R.id.item_common_ok).setEnabled(false);
        }
        else {
            menu.findItem(R.id.item_common_ok).setEnabled(true);
        }

        super.onPrepareOptionsMenu(menu);
    }

    //选中或取消选中后更新各项的状态
    final void updateItemStates(int p, boolean checked){
        // The item at p only has enabled flipped, while every other item also has checkable
        // flipped. E.g. with three items and p = 1 checked, item 1 gets enabled false but keeps
        // checkable true, and items 0 and 2 get both false. Unchecking item 1 sets all three back
        // to true.
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            TreeNode<SysDepartMentBean, Object> node = (TreeNode<SysDepartMentBean, Object>) listAdapter.getItem(i);
            if (p == i){
                node.enabled.set(!checked);
            }
            else {
                node.enabled.set(!checked);
                node.checkable.set(!checked);
            }

            Log.i("test", "-->"+i+" "+node.checkable.get()+" "+node.enabled.get());
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDeptAdapter(this, parentCanSelect);
    }

    @Override
    protected void loadData() {
        // The presenter reports back through the DeptDataListener methods, so onDeptsLoaded runs
        // when the departments under parentId arrive.
        presenter = new DeptUserPresenter(this, localData);        //加载部门，是否本地数据
        presenter.loadDepts(parentId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int adapterPosition) {
        TreeNode<SysDepartMentBean, Object> p = (TreeNode<SysDepartMentBean, Object>) adapter.getItem(adapterPosition);

        if (p != null) {
            // Only departments with child departments open. The list is emptied, currentParent is
            // remembered for onDeptsLoaded and the selection is dropped before the next level is
            // requested.
            if ((int) p.childDeptCount.get() > 0) {
                adapter.setNewData(new ArrayList<>());
                currentParent = p;
                selectedItems.clear();
                refreshChips();
                getActivity().invalidateOptionsMenu();
                presenter.loadDepts(p.id.get());
            }
        }
    }

    @Override
    public void onItemChecked(int pos, int laypos, TreeNode<SysDepartMentBean, Object> item, boolean checked) {
        Log.i("test", "checked-->adpos:"+pos+" laypos:"+laypos+" "+checked);
        // Uses the adapter's node at pos and sets its checked flag before changing the map.
        TreeNode<SysDepartMentBean, Object> theItem = (TreeNode<SysDepartMentBean, Object>) listAdapter.getItem(pos);
        theItem.checked.set(checked);

        if (checked){
            // The map, the chips, the item states and the menu change only when this uuid's state
            // really changes.
            if(!selectedItems.containsKey(theItem.id.get())){
                selectedItems.put(theItem.id.get(), theItem);
                refreshChips();
                updateItemStates(pos, checked);
                getActivity().invalidateOptionsMenu();
            }
        }
        else{
            if(selectedItems.containsKey(theItem.id.get())){
                selectedItems.remove(theItem.id.get());

                refreshChips();
                updateItemStates(pos, checked);
                getActivity().invalidateOptionsMenu();
            }
        }

    }

    @Override
    protected void setupList(){
        // Only adds dividers; the list is filled later by onDeptsLoaded.
        recyclerView.addItemDecoration(new LineDecration(getContext()));
    }

    @Override
    public void onNodeSelected(TreeNode<SysDepartMentBean, Object> item) {
        //设置新的父节点
        currentParent = null;       //设置为根结点

        // The chosen node's children are requested, and the selection is dropped because it
        // belonged to the level being left.
        positionByUuid.clear();
        presenter.loadDepts(item.id.get());

        //移除所有已选择
        selectedItems.clear();
        refreshChips();
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCountChanged(int count) {

    }
}
