package com.zensalio.judicialzjjzmfx.activity.vocate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.callback.IndexCallback;
import com.zensalio.judicialzjjzmfx.presenter.VocatePresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnLoadMoreListener;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

/**
 * 请假列表（/app/vocate/list）：上方请假次数与未读数，下方分页的请假申请，单击打开请假详情
 */
public class VocateListActivity extends BaseActivity implements IndexCallback, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private VocatePresenter presenter;
    private VocateAdapter adapter;
    private TxRefreshLayout refreshLayout;
    private TextView statiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_vocate_list);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.vocate_list_title);
        statiView = findViewById(R.id.tv_vocate_stati);
        RecyclerView recyclerView = findViewById(R.id.rv_vocate_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VocateAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.rl_vocate_list);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new VocatePresenter(this);
        presenter.loadIndex();
        presenter.loadVocates(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadIndex();
        presenter.loadVocates(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadVocates(false);
    }

    @Override
    public void showIndex(IndexBean data) {
        statiView.setText(getString(R.string.vocate_list_stati, data.getCount(), data.getNotRead()));
    }

    @Override
    public void showVocates(List<VocateBean> data, boolean isFirstPage, boolean isEmpty) {
        if (isFirstPage) {
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(!isEmpty);
    }

    @Override
    public void setSelected(int code, boolean isFirstPage) {
        if (isFirstPage) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(R.string.vocate_list_error);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.vocate_list_error));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, VocateViewActivity.class);
        intent.putExtra("uuid", ((VocateBean) adapter.getItem(position)).getUuid());
        startActivity(intent);
    }

    /**
     * 一行一次请假：类型、起止日期、审批状态
     */
    private class VocateAdapter extends BaseQuickAdapter<VocateBean, BaseViewHolder> {
        VocateAdapter() {
            super(R.layout.item_vocate_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, VocateBean item) {
            helper.setText(R.id.tv_vocate_type, item.getVocateTypeName())
                    .setText(R.id.tv_vocate_time, getString(R.string.vocate_time_range, item.getVocateTimeStart(), item.getVocateTimeEnd()))
                    .setText(R.id.tv_vocate_status, item.getProcessStatusName());
        }
    }
}
