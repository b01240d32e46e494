/*
 * Paged list of the user's help requests. initViews wires up the adapter and the refresh layout
 * and starts a refresh, and onResume starts one again. Each refresh reaches onRefresh, which
 * attaches the load-more listener and asks DiaryPresenter for the first page. Results come back
 * through DiaryPageCallback: showDiaries replaces or extends the rows and ends the spinner, and
 * setSelected ends it as failed and shows a toast. Tapping a row opens the help view screen for
 * that entry, and the help menu item opens a blank help add screen.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelplistBinding;
import com.zensalio.judicialzjjzmfx.callback.DiaryPageCallback;
import com.zensalio.judicialzjjzmfx.presenter.DiaryPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnLoadMoreListener;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

public class yhhelpdiaryListActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, DiaryPageCallback {

    private DiaryPresenter presenter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private HelpDiaryAdapter adapter;
    private ActivityYhdiaryHelplistBinding binding;

    private void initToolBar(){

        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.yhdiary_helpdiarylist_title);
    }

    /**
     *  加载完成更多，加入页码
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks for the next page after the ones already shown.
        presenter.loadDiary(false);
    }

    /**
     * 我的求助列表 item 点击事件
     * @param adapter
     * @param view
     * @param i 点击的item位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        DiaryBean bean = (DiaryBean) adapter.getItem(i);
        Bundle bundle = new Bundle();
        // The whole bean is passed as a Serializable under "bean".
        bundle.putSerializable("bean", bean);
        Postcard postCard = ARouter.getInstance().build("/pri/yhdiary/helpview");
        postCard.with(bundle);
        postCard.navigation();
    }

    public void initData() {
        // Always asks for the first page, through the refresh, so that it is not asked twice while
        // the refresh started in initViews is still running.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_helplist);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_funcnavi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
                // Opens with no extras, so the add screen's mode stays null.
                ARouter.getInstance().build("/pri/yhdiary/helpadd").navigation();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so every return to this screen triggers a refresh.
        initData();
    }

    /**
     * @desc ：初始化控件
     */
    public void initViews() {

        initToolBar();
        presenter = new DiaryPresenter(this);

        recyclerView = binding.recyclerView;

        LinearLayoutManager llm = new LinearLayoutManager(this);
        adapter = new HelpDiaryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(llm);
        adapter.setOnItemClickListener(this);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        // Load-more starts off, and its listener is set later in onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showDiaries(List<DiaryBean> list, boolean tableOrRows, boolean hasMore) {
        // true replaces the rows with a first page. false appends a page and hands hasMore to the
        // layout.
        if (tableOrRows) {
            adapter.setNewData(list);
            refreshLayout.finishRefresh(0, true);
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadMore(0, true, hasMore);
        }
    }

    /**
     * @param refreshLayout
     * @desc ：加载，刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Attached here rather than in initViews, so paging can only start once a refresh has run.
        refreshLayout.setOnLoadMoreListener(this);
        presenter.loadDiary(true);
    }

    @Override
    public void setSelected(int code, boolean refresh) {
        // Stops whichever spinner is running and marks it failed.
        if (refresh) {
            refreshLayout.finishRefresh(0, false);
        } else {
            refreshLayout.finishLoadMore(0, false, false);
        }
        // Only 404 and 406 show a toast; any other code just stops the spinner.
        if (code == 404) {
            ToastUtils.showToast(R.string.common_net_error);
        } else if (code == 406) {
            ToastUtils.showToast(R.string.common_no_auth);
        }
    }

     private class HelpDiaryAdapter extends BaseQuickAdapter<DiaryBean, BaseViewHolder> {

           public HelpDiaryAdapter() {
               super(R.layout.item_layout_helpdiarylist);
           }

           @Override
           protected void convert(BaseViewHolder helper, DiaryBean item) {
               // The title is the date only, without the weekday that the diary list adds.
               String date = DateUtils.formatDate(item.getRemark1(), "yyyyMMddHHmmss", "yyyy年MM月dd日");
               helper.setText(R.id.id_title, date);
               helper.setText(R.id.tv_content, item.getDiaryContent());
           }
       }
}
