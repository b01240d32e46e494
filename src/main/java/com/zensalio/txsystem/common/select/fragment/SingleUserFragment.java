/*
 * Lets the user pick one user from a list of SysUserBean rows passed in the arguments, then
 * returns the choice to the calling activity. onCreate rebuilds any earlier choice from
 * comma-separated argument strings into selectedNodes. It then turns the beans into TreeNodes
 * whose checked and enabled flags follow that choice, and initViews hands them to the adapter and
 * draws the chips. Checking a row stores it by uuid, greys every other row and redraws the chips,
 * while closing a chip goes through SingleUserChipListener, which edits the same selectedNodes,
 * positions and adapter. OK is enabled only while something is selected.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.adapter.SingleUserAdapter;
import com.zensalio.txsystem.common.select.treeview.BaseTreeFragment;
import com.zensalio.txsystem.common.select.treeview.LineDecration;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单选用户
 * 选中一条数据后，把其它数据置为灰色(代表不可点击了)，取消选中后，把其它数据置为可点击状态
 * 支持在上面标签布局，显示选中的项，点击叉号，可取消结点选中与标签
 *
 * */
public class  SingleUserFragment extends BaseTreeFragment<SysUserBean,Object> implements NodeCheckListener<SysUserBean,Object> {

    /**
     * 选中的数据，是以uuid作为key
     * */
    Map  <String, TreeNode<SysUserBean,Object>> selectedNodes=new HashMap<>();
    /**
     * key为节点的uuid，值为position,这样当从选中列表中，取消选中时，直接就可以更正被取消选中的节点
     * */
    Map<String,Integer> positions=new HashMap<>();

    /**
     * Rows built in onCreate and given to the adapter in initViews; this stays null when there are
     * no arguments or no data list.
     */
    private List<TreeNode<SysUserBean,Object>> nodes;

    /**
     * When false, refreshChips returns at once and chipLayout is left as it is.
     */
    private boolean chipsEnabled = true;


