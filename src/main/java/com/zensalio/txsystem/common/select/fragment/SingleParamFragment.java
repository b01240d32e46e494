/*
 * Lets the user pick one parameter from a hierarchy shown one level at a time, and returns its
 * value and text to the calling activity. ParamPresenter loads the children of a parent value, and
 * onParamsLoaded replaces the list and pushes a breadcrumb. Entering a row that has children, or
 * clicking a breadcrumb, clears the selection and requests that level. Checking a row stores it in
 * selectedNodes by value, redraws the chips, locks rows against further clicks and checks, and
 * enables the OK item.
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

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.adapter.SingleParamAdapter;
import com.zensalio.txsystem.common.select.callback.ParamDataListener;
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
 * 只选中单个参数结点
 */
public class SingleParamFragment extends BaseTreeFragment<ParamBean, Object> implements ParamDataListener, NodeCheckListener<ParamBean, Object> {

    /**
     * Created in initPresenter and used for every level load afterwards.
     */
    private ParamPresenter paramPresenter;

    private String pid="";

    /**
     * Built once, on the first load, with the tree type's title and pid as its code.
     */
    private TreeNode<ParamBean, Object> rootNode=null;

    /**
     * Set when a row with children is entered, then pushed as the breadcrumb when its level
     * arrives; reset to null on breadcrumb clicks.
     */
    private TreeNode<ParamBean, Object> currentNode=null;

    Map<String,TreeNode<ParamBean, Object>> selectedNodes=new HashMap<>();

    /**
     * parentCanSelect is read from the arguments and passed to SingleParamAdapter in
     * createAdapter.
     */
    private boolean parentCanSelect=false;
    private boolean localData=false;
    private boolean showChips=true;

    //参数在RecyclerView中的位置
    Map<String,Integer> positionMap=new HashMap<>();

    @Override
    public void onParamsLoaded(List<ParamBean> params) {
        // Every load replaces the whole list; a null params list is passed on as null.
        treeAdapter.setNewData(buildParamNodes(params));
        // The first load adds the root breadcrumb, and later loads add the entered row.
        if(breadcrumbView.getCount()==0){
            //还没有根结点
            rootNode=new TreeNode<>();
            rootNode.name.set(getTreeType().getTitle());
            rootNode.code.set(pid);
            rootNode.pid.set("");
            breadcrumbView.addNode(rootNode);
            refreshChips();
        }
        else {
            breadcrumbView.addNode(currentNode);
        }
    }

    /**
     * 构建参数结点数据
     */
    protected List<TreeNode<ParamBean,Object>> buildParamNodes(List<ParamBean> params){
        if(params==null) return null;
        List<TreeNode<ParamBean,Object>> nodes=new ArrayList<>();
        // i counts rows from 0, so three params with values a, b and c map to 0, 1 and 2. Entries
        // from earlier levels stay until onNodeClick clears the map.
        int i=0;
        for (ParamBean param:params) {

            TreeNode node = new TreeNode();
            node.groupData.set(param);

            node.code.set(param.getValue());
            node.name.set(param.getText());
            node.pid.set(param.getPid());
            node.nodeType.set(0);
            node.checkable.set(true);
            node.clickable.set(true);
            // The count alone decides whether onItemChildClick descends into this row; there are
            // never leaf rows.
            node.childGroupCount.set(param.getCount());
            node.childLeafCount.set(0);

            positionMap.put(param.getValue(),i);
            nodes.add(node);
            i++;
        }
        return nodes;
    }

