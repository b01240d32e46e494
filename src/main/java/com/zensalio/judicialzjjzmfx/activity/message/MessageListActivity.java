package com.zensalio.judicialzjjzmfx.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.view.IMessagelistView;
import com.zensalio.judicialzjjzmfx.viewmodel.MessagelistVm;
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
 * 通知消息列表（/app/message/list）：分页加载，显示已读/未读，单击打开消息详情
 */
public class MessageListActivity extends BaseActivity implements IMessagelistView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private MessagelistVm messagelistVm;
    private MessageAdapter adapter;
    private TxRefreshLayout refreshLayout;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.message_list_title);
        errorView = findViewById(R.id.tv_message_list_error);
        RecyclerView recyclerView = findViewById(R.id.rv_message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.rl_message_list);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        messagelistVm = new MessagelistVm(this);
    }

    /**
     * 每次回到列表都从第一页重新加载，看过的消息显示为已读
     */
    @Override
    protected void onResume() {
        super.onResume();
        messagelistVm.getMessageLists(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        messagelistVm.getMessageLists(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        messagelistVm.getMessageLists(false);
    }

    @Override
    public void refreshSuccess(List<MmsMessageBean> systems, boolean isFirstPage, boolean hasMore) {
        // The third argument is true when the page came back empty: then there is nothing more to load.
        errorView.setVisibility(View.GONE);
        if (isFirstPage) {
            adapter.setNewData(systems);
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(systems);
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(!hasMore);
    }

    @Override
    public void refreshFail(int code, boolean isFirstPage) {
        if (isFirstPage) {
            refreshLayout.finishRefresh();
            errorView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.finishLoadMore();
            ToastUtils.showToast(R.string.message_list_error);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MessageViewActivity.class);
        intent.putExtra("bean", (MmsMessageBean) adapter.getItem(position));
        startActivity(intent);
    }

    /**
     * 一行一条消息：发送单位、已读/未读、内容、发送时间
     */
    private class MessageAdapter extends BaseQuickAdapter<MmsMessageBean, BaseViewHolder> {
        MessageAdapter() {
            super(R.layout.item_message_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MmsMessageBean item) {
            boolean read = "1".equals(item.getIsReaded());
            helper.setText(R.id.tv_message_dept, item.getSendDeptName())
                    .setText(R.id.tv_message_read, getString(read ? R.string.message_list_read : R.string.message_list_unread))
                    .setText(R.id.tv_message_content, item.getContent())
                    .setText(R.id.tv_message_time, item.getSendTime());
            ((TextView) helper.getView(R.id.tv_message_read)).setTextColor(getResources().getColor(read ? R.color.message_read_msg : R.color.message_unread_msg));
        }
    }
}
