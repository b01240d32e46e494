/*
 * Lets the user browse a department tree one level at a time and tick users, then returns the
 * chosen uuids, names and department ids to the calling activity. The presenter loads the
 * departments and the users of one parent asynchronously, and onDeptsLoaded and onUsersLoaded each
 * store their half. The list is rebuilt only once both halves exist, with departments placed
 * before users. Clicking a row or a path entry clears both halves and requests the new level; a
 * half is filled with an empty list at once when the node's counts show nothing to load. Ticks
 * live in selectedMap, keyed by uuid, which drives the chips, the enabled state of the OK item and
 * the result strings.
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
import com.zensalio.txsystem.common.select.adapter.MultiDeptUserAdapter;
import com.zensalio.txsystem.common.select.view.DeptDataListener;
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
 * 多组织多人员选择Fragment
 */
public class MultiDeptUserFragment extends BaseTreeFragment<SysDepartMentBean, SysUserBean>
        implements NodeCheckListener<SysDepartMentBean, SysUserBean>, DeptDataListener {

    /**
     * Created in initPresenter. Every level change goes through its loadDepts and loadUsers, which
     * answer through onDeptsLoaded and onUsersLoaded.
     */
    private DeptUserPresenter presenter;
    /**
     * Uuid of the top level, read from the select_pid argument. It is used for the first load, for
     * the root path entry, and when the root is clicked again; it stays empty when no argument is
     * given.
     */
    private String parentPid = "";
    /**
     * Label of the root path entry; when it is empty, refreshData falls back to the tree type
     * title.
     */
    private String parentName = "";
    /**
     * Department rows of the level on screen. This is null while a load is pending and an empty
     * list when the level has none; refreshData waits until both this and userNodes are non-null.
     */
    private List<TreeNode<SysDepartMentBean, SysUserBean>> deptNodes;
    private List<TreeNode<SysDepartMentBean, SysUserBean>> userNodes;
    /**
     * Raw users of the level, kept so user nodes are built only after deptNodes is known, because
     * user positions start after the departments.
     */
    private List<SysUserBean> userList;
    /**
     * Path entry for the top level, created on the first refreshData. onPathNodeClick compares
     * against it by identity to decide whether to reload from parentPid.
     */
    private TreeNode<SysDepartMentBean, SysUserBean> rootNode = null;
    /**
     * Set before a drill-down so that refreshData can push it onto the path once its children
     * arrive; path navigation resets it to null.
     */
    private TreeNode<SysDepartMentBean, SysUserBean> clickedNode = null; // 单击的那个节点
    /**
     * Selected nodes keyed by uuid, so ticking the same user twice keeps one entry. The map
     * survives level changes, which lets toUserNodes restore ticks, and it is the only source for
     * the chips and the result strings.
     */
    Map<String, TreeNode<SysDepartMentBean, SysUserBean>> selectedMap = new HashMap<>();
    private DeptUserDecration decoration;
    /**
     * Read from select_islocaldata and passed unchanged to the presenter's constructor.
     */
    private boolean localData = false;
    /**
     * When false, refreshChips leaves the chip row untouched.
     */
    private boolean chipsVisible = true;

    /**
     * Maps a user uuid to its index in the combined list. Because departments come first, the
     * first user of a level with 3 departments maps to 3. Cleared on each level change.
     */
    Map<String, Integer> positions = new HashMap<>();

    @Override
    public void onDeptsLoaded(List<SysDepartMentBean> data) {
        // If the users arrived first, buildUserNodes can now place them after these departments;
        // otherwise it returns and refreshData keeps waiting.
        deptNodes = toDeptNodes(data);
        buildUserNodes();
        refreshData();
    }

    @Override
    public void onUsersLoaded(List<SysUserBean> data) {
        userList = data;
        // Builds user nodes only if the departments are already known; otherwise onDeptsLoaded
        // does it when they arrive.
        buildUserNodes();
        refreshData();
    }

    @Override
    public void onChildCountChanged(int count) {

    }

    @Override
    public void onSelectAllChanged(int count) {

    }

    /**
     * Maps each department to a node of type 0 that carries its child counts, which
     * onItemChildClick and onPathNodeClick later use to decide which loads to request. Null input
     * gives null, which keeps refreshData waiting.
     */
    protected List<TreeNode<SysDepartMentBean, SysUserBean>> toDeptNodes(List<SysDepartMentBean> depts) {
        if (depts == null) {
            return null;
        }
        List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>();
        for (int i = 0; i < depts.size(); i++) {
            SysDepartMentBean dept = depts.get(i);
            TreeNode<SysDepartMentBean, SysUserBean> node = new TreeNode<>();
            node.dataBean.set(dept);
            node.uuid.set(dept.getUuid());
            node.name.set(dept.getDeparmentName());
            node.pid.set(dept.getPid());
            node.nodeType.set(0);
            node.visible.set(true);
            node.checkable.set(true);
            node.childDeptCount.set(dept.getChildDeptCount());
            node.childUserCount.set(dept.getChildUserCount());
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Requires deptNodes to be non-null, because numbering starts at its size: with 2 departments
     * and users u1 and u2, positions gets u1→2 and u2→3. Each user becomes a type 1 node whose
     * parent is the user's department, and it is ticked if its uuid is in selectedMap.
     */
    protected List<TreeNode<SysDepartMentBean, SysUserBean>> toUserNodes(List<SysUserBean> users) {
        if (users == null) {
            return null;
        }
        List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>();
        int pos = deptNodes.size();
        for (int i = 0; i < users.size(); i++) {
            SysUserBean user = users.get(i);
            TreeNode<SysDepartMentBean, SysUserBean> node = new TreeNode<>();
            node.userBean.set(user);
            node.uuid.set(user.getUserUuid());
            node.name.set(user.getUserCName());
            node.pid.set(user.getDepartmentId());
            node.nodeType.set(1);
            node.visible.set(true);
            node.checkable.set(true);

            // 恢复之前的选择
            if (selectedMap.containsKey(user.getUserUuid())) {
                node.checked.set(true);
            } else {
                node.checked.set(false);
            }
            nodes.add(node);

            positions.put(user.getUserUuid(), pos);
            pos++;
        }
        return nodes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every argument is optional; without a bundle the fragment starts at an empty parent with
        // nothing selected. select_codes2 carries the department ids that pair with select_codes.
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentPid = bundle.getString("select_pid", "");
            parentName = bundle.getString("select_pidname", "组织机构");//树根名称
            String checkedCodes = bundle.getString("select_codes", "");
            String checkedNames = bundle.getString("select_names", "");
            String checkedCodes2 = bundle.getString("select_codes2", "");
            localData = bundle.getBoolean("select_islocaldata", false);
            restoreSelection(checkedCodes, checkedNames, checkedCodes2);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns the current selection as three comma-joined strings under the same keys that
        // onCreate reads, so the caller can pass them back to reopen with the same ticks.
        if (item.getItemId() == R.id.item_common_ok) {
            Intent data = new Intent();
            String codes = joinSelectedCodes();
            String names = joinSelectedNames();
            String codes2 = joinSelectedPids();
            data.putExtra("select_codes", codes);
            data.putExtra("select_names", names);
            data.putExtra("select_codes2", codes2);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu from onNodeChecked, so OK is disabled whenever
        // nothing is selected, including a fresh start with no restored codes.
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
    private void restoreSelection(String checkedCodes, String checkedNames, String checkedCodes2) {
        // Codes, names and pids are paired by index. Names must hold at least as many
        // comma-separated entries as codes; a missing pid is left empty. Restored nodes carry only uuid, name and pid,
        // which is enough for chips and the result strings.
        if (StringUtils.isNotEmpty(checkedCodes) && StringUtils.isNotEmpty(checkedNames)) {
            String[] codes = checkedCodes.split(",");
            String[] names = checkedNames.split(",");
            String[] pids = checkedCodes2.split(",");
            for (int i = 0; i < codes.length; i++) {
                TreeNode<SysDepartMentBean, SysUserBean> node = new TreeNode<>();
                node.uuid.set(codes[i]);
                node.name.set(names[i]);
                node.pid.set(i < pids.length ? pids[i] : "");
                selectedMap.put(codes[i], node);
            }
        }
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter reports ticks back to this fragment through NodeCheckListener.
        return new MultiDeptUserAdapter(this);
    }

    @Override
    protected void initPresenter() {
        // Both loads start at parentPid, and their callbacks may arrive in either order.
        presenter = new DeptUserPresenter(this, localData);
        presenter.loadDepts(parentPid);
        presenter.loadUsers(parentPid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("test", "onItemChildClick " + position);
        TreeNode<SysDepartMentBean, SysUserBean> item = (TreeNode<SysDepartMentBean, SysUserBean>) adapter.getItem(position);
        if (item == null) {
            return;
        }
        clickedNode = item;

        // Empties the list and nulls both halves, so refreshData cannot mix rows of the old level
        // with rows of the new one.
        adapter.setNewData(new ArrayList<>());
        positions.clear();
        deptNodes = null;
        userNodes = null;
        userList = null;

        // A half with nothing to load becomes an empty list at once, so the other half's callback
        // alone satisfies the null check in refreshData. For example, with 3 sub-departments and 0
        // users only departments load, and onDeptsLoaded then builds empty user nodes from the
        // empty userList.
        if (item.childDeptCount.get() > 0) {
            presenter.loadDepts(item.uuid.get());
        } else {
            deptNodes = new ArrayList<>();
        }
        if (item.childUserCount.get() > 0) {
            presenter.loadUsers(item.uuid.get());
        } else {
            userNodes = new ArrayList<>();
            userList = new ArrayList<>();
        }
        // When neither side has anything to load, no callback will come, so the empty level is
        // shown here directly.
        if (item.childDeptCount.get() <= 0 && item.childUserCount.get() <= 0) {
            refreshData();
        }
    }

    @Override
    protected void initDecoration() {
        decoration = new DeptUserDecration(getContext());
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * 合并部门与人员，刷新chip与recyclerview
     */
    private void refreshData() {
        List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>();
        // If either half is still null, a load is pending; the later callback calls this method
        // again.
        if (deptNodes == null || userNodes == null) {
            return;
        }
        // Tells the decoration how many department rows lead the list, for example 2, or -1 when
        // there are none.
        if (deptNodes.size() > 0) {
            decoration.setDeptCount(deptNodes.size());
        } else {
            decoration.setDeptCount(-1);
        }

        nodes.addAll(deptNodes);
        nodes.addAll(userNodes);

        treeAdapter.setNewData(nodes);

        // An empty path means this is the first level, so a root entry is created and labelled
        // with parentName, or with the tree type title when that is empty. Otherwise the clicked
        // node becomes the next path entry.
        if (pathView.getCount() == 0) {//重新加载第一层数据
            rootNode = new TreeNode<>();
            rootNode.name.set(StringUtils.isNotEmpty(parentName) ? parentName : getTreeType().getTitle());
            rootNode.uuid.set(parentPid);
            rootNode.pid.set("");
            pathView.addNode(rootNode);
        } else {
            pathView.addNode(clickedNode);
        }
        refreshChips();
    }

    private void refreshChips() {
        if (!chipsVisible) {
            return;
        }
        // Chips are rebuilt from scratch out of selectedMap, so their order follows the map's
        // iteration. Each close button gets a listener that holds the uuid to remove.
        chipContainer.removeAllViews();
        for (TreeNode<SysDepartMentBean, SysUserBean> node : selectedMap.values()) {
            String uuid = node.uuid.get();
            String name = node.name.get();

            Chip chip = new Chip(getContext());
            chip.setClosable(true);
            chip.setChipText(name);
            chip.setOnCloseClickListener(new MultiDeptUserChipListener(this, uuid, chip));
            chipContainer.addView(chip);
        }
    }

    protected TreeType getTreeType() {
        return TreeType.MultiDeptUser;
    }

    /**
     * Jumping through the path drops all loaded rows. Clicking the root reloads from parentPid,
     * because the root entry carries no child counts; any other entry loads only the halves its
     * counts promise.
     */
    @Override
    public void onPathNodeClick(TreeNode<SysDepartMentBean, SysUserBean> node) {
        if (node == null) {
            return;
        }
        clickedNode = null;
        positions.clear();
        deptNodes = null;
        userNodes = null;
        userList = null;
        treeAdapter.setNewData(new ArrayList<>());
        if (rootNode == node) {
            presenter.loadDepts(parentPid);
            presenter.loadUsers(parentPid);
        } else {
            if (node.childDeptCount.get() > 0) {
                presenter.loadDepts(node.uuid.get());
            } else {
                deptNodes = new ArrayList<>();
            }
            if (node.childUserCount.get() > 0) {
                presenter.loadUsers(node.uuid.get());
            } else {
                userNodes = new ArrayList<>();
                userList = new ArrayList<>();
            }
        }
    }

    @Override
    public void onNodeChecked(int adpos, int laypos, TreeNode<SysDepartMentBean, SysUserBean> node, boolean checked) {
        Log.i("test", "checked-->adpos:" + adpos + " laypos:" + laypos + " " + checked);
        // Re-reads the row from the adapter by position instead of using the node argument, and
        // sets its checked flag before the map is touched.
        TreeNode<SysDepartMentBean, SysUserBean> item = treeAdapter.getItem(adpos);
        item.checked.set(checked);
        // Chips and the menu are refreshed only when the map actually changes, so a repeated
        // callback with the same state does nothing.
        if (checked) {
            if (!selectedMap.containsKey(item.uuid.get())) {
                selectedMap.put(item.uuid.get(), item);
                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        } else {
            if (selectedMap.containsKey(item.uuid.get())) {
                selectedMap.remove(item.uuid.get());
                refreshChips();
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    private void buildUserNodes() {
        // Needs both the department list, for the position offset, and the raw users; whichever
        // callback arrives second completes the build.
        if (deptNodes == null || userList == null) {
            return;
        }
        userNodes = toUserNodes(userList);
    }

    /**
     * Copies the values of the map, which does not change between the three join calls, so all
     * three walk the nodes in the same order and the i-th code, name and pid belong together. For
     * example, two picks give "a,b", "Ann,Bob" and "d1,d2". An empty map gives an empty string.
     */
    private String joinSelectedCodes() {
        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>(selectedMap.values());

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

    private String joinSelectedNames() {
        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>(selectedMap.values());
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

    /**
     * A restored entry without a pid adds an empty piece, so the result still has one piece per
     * code; for example, two codes whose second pid is missing give "d1,".
     */
    private String joinSelectedPids() {
        if (selectedMap.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<TreeNode<SysDepartMentBean, SysUserBean>> nodes = new ArrayList<>(selectedMap.values());
            for (int i = 0; i < nodes.size(); i++) {
                sb.append(nodes.get(i).pid.get());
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
