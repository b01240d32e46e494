package com.zensalio.judicialzjjzmfx.activity.lcorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;
import com.zensalio.judicialzjjzmfx.callback.OrderCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderNotlistBinding;
import com.zensalio.judicialzjjzmfx.presenter.LcOrderPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

/**
 * The orders of the user's department that still wait for a report (route /pri/lcorder/notlist).
 * A row opens the ordered report for that order once the location permissions are granted.
 */
public class LcorderNotlistActivity extends BaseActivity
        implements OrderCallback, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityLcorderNotlistBinding binding;
    private LcOrderPresenter presenter;
    private OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lcorder_notlist);
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, R.string.lcorder_notlist_title);
        presenter = new LcOrderPresenter(this);
        adapter = new OrderAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Loads on every return, so an order reported meanwhile has left the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadOrders();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadOrders();
    }

    @Override
    public void showOrders(List<LcOrderBean> data) {
        binding.refreshLayout.finishRefresh();
        adapter.setNewData(data);
    }

    /**
     * 0: the request failed; -1: the reply was empty or not a list.
     */
    @Override
    public void onSelected(int code) {
        binding.refreshLayout.finishRefresh();
        ToastUtils.show(code == 0 ? R.string.txSystem_common_netnotexist : R.string.txSystem_common_serviceError);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LcOrderBean bean = (LcOrderBean) adapter.getItem(position);
        presenter.requestPermissionsAndReport(this, bean.getUuid(), bean.getUuid());
    }

    static class OrderAdapter extends BaseQuickAdapter<LcOrderBean, BaseViewHolder> {
        OrderAdapter() {
            super(R.layout.item_lcorder_notlist);
        }

        @Override
        protected void convert(BaseViewHolder helper, LcOrderBean item) {
            helper.setText(R.id.tv_order_name, item.getOrderName());
            // endTime is yyyyMMddHHmmss.
            helper.setText(R.id.tv_end_time, DateUtils.formatDate(item.getEndTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
        }
    }
}