    protected TreeType getTreeType() {
        return TreeType.SingleParam;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            // Without arguments the defaults remain: an empty pid, parents not selectable, and
            // remote data.
            this.pid = extras.getString("select_pid","");
            this.parentCanSelect = extras.getBoolean("select_parentcanselect",false);
            this.localData = extras.getBoolean("select_islocaldata",false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Codes and names are joined from identically ordered copies of the unchanged map, so
        // their positions correspond.
        if(item.getItemId()==R.id.item_common_ok){
            Intent intent=new Intent();
            intent.putExtra("select_codes",getSelectedCodes());
            intent.putExtra("select_names",getSelectedNames());
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // This runs after each invalidateOptionsMenu call, so OK tracks whether anything is
        // selected.
        if(selectedNodes.size()==0) {
            menu.findItem(R.id.item_common_ok).setEnabled(false);
        }
        else{
            menu.findItem(R.id.item_common_ok).setEnabled(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * 获取选中的参数的值code组成的字符串，选中的以逗号分割
     */
    private String getSelectedCodes(){
        // For example, selected values 3 and 7 give "3,7", and no selection gives "".
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<ParamBean, Object>> nodes=new ArrayList<>(selectedNodes.values());
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode<ParamBean, Object> node=nodes.get(i);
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
     * 获取选中的参数的值text组成的字符串，选中的以逗号分割
     */
    private String getSelectedNames(){
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<ParamBean, Object>> nodes=new ArrayList<>(selectedNodes.values());
            for (int i = 0; i < nodes.size(); i++) {
                TreeNode<ParamBean, Object> node=nodes.get(i);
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
     * 更新选中状态，所有没有点击的都是不可选中状态
     */
    final void updateCheckStates(int adapterPos, boolean checked){

        for (int i = 0; i < treeAdapter.getData().size(); i++) {
            TreeNode<ParamBean, Object> node=treeAdapter.getItem(i);
            // The checked row loses only clickability, so it can still be unchecked but not
            // entered. Every other row loses both clicking and checking, and unchecking restores
            // both on all rows.
            if(adapterPos==i){
                node.clickable.set(!checked);
            }
            else {
                node.clickable.set(!checked);
                node.checkable.set(!checked);
            }

            Log.i("test","-->"+i+" "+node.checkable.get()+" "+node.clickable.get());
        }
        return;
    }

    @Override
    public void onNodeChecked(int position, int layoutPos, TreeNode<ParamBean,Object> node, boolean checked) {
        Log.i("test","checked-->adpos:"+position+" laypos:"+layoutPos+" "+checked);

        TreeNode<ParamBean, Object> position_node=treeAdapter.getItem(position);
        position_node.checked.set(checked);

        if(checked){
            // The map and the chips change only when membership really changes, so duplicate
            // events are ignored.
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

        // The chips are rebuilt from the whole map; each close listener knows the fragment, the
        // code and the chip it belongs to.
        chipContainer.removeAllViews();
        for (TreeNode<ParamBean, Object> node:selectedNodes.values()){
            String code=node.code.get();
            String name=node.name.get();
            Chip chip=new Chip(getContext());
            chip.setClosable(true);
            chip.setChipText(name);
            chip.setOnCloseClickListener(new SingleParamChipListener(this,code,chip));
            chipContainer.addView(chip);
        }

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter is also stored in treeAdapter here, and it receives the parentCanSelect
        // flag.
        treeAdapter= new SingleParamAdapter(this, parentCanSelect);
        return treeAdapter;
    }

    @Override
    protected void initPresenter() {
        // The starting level is the children of pid.
        paramPresenter=new ParamPresenter(this,localData);
        paramPresenter.loadParams(pid);
    }


    @Override
    public void onNodeClick(TreeNode<ParamBean, Object> node) {

        // A breadcrumb click loads the children of that breadcrumb's code. The selection is
        // dropped because the rows it referred to are being replaced.
        currentNode=null;
        positionMap.clear();
        paramPresenter.loadParams(node.code.get());

        selectedNodes.clear();
        refreshChips();
        getActivity().invalidateOptionsMenu();

    }

    @Override
    public void onNodeCollapsed(int position) {

    }

    @Override
    protected void addDecoration() {
        // A plain line divider is used, because there is no department and user boundary to mark
        // here.
        recyclerView.addItemDecoration(new LineDecration(getContext()));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        TreeNode<ParamBean, Object> node=(TreeNode<ParamBean, Object>)adapter.getItem(position);
        // Only rows with children are entered; clicking a childless row changes nothing. The list
        // is emptied first so the old rows cannot be checked while the load is pending.
        if(node!=null&&node.childGroupCount.get()>0) {
            adapter.setNewData(new ArrayList<>());
            currentNode=node;
            selectedNodes.clear();
            refreshChips();
            getActivity().invalidateOptionsMenu();
            paramPresenter.loadParams(node.code.get());
        }
    }


}
