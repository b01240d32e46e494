package com.zensalio.judicialzjjzmfx.activity.vocate;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.callback.ProcessCallback;
import com.zensalio.judicialzjjzmfx.presenter.ProcessNodePresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;

import java.util.List;

/**
 * 请假详情：申请内容与审批流程节点
 */
public class VocateViewActivity extends BaseActivity implements ProcessCallback {
    private NodeAdapter nodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_vocate_view);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.vocate_view_title);
        RecyclerView nodes = findViewById(R.id.rv_process_nodes);
        nodes.setLayoutManager(new LinearLayoutManager(this));
        nodeAdapter = new NodeAdapter();
        nodes.setAdapter(nodeAdapter);
        String uuid = getIntent().getStringExtra("uuid");
        ProcessNodePresenter presenter = new ProcessNodePresenter(this);
        presenter.loadVocateDetail(uuid);
        presenter.loadProcessNodes(uuid);
    }

    @Override
    public void showVocate(VocateBean data) {
        ((TextView) findViewById(R.id.tv_vocate_view_type)).setText(data.getVocateTypeName());
        ((TextView) findViewById(R.id.tv_vocate_view_time)).setText(getString(R.string.vocate_time_range, data.getVocateTimeStart(), data.getVocateTimeEnd()));
        ((TextView) findViewById(R.id.tv_vocate_view_dest)).setText(data.getDestanation());
        ((TextView) findViewById(R.id.tv_vocate_view_reason)).setText(data.getDetailReason());
        ((TextView) findViewById(R.id.tv_vocate_view_status)).setText(data.getProcessStatusName());
    }

    @Override
    public void showProcessNodes(List<ProcessNodeBean> data) {
        nodeAdapter.setNewData(data);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.vocate_view_error));
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.process_node_error));
    }

    /**
     * 一行一个审批节点：节点、处理时间、处理结果（请假与月度评分的详情共用）
     */
    public static class NodeAdapter extends BaseQuickAdapter<ProcessNodeBean, BaseViewHolder> {
        public NodeAdapter() {
            super(R.layout.item_process_node);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProcessNodeBean item) {
            helper.setText(R.id.tv_node_name, item.getNodeName())
                    .setText(R.id.tv_node_time, item.getProcessTime())
                    .setText(R.id.tv_node_result, item.getProcessResult());
        }
    }
}
