/*
 * Lists the user's diary entries and routes to the view, edit and add screens. The first page
 * reloads on every onResume and on pull-to-refresh through DiaryDetailPresenter. Results arrive
 * through the DiaryListCallback methods: showDiaries fills or extends the adapter, while
 * setSelected and onError end the spinner and show a toast. Tapping a row opens the view screen,
 * and the add button on today's row opens the add screen with that entry. The help menu item calls
 * loadDiaryDetail, and showDiary then either opens a blank add screen or reports that an entry
 * already exists.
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
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryListBinding;
import com.zensalio.judicialzjjzmfx.callback.DiaryListCallback;
import com.zensalio.judicialzjjzmfx.presenter.DiaryDetailPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnLoadMoreListener;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

public class yhdiaryListActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener,
        OnLoadMoreListener, DiaryListCallback {
    private DiaryDetailPresenter presenter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private DiaryAdapter adapter;
    /**
     * Holds the yyyyMMdd date of the day initViews ran. Each row compares its own date against it
     * to decide whether to show the add button.
     */
    String today = "";

    private ActivityYhdiaryListBinding binding;

    private void initToolBar(){

        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.yhdiary_diarylist_title);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        DiaryBean bean = (DiaryBean)adapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        // The add button is the only child registered in convert. The bean passed along lets the
        // add screen load this entry for editing.
        if(view.getId() == R.id.id_add) { // 添加日记
            Postcard postCard = ARouter.getInstance().build("/pri/yhdiary/add");
            postCard.with(bundle);
            postCard.navigation();

        }
    }

    /**
     * item 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The whole bean travels in the bundle as a Serializable under the key that the view
        // screen reads.
        DiaryBean bean = (DiaryBean)adapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        Postcard postCard = ARouter.getInstance().build("/pri/yhdiary/view");
        postCard.with(bundle);
        postCard.navigation();

    }

    public void initData() {
        // 每次回来后都要重新加载
        presenter.loadDiaryList(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_list);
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
            // The answer arrives later in showDiary or onError, not here.
            presenter.loadDiaryDetail();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so returning from the
        // add or view screen reloads the first page.
        initData();
    }

    public void initViews(){

        initToolBar();
        presenter = new DiaryDetailPresenter(this);




        recyclerView = binding.recyclerView;

        LinearLayoutManager llm = new LinearLayoutManager(this);
        // 查询时间
        today = DateUtils.getCurrentDateFormat("yyyyMMdd");
        adapter = new DiaryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(llm);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 刷新，加载最新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The load-more listener is attached only when a refresh runs, so onLoadMore cannot be
        // reached before the first pull-to-refresh.
        refreshLayout.setOnLoadMoreListener(this);
        presenter.loadDiaryList(true);
    }

    /**
     * 加载更多，加入页码
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the presenter for the next page rather than the first.
        presenter.loadDiaryList(false);
    }


    @Override
    public void showDiaries(List<DiaryBean> list, boolean tableOrRows, boolean hasMore) {
        // true marks a first-page result and replaces the rows. false appends a page and passes
        // hasMore so the layout knows whether more can load.
        if (tableOrRows) {
            adapter.setNewData(list);
            /**
             * true：成功完成
             */
            refreshLayout.finishRefresh(0, true);
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadMore(0, true, hasMore);
        }
    }

    @Override
    public void setSelected(int code, boolean refresh) {
        // Ends whichever operation failed and marks it unsuccessful, so the spinner stops.
        if (refresh) {
            refreshLayout.finishRefresh(0, false);
        } else {
            refreshLayout.finishLoadMore(0, false, false);
        }
        // Only 404 and 406 show a toast; other codes only stop the spinner.
        if (code == 404) {
            ToastUtils.showToast(R.string.common_net_error);
        } else if (code == 406) {
            ToastUtils.showToast(R.string.common_no_auth);
        }
    }

    @Override
    public void showDiary(DiaryBean remark7) {
        // remark1 of this bean is compared with "0". On a match, the add screen opens with no
        // extras, so it keeps today's title and an empty diaryId.
        if ("0".equals(remark7.getRemark1())) {
            ARouter.getInstance().build("/pri/yhdiary/add").navigation();
        }else {
            ToastUtils.showToast(R.string.yhdiary_isexist_title);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Unlike setSelected, every code other than 406 shows the network error.
        if (code == 406) {
            ToastUtils.showToast(R.string.common_no_auth);
        } else {
            ToastUtils.showToast(R.string.common_net_error);
        }
    }

    private class DiaryAdapter extends BaseQuickAdapter<DiaryBean, BaseViewHolder> {


        public DiaryAdapter() {
            super(R.layout.item_layout_diarylist);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiaryBean item) {

            String finalDate = item.getRemark1();

            // The first eight characters of the yyyyMMddHHmmss timestamp are its yyyyMMdd day, the
            // same form as today.
            String dateStr = finalDate.substring(0, 8);

            // The add button shows on today's entry only; a recycled row hides it again.
            helper.setVisible(R.id.id_add, today.equals(dateStr));

            //日记标题显示周几日记
            String weekday = DateUtils.compareWeekDays(DateUtils.formatDate(finalDate, "yyyyMMddHHmmss", "yyyy-MM-dd"));

            //日记标题显示年月日
            String date = DateUtils.formatDate(finalDate, "yyyyMMddHHmmss", "yyyy年MM月dd日");

            helper.setText(R.id.id_title, date + " " + weekday + " 日记");

            helper.setText(R.id.tv_content, item.getDiaryContent());


                    // Registers the add button for child clicks, which routes its taps to
                    // onItemChildClick.
                    helper.addOnClickListener(R.id.id_add);

        }

    }
}
