package com.zensalio.judicialzjjzmfx.activity.crimeval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.CrimorderBean;
import com.zensalio.judicialzjjzmfx.callback.CrimOrderCallback;
import com.zensalio.judicialzjjzmfx.presenter.CrimOrderPresenter;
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
 * 测评单列表（/pri/crimeval/orderlist）：上方待测评的单子（type 0），下方分页的已测评单子（type 1）。
 * 待测评的打开答题，已测评的打开测评结果
 */
public class CrimevalOrderlistActivity extends BaseActivity implements CrimOrderCallback, OnRefreshListener,
        OnLoadMoreListener {
    private CrimOrderPresenter todoPresenter;
    private CrimOrderPresenter donePresenter;
    private OrderAdapter todoAdapter;
    private OrderAdapter doneAdapter;
    private TxRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_crimeval_orderlist);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.crimeval_orderlist_title);
        todoAdapter = new OrderAdapter();
        todoAdapter.setOnItemClickListener(new OrderClickListener(CrimevalOrderRemindActivity.class));
        doneAdapter = new OrderAdapter();
        doneAdapter.setOnItemClickListener(new OrderClickListener(CrimevalOrderViewActivity.class));
        RecyclerView todoList = findViewById(R.id.rv_crimeval_todo);
        todoList.setLayoutManager(new LinearLayoutManager(this));
        todoList.setAdapter(todoAdapter);
        RecyclerView doneList = findViewById(R.id.rv_crimeval_done);
        doneList.setLayoutManager(new LinearLayoutManager(this));
        doneList.setAdapter(doneAdapter);
        refreshLayout = findViewById(R.id.rl_crimeval_done);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        todoPresenter = new CrimOrderPresenter(this);
        donePresenter = new CrimOrderPresenter(this);
    }

    /**
     * 答题回来后两个列表都重新加载：交过的单子从待测评移到已测评
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        todoAdapter.setNewData(null);
        todoPresenter.loadCrimOrders(true, "0");
        donePresenter.loadCrimOrders(true, "1");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        donePresenter.loadCrimOrders(false, "1");
    }

    @Override
    public void appendCrimOrders(List<CrimorderBean> data) {
        todoAdapter.addData(data);
    }

    @Override
    public void showCrimOrders(List<CrimorderBean> data, boolean isFirstPage, boolean isEmpty) {
        if (isFirstPage) {
            doneAdapter.setNewData(data);
            refreshLayout.finishRefresh();
        } else {
            doneAdapter.addData(data);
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
        ToastUtils.showToast(R.string.crimeval_orderlist_error);
    }

    /**
     * 打开一张测评单：答题页或结果页，带上单子
     */
    private class OrderClickListener implements BaseQuickAdapter.OnItemClickListener {
        private final Class<?> target;

        OrderClickListener(Class<?> target) {
            this.target = target;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(CrimevalOrderlistActivity.this, target);
            CrimorderBean order = (CrimorderBean) adapter.getItem(position);
            intent.putExtra("uuid", order.getUuid());
            intent.putExtra("evalId", order.getEvalId());
            intent.putExtra("scaletableName", order.getScaletableName());
            intent.putExtra("sendTime", order.getSendTime());
            startActivity(intent);
        }
    }

    /**
     * 一行一张测评单：量表名称、下发时间
     */
    private static class OrderAdapter extends BaseQuickAdapter<CrimorderBean, BaseViewHolder> {
        OrderAdapter() {
            super(R.layout.item_crimeval_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, CrimorderBean item) {
            helper.setText(R.id.tv_crimeval_name, item.getScaletableName())
                    .setText(R.id.tv_crimeval_time, item.getSendTime());
        }
    }
}
