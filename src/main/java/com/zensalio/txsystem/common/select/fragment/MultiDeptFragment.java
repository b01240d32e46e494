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

/**
 * 多组织机构选择Fragment：按层浏览组织机构，可勾选多个，已选的以Chip显示
 */
public class MultiDeptFragment extends BaseTreeFragment<SysDepartMentBean, Object> implements DeptDataListener, NodeCheckListener<SysDepartMentBean, Object> {

    //是否显示已选择的列表
    private boolean chipsVisible = true;

    private DeptUserPresenter presenter;                                    //业务处理类

    private String parentId = "";                                           //父组织机构的ID
    private String parentName = "";                                         //父组织机构的名称
    private TreeNode<SysDepartMentBean, Object> rootItem = null;            //树的根结点
    private TreeNode<SysDepartMentBean, Object> currentParent = null;       //每次保存当前父节点，用于在onDeptsLoaded中使用

    //已选择列表，跨层保留
    Map<String, TreeNode<SysDepartMentBean, Object>> selectedMap = new HashMap<>();

    private boolean parentCanSelect = false;                                //组织机构（父结点）是否可选
    private boolean localData = false;                                      //是否使用本地数据

    //key是uuid，value是在适配器中的位置（只含当前层）
    Map<String, Integer> positions = new HashMap<>();

    //获取已选择的id
    private String getSelectedUuids(){

        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, Object>> vals = new ArrayList<>(selectedMap.values());
            for (int i = 0; i < vals.size(); i++) {
                sb.append(vals.get(i).id.get());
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

        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, Object>> vals = new ArrayList<>(selectedMap.values());
            for (int i = 0; i < vals.size(); i++) {
                sb.append(vals.get(i).name.get());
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

        chipLayout.removeAllViews();

        for (TreeNode<SysDepartMentBean, Object> item : selectedMap.values()) {
            String uuid = item.id.get();
            Chip c = new Chip(getContext());
            c.setClosable(true);
            c.setChipText(item.name.get());
            c.setOnCloseClickListener(new MultiDeptChipListener(MultiDeptFragment.this, uuid, c));

            chipLayout.addView(c);
        }

    }

    //刷新树型和已选择列表
    void refreshData(){
        listAdapter.notifyDataSetChanged();
        refreshChips();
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
            node1.type.set(0);
            node1.checkable.set(true);        //可以选择
            node1.enabled.set(true);
            node1.childDeptCount.set(dz.getChildDeptCount());        //子组织数目
            node1.childUserCount.set(0);

            //判断是否已经被选中
            if (selectedMap.containsKey(dz.getUuid())){
                node1.checked.set(true);
            }

            positions.put(dz.getUuid(), position++);
            nodes.add(node1);
        }

        return nodes;
    }

    @Override
    public void onDeptsLoaded(List<SysDepartMentBean> departments) {
        listAdapter.setNewData(toTreeNodes(departments));

        //如果路径中还没有节点，说明是第一次，所以添加的节点是根结点
        if (pathView.getCount() == 0){
            rootItem = new TreeNode<>();
            rootItem.name.set(StringUtils.isNotEmpty(parentName) ? parentName : getTreeType().getTitle());
            rootItem.id.set(parentId);
            rootItem.pid.set("");

            pathView.addNode(rootItem);
            refreshChips();
        }
        else {
            pathView.addNode(currentParent);
        }

    }

    @Override
    public void onUsersLoaded(List<SysUserBean> users) {

    }

    protected TreeType getTreeType() {
        return TreeType.MultiDept;
    }

    @Override
    public void onLoadFailed(int code) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null){
            parentId = b.getString("select_pid", "");
            parentName = b.getString("select_pidname", "组织机构");
            parentCanSelect = b.getBoolean("select_parentcanselect", false);
            localData = b.getBoolean("select_islocaldata", false);
            restoreSelection(b.getString("select_codes", ""), b.getString("select_names", ""));
        }

    }

    //还原选择状态
    private void restoreSelection(String selectCodes, String selectNames){
        if (StringUtils.isNotEmpty(selectCodes) && StringUtils.isNotEmpty(selectNames)){
            String[] codes = selectCodes.split(",");
            String[] names = selectNames.split(",");

            for (int i = 0; i < codes.length; i++) {
                TreeNode<SysDepartMentBean, Object> item = new TreeNode<>();
                item.id.set(codes[i]);
                item.name.set(names[i]);
                selectedMap.put(codes[i], item);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_common_ok){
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
        menu.findItem(R.id.item_common_ok).setEnabled(selectedMap.size() > 0);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDeptAdapter(this, parentCanSelect);
    }

    @Override
    protected void loadData() {
        presenter = new DeptUserPresenter(this, localData);        //加载部门，是否本地数据
        presenter.loadDepts(parentId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int adapterPosition) {
        TreeNode<SysDepartMentBean, Object> p = (TreeNode<SysDepartMentBean, Object>) adapter.getItem(adapterPosition);

        // 有子组织的才进入下一层；positions只记当前层
        if (p != null && (int) p.childDeptCount.get() > 0) {
            adapter.setNewData(new ArrayList<>());
            positions.clear();
            currentParent = p;
            presenter.loadDepts(p.id.get());
        }
    }

    @Override
    public void onItemChecked(int pos, int laypos, TreeNode<SysDepartMentBean, Object> item, boolean checked) {
        Log.i("test", "checked-->adpos:"+pos+" laypos:"+laypos+" "+checked);
        TreeNode<SysDepartMentBean, Object> theItem = (TreeNode<SysDepartMentBean, Object>) listAdapter.getItem(pos);
        theItem.checked.set(checked);

        if (checked){
            if(!selectedMap.containsKey(theItem.id.get())){
                selectedMap.put(theItem.id.get(), theItem);
                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        }
        else{
            if(selectedMap.containsKey(theItem.id.get())){
                selectedMap.remove(theItem.id.get());
                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        }

    }

    @Override
    protected void setupList(){
        recyclerView.addItemDecoration(new LineDecration(getContext()));
    }

    @Override
    public void onNodeSelected(TreeNode<SysDepartMentBean, Object> item) {
        //回到路径中的某一层，已选择的保留
        currentParent = null;
        positions.clear();
        presenter.loadDepts(item.id.get());
    }

    @Override
    public void onCountChanged(int count) {

    }
}
