package com.zensalio.txsystem.common.select.treeview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;

/**
 * The tree pickers' frame: the breadcrumb (pathView), the chips of the picked nodes (chipLayout)
 * and the list of one level (recyclerView with the subclass's adapter). A tap on a row goes to
 * onItemClick, a tap on a crumb to onNodeSelected / onNodeChanged / onNodeClick / onPathNodeClick
 * (the subclasses' names); the OK
 * menu item is the subclass's.
 */
public abstract class BaseTreeFragment<B1, B2> extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, TreeNaviClickListener<B1, B2> {

    protected TreePathView pathView, breadcrumbView;
    public ViewGroup chipLayout, chipContainer;
    protected RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    protected BaseQuickAdapter listAdapter;
    protected BaseQuickAdapter<TreeNode<B1, B2>, BaseViewHolder> treeAdapter;

    protected abstract BaseQuickAdapter createAdapter();

    protected void loadData() {
    }

    protected void onDataLoaded() {
    }

    protected void initPresenter() {
    }

    protected void addDecoration() {
    }

    protected void initDecoration() {
    }

    public void onPathNodeClick(TreeNode<B1, B2> node) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onNodeClick(TreeNode<B1, B2> node) {
    }

    public void onNodeCollapsed(int position) {
    }

    public void onNodeExpanded(int position) {
    }

    public void onNodeSelected(TreeNode<B1, B2> item) {
    }

    public void onNodeChanged(TreeNode<B1, B2> node) {
    }

    protected void setupList() {
    }

    protected void initViews() {
    }

    public void onCountChanged(int count) {
    }

    public void onChildCountChanged(int count) {
    }

    public void onSelectAllChanged(int count) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_tree, container, false);
        pathView = breadcrumbView = view.findViewById(R.id.select_path);
        chipLayout = chipContainer = view.findViewById(R.id.select_chips);
        recyclerView = view.findViewById(R.id.select_list);

        pathView.setNaviClickListener(this);
        adapter = listAdapter = treeAdapter = createAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        setupList();
        addDecoration();
        initDecoration();
        initViews();
        loadData();
        initPresenter();
        onDataLoaded();
        return view;
    }

    @Override
    public void onNaviClick(TreeNode<B1, B2> node) {
        onNodeSelected(node);
        onNodeChanged(node);
        onNodeClick(node);
        onPathNodeClick(node);
    }
}