    /**
     * 取到所有选中项的uuid的值
     * @return 返回的多个将以逗号分隔
     * */
    private String getUserUuids(){
        // Joins the code (uuid) of every selected node with commas: two nodes u1 and u2 give
        // "u1,u2", and an empty map gives "". The three getters iterate the same unchanged
        // HashMap, so entry i of the uuids, names and department ids belongs to one user. That
        // order is neither the order of selection nor the order of the list.
        String str="";
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysUserBean,Object>> list=new ArrayList<>(selectedNodes.values());
            for(int i=0;i<list.size();i++){
                TreeNode<SysUserBean,Object> node=list.get(i);
                sb.append(node.code.get());
                if(i<list.size()-1){
                    sb.append(",");
                }
            }
            str=sb.toString();
        }
        return str;
    }

    /**
     * 取到所有选中项的code2的值
     * @return 返回的多个code2值将以逗号分隔
     * */
    private String getDeptIds(){
        // Same join over code2, which convertToNodes fills with the department id and
        // restoreSelection with the passed value or "".
        String str="";
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysUserBean,Object>> list=new ArrayList<>(selectedNodes.values());
            for(int i=0;i<list.size();i++){
                TreeNode<SysUserBean,Object> node=list.get(i);
                sb.append(node.code2.get());
                if(i<list.size()-1){
                    sb.append(",");
                }
            }
            str=sb.toString();
        }
        return str;
    }


    /**
     * 根据选中项里的名称
     * @return 返回的多个将以逗号分隔
     * */
    private String getUserNames(){
        // Same join over name, in the same order as the uuids.
        String str="";
        if(selectedNodes.size()>0){
            StringBuilder sb=new StringBuilder();
            List<TreeNode<SysUserBean,Object>> list=new ArrayList<>(selectedNodes.values());
            for(int i=0;i<list.size();i++){
                TreeNode<SysUserBean,Object> node=list.get(i);
                sb.append(node.name.get());
                if(i<list.size()-1){
                    sb.append(",");
                }
            }
            str=sb.toString();
        }
        return str;
    }


    /**
     * 刷新所有已选中项的标签布局
     * 清除所有标签控件，然后以selectedNodes为数据源重新增加
     * */
    private void refreshChips(){
        // Rebuilds chipLayout instead of patching it, so after any change the chips match
        // selectedNodes one to one, each with its own close listener.
        if(!chipsEnabled){
            return;
        }
        chipLayout.removeAllViews();
        Collection<TreeNode<SysUserBean,Object>> subList=selectedNodes.values();
        List<TreeNode<SysUserBean,Object>> list=new ArrayList<>(subList);
        for(TreeNode<SysUserBean,Object> node:list){
            String uuid=node.code.get();
            String name=node.name.get();
            //增加标签控件
            Chip chip=new Chip(getContext());
            chip.setClosable(true);
            chip.setChipText(name);
            // The listener gets the uuid and this chip, so a close can remove both the map entry
            // and this exact view.
            chip.setOnCloseClickListener(new SingleUserChipListener(SingleUserFragment.this,uuid,chip));

            //添加到布局中
            chipLayout.addView(chip);
        }
    }



    /**
     * 把SysUserBean集合转化为TreeNode<SysUserBean,Object>集合,即增加用于树型的必要属性
     * */
    protected List<TreeNode<SysUserBean,Object>> convertToNodes(List<SysUserBean> datas){
        // A null list gives null, so nodes stays null and initViews skips setNewData.
        if(datas==null){
            return null;
        }
        List<TreeNode<SysUserBean,Object>> nodes=new ArrayList<>();
        int position=0;
        for(SysUserBean bean:datas){
            TreeNode<SysUserBean,Object> node=new TreeNode<>();
            node.data.set(bean);
            node.code.set(bean.getUserUuid());
            node.name.set(bean.getUserCName());
            node.code2.set(bean.getDepartmentId());
            // Enabled follows the single-choice rule from the restored selection: with none, every
            // row is enabled; with one, only its row is enabled and checked. Example:
            // selectedNodes {u2} and list u1, u2, u3 give u1 disabled, u2 checked and enabled, u3
            // disabled. The map keeps the nodes built by restoreSelection, not these list nodes.
            if(selectedNodes.size()>0){
                if(selectedNodes.containsKey(bean.getUserUuid())){
                    node.checked.set(true);
                    node.enabled.set(true);
                }else{
                    node.enabled.set(false);
                }
            }else{
                node.enabled.set(true);
            }
            // Maps each uuid to its index in datas, e.g. u1→0 and u2→1. Chip listeners use this as
            // the adapter position, so the list must reach the adapter in this order.
            positions.put(bean.getUserUuid(),position);
            position++;
            nodes.add(node);
        }
        return nodes;
    }



    ////////////////////////////////////////implements methods/////////////////////////////

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    ////////////////////////////////////override parent methods////////////////////////////

    @Override
    protected void onDataLoaded() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle=this.getArguments();
        if(bundle!=null) {
            // A missing key gives null, which convertToNodes passes straight through.
            List<SysUserBean> dataList = (List<SysUserBean>) bundle.getSerializable("select_datalist");
            // Missing strings default to "", which restoreSelection treats as nothing selected.
            String codes=bundle.getString("select_codes","");
            String names=bundle.getString("select_names","");
            String code2s=bundle.getString("select_codes2","");

            // restoreSelection must come first, because convertToNodes reads selectedNodes to set
            // checked and enabled.
            restoreSelection(codes,names,code2s);
            nodes= convertToNodes(dataList);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(){
        return new SingleUserAdapter(this);
    }


    /**
     * 恢复check状态，根据参数传入的已选中的uuid、名称和code2,创建对应的节点,并放入selectedNodes中
     *
     * 注意:此方法必须在convertToNodes前调用
     *
     * */
    private void restoreSelection(String uuids,String names,String code2s){
        // Entry i of each list belongs to the same user, so uuids and names must hold the same
        // number of comma-separated entries; a missing code2 is left empty. Nothing is restored
        // unless both uuids and names are non-empty.
        if(StringUtils.isNotEmpty(uuids) && StringUtils.isNotEmpty(names)){
            String[] uuidArray=uuids.split(",");
            String[] nameArray=names.split(",");
            String[] code2Array=code2s.split(",");
            for(int i=0;i<uuidArray.length;i++){
                TreeNode<SysUserBean,Object> node=new TreeNode<>();
                // Restored nodes carry only code, name and code2, with no data bean; a repeated
                // uuid keeps its last entry.
                node.code.set(uuidArray[i]);
                node.name.set(nameArray[i]);
                // Example: uuids "a,b", names "x,y" and code2s "d1" give a→(x, d1) and b→(y, "").
                node.code2.set(i<code2Array.length?code2Array[i]:"");
                selectedNodes.put(uuidArray[i],node);
            }
        }
    }

    ////////////////////////////////////////////implements methods///////////////////////////////////////

    /**
     * 实现NodeCheckListener的方法
     * @param position adapter's position
     * @param node  node data
     * @param checked checkbox's state when it was clicked
     * */
    @Override
    public void onItemCheckChanged(int position,int layoutPosition, TreeNode<SysUserBean,Object> node, boolean checked) {
        Log.i("test","checked-->adpos:"+position+" laypos:"+layoutPosition+" "+checked);
        // The flag is set on the adapter's own item at position, the same instance that chip
        // listeners reach through positions.
        TreeNode<SysUserBean,Object> dataNode= (TreeNode<SysUserBean,Object>) adapter.getItem(position);
        // checked is written before the map guard, so a repeated event still sets the flag.
        dataNode.checked.set(checked);
        if(checked){
            // The guard makes a repeated check of an already selected uuid do nothing further: no
            // state update, no chip redraw and no menu refresh.
            if(!selectedNodes.containsKey(dataNode.code.get())){
                // The list node stored here supplies the uuid, name and code2 read by the result
                // getters.
                selectedNodes.put(dataNode.code.get(),dataNode);

                //是否要禁用，或启用其它数据
                updateItemStates(position,checked);

                //刷新标签布局
                refreshChips();
                //刷新完成菜单里的可用状态
                getActivity().invalidateOptionsMenu();
            }
        }else{
            // Only a uuid that is actually in the map is removed and triggers the updates;
            // unchecking an unselected row changes nothing beyond the flag.
            if(selectedNodes.containsKey(dataNode.code.get())){
                selectedNodes.remove(dataNode.code.get());
                //是否要禁用，或启用其它数据
                updateItemStates(position,checked);
                //刷新标签布局
                refreshChips();
                //刷新完成菜单里的可用状态
                getActivity().invalidateOptionsMenu();
            }
        }
    }



    /**
     * 根据选中项，根据规则，分析出哪些要变成可用的
     * @param position 被点击的position
     * */
    final void updateItemStates(int position,boolean checked){
        //遍历所有data里的数据
        List<TreeNode<SysUserBean,Object>> list= (List<TreeNode<SysUserBean, Object>>) adapter.getData();
        // Sets enabled on every row except the clicked one: checked=true greys all the others, and
        // checked=false enables all the others. The clicked row's own flag is left as it is.
        // Example: with rows 0..2, checking position 1 disables rows 0 and 2.
        for(int i=0;i<list.size();i++){
            TreeNode<SysUserBean,Object> node= (TreeNode<SysUserBean,Object>) adapter.getItem(i);
            if(position!=i){
                if(checked){
                    //选中时，把其它的置为灰色
                    node.enabled.set(false);

                }else{
                    node.enabled.set(true);
                }
            }
            Log.i("test","-->"+i+" "+node.enabled.get()+" "+node.expanded.get());
        }
    }







    @Override
    protected void initViews() {

        // A new decoration is added each time initViews runs.
        recyclerView.addItemDecoration(new LineDecration(getContext()));

        //绘制树型数据，并绘制已选中的数据
        if(nodes!=null){
            // Rows already carry checked and enabled from convertToNodes, so the restored choice
            // shows without extra calls.
            adapter.setNewData(nodes);
        }
        //显示已选中的标签布局
        refreshChips();
    }



    @Override
    public void onNodeChanged(TreeNode<SysUserBean, Object> node) {

    }

    ////////////////////////////////////options menu////////////////////////////////////////////////

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_ok, menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_common_ok) {
            //关闭当前页面，跳转到上一页面去
            Intent intent=new Intent();
            // These extra keys match the ones read in onCreate, so passing them back as arguments
            // restores the same choice.
            intent.putExtra("select_codes",getUserUuids());
            intent.putExtra("select_names",getUserNames());
            intent.putExtra("select_codes2",getDeptIds());
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs again after each invalidateOptionsMenu call in this fragment and in
     * SingleUserChipListener. OK is enabled exactly while selectedNodes is non-empty, including a
     * selection restored from the arguments.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //根据选中的项来决定菜单项的状态
        if(selectedNodes.size()==0){
            MenuItem itemOk=menu.findItem(R.id.item_common_ok);
            itemOk.setEnabled(false);
        }else{
            MenuItem itemOk=menu.findItem(R.id.item_common_ok);
            itemOk.setEnabled(true);
        }

        super.onPrepareOptionsMenu(menu);
    }
}
