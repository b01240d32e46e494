package com.zensalio.judicialzjjzmfx.activity.monscore;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.vocate.VocateViewActivity;
import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.callback.ScoreCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMonscoreViewBinding;
import com.zensalio.judicialzjjzmfx.presenter.ScorePresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;

import java.util.List;

/**
 * 月度评分详情：分数、等级、评分月份与日期、评分单位、表现，以及审批流程节点
 */
public class MonscoreViewActivity extends BaseActivity implements ScoreCallback {
    private MonscoreViewViewModel viewModel;
    private VocateViewActivity.NodeAdapter nodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMonscoreViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_monscore_view);
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.monscore_view_title);
        viewModel = new MonscoreViewViewModel();
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nodeAdapter = new VocateViewActivity.NodeAdapter();
        binding.recyclerView.setAdapter(nodeAdapter);
        String uuid = getIntent().getStringExtra("uuid");
        ScorePresenter presenter = new ScorePresenter(this);
        presenter.loadScore(uuid);
        presenter.loadNodes(uuid);
    }

    @Override
    public void showScore(ScoreBean data) {
        viewModel.title.set(data.getScore());
        viewModel.subtitle.set(data.getLevelName());
        viewModel.date.set(data.getMonth());
        viewModel.startDate.set(data.getScoreDate());
        viewModel.endTime.set(data.getStartOrgName());
        viewModel.duration.set(data.getBehavor());
    }

    @Override
    public void showProcessNodes(List<ProcessNodeBean> data) {
        nodeAdapter.setNewData(data);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.monscore_view_error));
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.process_node_error));
    }
}
