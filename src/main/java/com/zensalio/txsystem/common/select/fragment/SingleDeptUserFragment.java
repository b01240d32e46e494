/*
 * Shows one level of a department and user hierarchy as a flat list, with child departments first
 * and then the users of the current parent, and returns the picked row's codes, names and parent
 * ids to the calling activity. DeptUserPresenter loads departments and users separately.
 * onDeptsLoaded and onUsersLoaded each store their half, and the list is rebuilt only once both
 * halves are non-null, whichever arrives first. Entering a row or clicking a breadcrumb clears the
 * selection and both halves, then requests the next level. Checking a row stores it in
 * selectedNodes, redraws the chips, locks every other row and re-enables the OK menu item.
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
import com.zensalio.txsystem.common.select.adapter.SingleDeptUserAdapter;
import com.zensalio.txsystem.common.select.callback.DeptDataListener;
import com.zensalio.txsystem.common.select.presenter.DeptUserPresenter;
import com.zensalio.txsystem.common.select.treeview.BaseTreeFragment;
import com.zensalio.txsystem.common.select.treeview.DeptUserDecration;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.common.select.treeview.TreeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's data callback and as the check listener that createAdapter hands to
 * SingleDeptUserAdapter.
 */
public class SingleDeptUserFragment extends BaseTreeFragment<SysDepartMentBean, SysUserBean> implements DeptDataListener, NodeCheckListener<SysDepartMentBean, SysUserBean> {

    private DeptUserPresenter deptUserPresenter;
    private DeptUserDecration decoration;
    /**
     * pid is the parent id the first level is loaded under and the code of the root breadcrumb;
     * pidName is that root's title, and the tree type's title is used when it is empty.
     */
    private String pid="";
    private String pidName="";

    /**
     * Created once, on the first completed load; onNodeClick compares against it by reference to
     * tell a root click from a deeper breadcrumb.
     */
    private TreeNode<SysDepartMentBean, SysUserBean> rootNode=null;
    private List<TreeNode<SysDepartMentBean, SysUserBean>> deptNodes;//点击时，部门结点数据
    private List<TreeNode<SysDepartMentBean, SysUserBean>> userNodes;//点击时，用户结点数据
    /**
     * Raw users are kept apart from userNodes because user positions start after the department
     * rows, so users can only become nodes once deptNodes is known.
     */
    private List<SysUserBean> loadedUsers;//加载后的用户数据

    private TreeNode<SysDepartMentBean, SysUserBean> currentNode=null;//点击时，当前结点
    /**
     * Keyed by node code, so the same code is stored at most once; it is cleared whenever the
     * shown level changes.
     */
    Map<String,TreeNode<SysDepartMentBean, SysUserBean>> selectedNodes=new HashMap<>();

    private boolean localData=false;
    private boolean showChips=true;

    //用户在RecyclerView中的起始位置
    Map<String,Integer> positionMap=new HashMap<>();


    @Override
    public void onDeptsLoaded(List<SysDepartMentBean> depts) {
        // Users may have arrived first, so their nodes are rebuilt now that the department count,
        // which is their offset, is known.
        deptNodes=buildDeptNodes(depts);
        refreshUserNodes();
        refreshTree();
    }

    /**
     * 构建部门结点数据
     */
    protected List<TreeNode<SysDepartMentBean,SysUserBean>> buildDeptNodes(List<SysDepartMentBean> depts){
        // A null list yields null, which leaves deptNodes null and keeps refreshTree waiting.
        if(depts==null) return null;
        List<TreeNode<SysDepartMentBean,SysUserBean>> nodes=new ArrayList<>();
        for (SysDepartMentBean dept:depts) {

            TreeNode node = new TreeNode();
            node.groupData.set(dept);

            node.code.set(dept.getUuid());
            node.name.set(dept.getDeparmentName());
            node.pid.set(dept.getPid());
            // Type 0 marks department rows; buildUserNodes uses 1 for users.
            node.nodeType.set(0);
            node.checkable.set(true);
            node.clickable.set(true);

            // These counts decide whether entering this row loads departments, users, both or
            // neither.
            node.childGroupCount.set(dept.getChildDeptCount());
            node.childLeafCount.set(dept.getChildUserCount());
            nodes.add(node);
        }
        return nodes;
    }


