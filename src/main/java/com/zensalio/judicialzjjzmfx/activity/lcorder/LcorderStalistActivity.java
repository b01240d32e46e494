package com.zensalio.judicialzjjzmfx.activity.lcorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;
import com.zensalio.judicialzjjzmfx.callback.InstructCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderStalistBinding;
import com.zensalio.judicialzjjzmfx.presenter.LcOrderListPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

/**
 * Today's ordered reports by state (route /pri/lcorder/stalist, also opened by an order push):
 * pending, reported and overdue. A pending one is reported after the liveness check (request 101);
 * a reported one opens its details.
 */
public class LcorderStalistActivity extends BaseActivity
        implements InstructCallback, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityLcorderStalistBinding binding;
    private LcOrderListPresenter presenter;
    private InstructAdapter adapter;
    /** The order waiting for the liveness result. */
    private PosreportInstructBean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lcorder_stalist);
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, R.string.lcorder_stalist_title);
        presenter = new LcOrderListPresenter(this);
        adapter = new InstructAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Loads on every return, so a report made meanwhile shows as reported.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadToday();
    }

    private void loadToday() {
        presenter.loadList(DateUtils.getCurrentDateFormat("yyyyMMdd"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadToday();
    }

    /**
     * The counts come in the order pending, reported, overdue.
     */
    @Override
    public void showInstructs(List<PosreportInstructBean> data, int pendingCount, int reportedCount, int overdueCount) {
        binding.refreshLayout.finishRefresh();
        binding.tvPendingCount.setText(getString(R.string.lcorder_stalist_state_reported) + " " + pendingCount);
        binding.tvReportedCount.setText(getString(R.string.lcorder_stalist_state_yesreported) + " " + reportedCount);
        binding.tvOverdueCount.setText(getString(R.string.lcorder_stalist_state_noreported) + " " + overdueCount);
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

    /**
     * remark1 "1" pending: liveness first; "0" overdue: no report; "2" reported: its details.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PosreportInstructBean bean = (PosreportInstructBean) adapter.getItem(position);
        if ("1".equals(bean.getRemark1())) {
            pending = bean;
            LcOrderListPresenter.startLiveness(this);
        } else if ("0".equals(bean.getRemark1())) {
            ToastUtils.show(R.string.lcorder_stalist_lcorder_err);
        } else {
            PosreportBean report = new PosreportBean();
            report.setUuid(bean.getUuid());
            report.setPosreportTime(bean.getDwrq() + bean.getDwsj());
            report.setPosName(bean.getPosName());
            report.setDetailAddr(bean.getDwszdmc());
            report.setLongitude(bean.getJd());
            report.setLatitude(bean.getWd());
            report.setIsLcorder("1");
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", report);
            ARouter.getInstance().build("/app/positionaty/detail").with(bundle).navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: the liveness screen; only a passed check goes on to the report.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && pending != null) {
            presenter.requestPermissionsAndReport(this, pending.getOrderId(), pending.getUuid());
            pending = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    static class InstructAdapter extends BaseQuickAdapter<PosreportInstructBean, BaseViewHolder> {
        InstructAdapter() {
            super(R.layout.item_lcorder_stalist);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosreportInstructBean item) {
            int state = "2".equals(item.getRemark1()) ? R.string.lcorder_stalist_state_yesreported
                    : "1".equals(item.getRemark1()) ? R.string.lcorder_stalist_state_reported
                    : R.string.lcorder_stalist_state_noreported;
            helper.setText(R.id.tv_state, helper.itemView.getContext().getString(state));
            // Reported: the report's time and place; otherwise the deadline.
            if ("2".equals(item.getRemark1())) {
                helper.setText(R.id.tv_time, DateUtils.formatDate(item.getDwrq() + item.getDwsj(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_posname, item.getPosName());
            } else {
                helper.setText(R.id.tv_time, DateUtils.formatDate(item.getEndDelayTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_posname, "");
            }
            helper.setText(R.id.tv_action, item.getRemark3());
        }
    }
}
