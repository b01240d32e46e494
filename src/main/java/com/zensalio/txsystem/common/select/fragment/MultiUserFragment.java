/*
 * Lets the user pick several users from a flat list passed in the fragment arguments, then returns
 * the choice to the calling activity. onCreate first rebuilds any earlier selection from
 * comma-separated argument strings into selectedItems. It then wraps the supplied users as tree
 * nodes, marking those already selected as checked. setupList hands those nodes to the adapter and
 * draws one closable chip per selection. Check events update selectedItems, the chips and the
 * menu, and the OK item returns parallel comma-separated strings of user ids, names and department
 * ids.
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
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.chip.Chip;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.listener.NodeCheckListener;
import com.zensalio.txsystem.common.select.adapter.MultiUserAdapter;
import com.zensalio.txsystem.common.select.treeview.BaseTreeFragment;
import com.zensalio.txsystem.common.select.treeview.LineDecration;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiUserFragment extends BaseTreeFragment<SysUserBean, Object> implements NodeCheckListener<SysUserBean, Object> {

    /**
     * Built in onCreate and kept until setupList gives them to the adapter; stays null when there
     * are no arguments or no user list.
     */
    private List<TreeNode<SysUserBean, Object>> initialNodes;

    /**
     * Starts true and is not changed here, so refreshChips redraws the chips; if it were false,
     * refreshChips would do nothing.
     */
    private boolean chipsVisible = true;

    //已选择列表，不包括组织机构
    Map<String, TreeNode<SysUserBean, Object>> selectedItems = new HashMap<>();

    //key是uuid，value是在适配器中的位置
    Map<String, Integer> positionByUuid = new HashMap<>();

    //已选择的用户对应的部门ID
    private String getSelectedDeptIds(){

        // Joins each selected node's pid, which holds the department id, with commas in the map's
        // iteration order. The three getters walk values() the same way, so while selectedItems is
        // unchanged the i-th entries belong to the same user. E.g. two users in departments D1 and
        // D2 give "D1,D2"; an empty map gives "".
        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysUserBean, Object>> vals = new ArrayList<>(selectedItems.values());
            for (int i = 0; i < vals.size(); i++) {
                TreeNode<SysUserBean, Object> kkv = vals.get(i);
                sb.append(kkv.pid.get());
                if (i < vals.size() - 1) {
                    sb.append(",");
                }
            }

            return sb.toString();
        }

        return "";
    }

    //已选择的用户id列表，用逗号分隔
    private String getSelectedUserUuids(){

        // Same join as getSelectedDeptIds, but over node ids, which hold user uuids here.
        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysUserBean, Object>> vals = new ArrayList<>(selectedItems.values());
            for (int i = 0; i < vals.size(); i++) {
                TreeNode<SysUserBean, Object> kkv = vals.get(i);
                sb.append(kkv.id.get());
                if (i < vals.size() - 1) {
                    sb.append(",");
                }
            }

            return sb.toString();
        }

        return "";
    }

    //已选择的用户名称列表，用逗号分隔
    private String getSelectedUserNames(){

        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysUserBean, Object>> vals = new ArrayList<>(selectedItems.values());
            for (int i = 0; i < vals.size(); i++) {
                TreeNode<SysUserBean, Object> kkv = vals.get(i);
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

        // Removes every chip first so the layout mirrors selectedItems exactly, including after a
        // removal.
        chipLayout.removeAllViews();

        for (TreeNode<SysUserBean, Object> item : selectedItems.values()) {
            String uuid = item.id.get();
            String name = item.name.get();
            Chip c = new Chip(getContext());
            c.setClosable(true);
            c.setChipText(name);
            // The listener receives this fragment, the uuid and the chip, so closing a chip can be
            // tied back to the entry under that uuid.
            c.setOnCloseClickListener(new MultiUserChipListener(MultiUserFragment.this, uuid, c));

            chipLayout.addView(c);
        }

    }

    protected List<TreeNode<SysUserBean, Object>> toTreeNodes(List<SysUserBean> lst){
        // A null list yields null, which leaves initialNodes null; setupList then skips
        // setNewData.
        if (lst == null){
            return null;
        }

        List<TreeNode<SysUserBean, Object>> nodes = new ArrayList<>();
        int position = 0;
        for (SysUserBean dz : lst) {
            TreeNode<SysUserBean, Object> node1 = new TreeNode<>();
            node1.userBean.set(dz);
            node1.id.set(dz.getUserUuid());
            node1.name.set(dz.getUserCName());
            node1.pid.set(dz.getDepartmentId());

            //判断是否已经被选中
            if(selectedItems.containsKey(dz.getUserUuid())){
                // Keeps the check box in step with a selection restored from the arguments, which
                // restoreSelection put into selectedItems before this runs.
                node1.checked.set(true);
            }

            // Records each user's index in the supplied list under its uuid, counting from 0.
            positionByUuid.put(dz.getUserUuid(), position++);
            nodes.add(node1);
        }

        return nodes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null){
            // The user list arrives as a Serializable. restoreSelection must run before
            // toTreeNodes so the new nodes can be marked checked.
            List<SysUserBean> users = (List<SysUserBean>) b.getSerializable("select_datalist");
            String selectCodes = b.getString("select_codes", "");
            String selectNames = b.getString("select_names", "");
            String selectCodes2 = b.getString("select_codes2", "");
            restoreSelection(selectCodes, selectNames, selectCodes2);

            initialNodes = toTreeNodes(users);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns the selection under the same keys onCreate reads, so passing these extras back
        // as arguments restores the selection next time.
        if (id == R.id.item_common_ok){
            Intent data = new Intent();
            data.putExtra("select_codes", getSelectedUserUuids());
            data.putExtra("select_names", getSelectedUserNames());
            data.putExtra("select_codes2", getSelectedDeptIds());
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // OK stays disabled while nothing is selected; onItemChecked calls invalidateOptionsMenu
        // after each change so this is re-evaluated.
        if (selectedItems.size() == 0){
            menu.findItem(R.id.item_common_ok).setEnabled(false);
        }
        else {
            menu.findItem(R.id.item_common_ok).setEnabled(true);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void loadData() {
        //不需要加载数据
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int adapterPosition) {
        //无事可做
    }

    //还原选择状态
    private void restoreSelection(String selectCodes, String selectNames, String selectCodes2){

        // Restores only when both codes and names are non-empty. Missing department ids become "".
        // E.g. codes "u1,u2", names "A,B" and codes2 "d1" give u1 → (A, d1) and u2 → (B, "").
        // These restored nodes carry no userBean, and a repeated code keeps only its last entry.
        if (StringUtils.isNotEmpty(selectCodes) && StringUtils.isNotEmpty(selectNames)){
            String[] codes = selectCodes.split(",");
            String[] names = selectNames.split(",");
            String[] codes2 = selectCodes2.split(",");

            for (int i = 0; i < codes.length; i++) {
                TreeNode<SysUserBean, Object> item =  new TreeNode<>();
                item.id.set(codes[i]);
                item.name.set(names[i]);
                item.pid.set(i < codes2.length ? codes2[i] : "");
                selectedItems.put(codes[i], item);
            }

        }


    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MultiUserAdapter(this);
    }

    @Override
    public void onItemChecked(int pos, int laypos, TreeNode<SysUserBean, Object> item, boolean checked) {
        Log.i("test", "checked-->adpos:"+pos+" laypos:"+laypos+" "+checked);
        // The node is fetched again from the adapter by position, and its checked flag is set
        // before the map changes.
        TreeNode<SysUserBean, Object> theItem = (TreeNode<SysUserBean, Object>) listAdapter.getItem(pos);
        theItem.checked.set(checked);

        if (checked){
            // The map changes only when the state really changes, so repeated events do not redraw
            // chips or rebuild the menu; a user restored from the arguments keeps its restored
            // node.
            if(!selectedItems.containsKey(theItem.id.get())){
                selectedItems.put(theItem.id.get(), theItem);
                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        }
        else{
            if(selectedItems.containsKey(theItem.id.get())){
                selectedItems.remove(theItem.id.get());

                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        }


    }

    @Override
    protected void setupList(){
        // Fills the adapter with the nodes from onCreate and draws chips for any restored
        // selection before the user checks anything.
        recyclerView.addItemDecoration(new LineDecration(getContext()));

        if (initialNodes != null){
            listAdapter.setNewData(initialNodes);
        }

        refreshChips();
    }

    @Override
    public void onNodeSelected(TreeNode<SysUserBean, Object> item) {
        //没有选择事件
    }
}