    @Override
    public void onUsersLoaded(List<SysUserBean> users) {
        // Stored raw so refreshUserNodes can build the nodes whenever the departments are also
        // present.
        loadedUsers=users;
        refreshUserNodes();
        refreshTree();
    }

    /**
     * 构建用户结点数据
     */
    protected List<TreeNode<SysDepartMentBean,SysUserBean>> buildUserNodes(List<SysUserBean> users){
        if(users==null) return null;
        List<TreeNode<SysDepartMentBean,SysUserBean>> nodes=new ArrayList<>();

        // Users are numbered after the department rows. For example, with 3 departments and users
        // A and B, positionMap gets A→3 and B→4, matching their rows in refreshTree. The map is
        // cleared only in onNodeClick.
        int initPos=deptNodes.size();

        for (SysUserBean user:users) {

            TreeNode node = new TreeNode();
            node.leafData.set(user);

            node.code.set(user.getUserUuid());
            node.name.set(user.getUserCName());
            node.pid.set(user.getDepartmentId());
            node.nodeType.set(1);
            node.checkable.set(true);
            node.clickable.set(true);

            nodes.add(node);

            positionMap.put(user.getUserUuid(),initPos++);
        }

        return nodes;
    }

    private void refreshUserNodes(){
        // If either half is still missing, userNodes is left as it is and built on the later
        // callback.
        if(deptNodes==null) return;
        if(loadedUsers==null) return;

        this.userNodes=buildUserNodes(loadedUsers);
    }

