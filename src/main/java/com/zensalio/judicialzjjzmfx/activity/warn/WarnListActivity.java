package com.zensalio.judicialzjjzmfx.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.callback.WarnIndexCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnListBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnNolistBinding;
import com.zensalio.judicialzjjzmfx.presenter.WarnListPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.WarnStatisticsViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseSectionQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnLoadMoreListener;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

/**
 * 警告列表（/app/warn/list）：上方警告次数，下方按月分组的警告，单击打开警告详情；没有警告时显示空页面
 */
public class WarnListActivity extends BaseActivity implements WarnIndexCallback, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityWarnListBinding binding;
    private WarnStatisticsViewModel viewModel;
    private WarnListPresenter presenter;
    private WarnAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_warn_list);
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.warn_list_title);
        viewModel = new WarnStatisticsViewModel();
        binding.setVm(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WarnAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        presenter = new WarnListPresenter(this);
        presenter.loadIndex();
        presenter.loadWarns(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadIndex();
        presenter.loadWarns(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadWarns(false);
    }

    @Override
    public void showIndex(IndexBean index) {
        viewModel.totalCount.set(Integer.valueOf(index.getCount()));
        viewModel.weekCount.set(Integer.valueOf(index.getWeekCount()));
        viewModel.monthCount.set(Integer.valueOf(index.getMonthCount()));
        viewModel.yearCount.set(Integer.valueOf(index.getYearCount()));
    }

    @Override
    public void showWarns(List<WarnSection> data, boolean isFirstPage, boolean isEmpty) {
        if (isFirstPage) {
            binding.refreshLayout.finishRefresh();
            if (isEmpty) {
                // 没有任何警告：换成空页面
                ActivityWarnNolistBinding empty = DataBindingUtil.setContentView(this, R.layout.activity_warn_nolist);
                setupToolbar(empty.toolbar.toolbar);
                setToolbarTitle(empty.toolbar.tvTitle, R.string.warn_list_title);
                empty.tvempty.setText(R.string.warn_list_empty);
                return;
            }
            adapter.setNewData(data);
        } else {
            binding.refreshLayout.finishLoadMore();
            adapter.addData(data);
        }
        binding.refreshLayout.setEnableLoadMore(!isEmpty);
    }

    @Override
    public void setSelected(int code, boolean isFirstPage) {
        if (isFirstPage) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(R.string.warn_list_error);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.warn_list_error));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WarnSection section = (WarnSection) adapter.getItem(position);
        if (!section.isHeader) {
            Intent intent = new Intent(this, WarnViewActivity.class);
            intent.putExtra("uuid", section.t.getUuid());
            startActivity(intent);
        }
    }

    /**
     * 月份标题一行，警告一行：处理单位、警告事实、处理日期（yyyy-MM-dd，与警告详情一样）
     */
    private class WarnAdapter extends BaseSectionQuickAdapter<WarnSection, BaseViewHolder> {
        WarnAdapter() {
            super(R.layout.item_warn_list, R.layout.item_warn_list_head, null);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, WarnSection item) {
            helper.setText(R.id.tv_warn_month, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, WarnSection item) {
            WarnBean warn = item.t;
            helper.setText(R.id.tv_warn_org, warn.getPriOrgName())
                    .setText(R.id.tv_warn_fact, warn.getWarnFact())
                    .setText(R.id.tv_warn_time, DateUtils.formatDate(warn.getProcessTime(), "yyyyMMddHHmmss", "yyyy-MM-dd"));
        }
    }
}
