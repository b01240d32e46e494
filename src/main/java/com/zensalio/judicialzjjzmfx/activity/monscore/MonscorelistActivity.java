package com.zensalio.judicialzjjzmfx.activity.monscore;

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
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.callback.MonscoreCallback;
import com.zensalio.judicialzjjzmfx.presenter.ScoreListPresenter;
import com.zensalio.judicialzjjzmfx.view.IMonscorelistView;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseSectionQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import java.util.List;

/**
 * 月度评分列表（/app/monscore/list）：上方评分次数与未读数，下方按年分组的月度评分，单击打开评分详情
 */
public class MonscorelistActivity extends BaseActivity implements MonscoreCallback, IMonscorelistView,
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private ScoreListPresenter presenter;
    private ScoreAdapter adapter;
    private TxRefreshLayout refreshLayout;
    private TextView statiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_monscore_list);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.monscore_list_title);
        statiView = findViewById(R.id.tv_monscore_stati);
        RecyclerView recyclerView = findViewById(R.id.rv_monscore_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.rl_monscore_list);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        presenter = new ScoreListPresenter(this);
        presenter.loadIndex();
        presenter.loadScores();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadIndex();
        presenter.loadScores();
    }

    @Override
    public void showIndex(IndexBean data) {
        statiView.setText(getString(R.string.monscore_list_stati, data.getCount(), data.getNotRead()));
    }

    @Override
    public void showScores(List<MonscoreSection> data) {
        refreshLayout.finishRefresh();
        adapter.setNewData(data);
    }

    @Override
    public void onWarn(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.monscore_stati_error));
    }

    @Override
    public void onError(int code, String message) {
        refreshLayout.finishRefresh();
        ToastUtils.showToast(message != null ? message : getString(R.string.monscore_list_error));
    }

    @Override
    public void refreshList(List<MonscoreSection> sections) {
        showScores(sections);
    }

    @Override
    public void getListFail(int code, String megss) {
        onError(code, megss);
    }

    @Override
    public void refreshStati(IndexBean index) {
        showIndex(index);
    }

    @Override
    public void getStatiFail(int code, String megss) {
        onWarn(code, megss);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MonscoreSection section = (MonscoreSection) adapter.getItem(position);
        if (!section.isHeader) {
            Intent intent = new Intent(this, MonscoreViewActivity.class);
            intent.putExtra("uuid", section.t.getUuid());
            startActivity(intent);
        }
    }

    /**
     * 年份标题一行，评分一行：月份、分数、等级
     */
    private class ScoreAdapter extends BaseSectionQuickAdapter<MonscoreSection, BaseViewHolder> {
        ScoreAdapter() {
            super(R.layout.item_monscore_list, R.layout.item_monscore_list_head, null);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, MonscoreSection item) {
            helper.setText(R.id.tv_monscore_year, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonscoreSection item) {
            ScoreBean score = item.t;
            helper.setText(R.id.tv_monscore_month, score.getMonth())
                    .setText(R.id.tv_monscore_score, score.getScore())
                    .setText(R.id.tv_monscore_level, score.getLevelName());
        }
    }
}