    private void refreshTree(){

        List<TreeNode<SysDepartMentBean, SysUserBean>> nodes=new ArrayList<>();

        // Nothing is shown until both halves are present, so a level with only departments loaded
        // stays empty.
        if(deptNodes==null) return;
        if(userNodes==null) return;

        // The divider goes at the index of the first user row, which equals the department count;
        // -1 means there are no departments to separate.
        if(deptNodes.size()>0){
            //不是最后一个位置
            decoration.setDividerPosition(deptNodes.size());
        }
        else {
            //是最后一个位置
            decoration.setDividerPosition(-1);
        }

        nodes.addAll(deptNodes);
        nodes.addAll(userNodes);

        treeAdapter.setNewData(nodes);

        // The first completed load creates the root breadcrumb; each later load pushes currentNode
        // instead.
        if(breadcrumbView.getCount()==0){
            //还没有根结点
            rootNode=new TreeNode<>();
            String title=pidName;
            // Testing the negation of isNotEmpty sends both a null and an empty pidName to the
            // fallback title.
            if(!StringUtils.isNotEmpty(pidName)) {
                title=getTreeType().getTitle();
            }
            rootNode.name.set(title);
            rootNode.code.set(pid);
            rootNode.pid.set("");
            breadcrumbView.addNode(rootNode);
            refreshChips();
        }
        else {
            breadcrumbView.addNode(currentNode);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            // When there are no arguments, the field initialisers stay in force: an empty pid, an
            // empty pidName and remote data.
            this.pid = extras.getString("select_pid","");
            this.pidName = extras.getString("select_pidname","组织机构");
            this.localData = extras.getBoolean("select_islocaldata",false);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three extras are comma-joined from separate copies of the unchanged selectedNodes
        // values, so they share one order and the i-th code, name and parent id belong together.
        if(item.getItemId()==R.id.item_common_ok){
            Intent intent=new Intent();
            intent.putExtra("select_codes",getSelectedCodes());
            intent.putExtra("select_names",getSelectedNames());
            intent.putExtra("select_codes2",getSelectedPids());
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // invalidateOptionsMenu, called after each selection change, re-runs this so that OK is
        // enabled only while something is selected.
        if(selectedNodes.size()==0) {
            menu.findItem(R.id.item_common_ok).setEnabled(false);
        }
        else{
            menu.findItem(R.id.item_common_ok).setEnabled(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * 获取选中的部门或用户的父级pid组成的字符串，选中的以逗号分割
     */
    private String getSelectedPids(){
        // For example, two selected nodes with parents d1 and d2 give "d1,d2". Commas go only
        // between items, and no selection gives "".
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes=new ArrayList<>(selectedNodes.values());
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode<SysDepartMentBean, SysUserBean> node=nodes.get(i);
                String pid=node.pid.get();
                sb.append(pid);
                if(i<nodes.size()-1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        else {
            return "";
        }
    }

    /**
     * 获取选中的部门或用户的id组成的字符串，选中的以逗号分割
     * 用户部分是uuid字段
     */
    private String getSelectedCodes(){
        // Department rows contribute their uuid and user rows their user uuid, because that is
        // what build*Nodes put in code.
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes=new ArrayList<>(selectedNodes.values());
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode<SysDepartMentBean, SysUserBean> node=nodes.get(i);
                String code=node.code.get();
                sb.append(code);
                if(i<nodes.size()-1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        else {
            return "";
        }
    }


    /**
     * 获取选中的部门或用户的名称组成的字符串，选中的以逗号分割
     */
    private String getSelectedNames(){
        // Joined the same way as the codes, so the positions line up with select_codes.
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes=new ArrayList<>(selectedNodes.values());
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode<SysDepartMentBean, SysUserBean> node=nodes.get(i);
                String name=node.name.get();
                sb.append(name);
                if(i<nodes.size()-1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        else {
            return "";
        }
    }



    /**
     * 选择框被选中时调用，处理其它结点
     */
    final void updateCheckStates(int adapterPos, boolean checked){

        // Checking locks every other row against both checking and clicking, and unchecking
        // unlocks them. The row at adapterPos keeps its flags, which limits the selection to one
        // row.
        for (int i = 0; i < treeAdapter.getData().size(); i++) {
            TreeNode<SysDepartMentBean, SysUserBean> node=treeAdapter.getItem(i);
            if(adapterPos!=i){
                node.checkable.set(!checked);
                node.clickable.set(!checked);
            }
            Log.i("test","-->"+i+" "+node.checkable.get()+" "+node.clickable.get());
        }
        return;
    }

    @Override
    public void onNodeChecked(int position, int layoutPos, TreeNode<SysDepartMentBean,SysUserBean> node, boolean checked) {
        Log.i("test","checked-->adpos:"+position+" laypos:"+layoutPos+" "+checked);

        // The node is fetched from the adapter by position, and its checked flag is updated before
        // the selection map is consulted.
        TreeNode<SysDepartMentBean, SysUserBean> position_node=treeAdapter.getItem(position);
        position_node.checked.set(checked);

        if(checked){
            // State changes only when membership actually changes, so a repeated event with the
            // same state neither redraws nor re-locks.
            if(!selectedNodes.containsKey(position_node.code.get())){
                //没有存在这个结点
                selectedNodes.put(position_node.code.get(),position_node);
                refreshChips();
                updateCheckStates(position,checked);
                getActivity().invalidateOptionsMenu();
            }
        }
        else {
            if(selectedNodes.containsKey(position_node.code.get())){
                selectedNodes.remove(position_node.code.get());
                refreshChips();
                updateCheckStates(position,checked);
                getActivity().invalidateOptionsMenu();
            }
        }

    }

    private void refreshChips(){
        if(!showChips) return;

        // Chips are rebuilt from scratch; each close listener gets this fragment, the node's code
        // and its own chip so it can act on that selection.
        chipContainer.removeAllViews();
        for (TreeNode<SysDepartMentBean, SysUserBean> node:selectedNodes.values()){
            String code=node.code.get();
            String name=node.name.get();
            Chip chip=new Chip(getContext());
            chip.setClosable(true);
            chip.setChipText(name);
            chip.setOnCloseClickListener(new SingleDeptUserChipListener(this,code,chip));
            chipContainer.addView(chip);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDeptUserAdapter(this);
    }

    @Override
    protected void initPresenter() {
        // Both halves are requested for the starting pid, and either callback may return first.
        deptUserPresenter=new DeptUserPresenter(this,localData);
        deptUserPresenter.loadDepts(pid);
        deptUserPresenter.loadUsers(pid);
    }


    @Override
    public void onNodeClick(TreeNode<SysDepartMentBean, SysUserBean> node) {

        // All per-level state is reset before any load so that a half from the old level cannot
        // combine with a half from the new one.
        if(node==null) return;

        currentNode=null;
        positionMap.clear();
        deptNodes=null;
        userNodes=null;
        loadedUsers=null;

        selectedNodes.clear();
        treeAdapter.setNewData(new ArrayList<>());
        refreshChips();
        getActivity().invalidateOptionsMenu();

        // The root reloads both halves for pid without looking at child counts.
        if(rootNode==node){
            //根结点点击时
            deptUserPresenter.loadDepts(pid);
            deptUserPresenter.loadUsers(pid);
            return;
        }

        // A side with no children is set to an empty list straight away, so refreshTree waits only
        // for the side actually requested. When both counts are zero, nothing is loaded and
        // refreshTree is not called here.
        if(node.childGroupCount.get()>0) {
            deptUserPresenter.loadDepts(node.code.get());
        }
        else {
            deptNodes=new ArrayList<>();
        }

        if(node.childLeafCount.get()>0) {
            deptUserPresenter.loadUsers(node.code.get());
        }
        else {
            userNodes=new ArrayList<>();
            loadedUsers=new ArrayList<>();
        }

    }

    @Override
    public void onNodeCollapsed(int position) {

    }

    @Override
    public void onNodeExpanded(int position) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("test","onItemChildClick "+position);
        TreeNode<SysDepartMentBean, SysUserBean> node=(TreeNode<SysDepartMentBean, SysUserBean>)adapter.getItem(position);
        if(node==null) return;
        // Recorded so that refreshTree pushes this row onto the breadcrumb once its level has
        // loaded.
        currentNode=node;

        selectedNodes.clear();
        refreshChips();
        getActivity().invalidateOptionsMenu();

        // The old rows are cleared at once so they are not shown or checked while the next level
        // loads.
        adapter.setNewData(new ArrayList<>());
        deptNodes=null;
        userNodes=null;
        loadedUsers=null;

        if(node.childGroupCount.get()>0) {
            deptUserPresenter.loadDepts(node.code.get());
        }
        else {
            deptNodes=new ArrayList<>();
        }

        if(node.childLeafCount.get()>0) {
            deptUserPresenter.loadUsers(node.code.get());
        }
        else {
            userNodes=new ArrayList<>();
            loadedUsers=new ArrayList<>();
        }

        // With nothing requested, no callback will arrive, so the tree is refreshed directly. This
        // shows an empty level and still adds the breadcrumb.
        if(node.childGroupCount.get()<=0 && node.childLeafCount.get()<=0) {
            refreshTree();
        }
    }

    /**
     * 添加分割线
     */
    @Override
    protected void addDecoration() {
        // The decoration is kept in a field because refreshTree later moves its divider to the
        // department and user boundary.
        decoration=new DeptUserDecration(getContext());
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Supplies the root breadcrumb's title when no pidName is given.
     */
    protected TreeType getTreeType() {
        return TreeType.SingleDeptUser;
    }
}
