package com.zensalio.judicialzjjzmfx.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.ConVerSingbean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityConversingListBinding;
import com.zensalio.judicialzjjzmfx.enums.ConverSingListEnum;
import com.zensalio.judicialzjjzmfx.utils.ConverSingUtils;
import com.zensalio.judicialzjjzmfx.view.IConverSingListView;
import com.zensalio.judicialzjjzmfx.viewmodel.ConverSingListVm;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 对话：发出的内容靠右、收到的内容靠左，逐条加入列表
 */
public class ConversingListActivity extends BaseActivity implements IConverSingListView, View.OnClickListener {
    public ActivityConversingListBinding conversingListBinding;
    public ConversingAdapter adapter;
    private ConverSingListVm converSingListVm;
    private final ConversingMessageObserver messageObserver = new ConversingMessageObserver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversingListBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversing_list);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.conversing_list_title);
        converSingListVm = new ConverSingListVm(this);
        RecyclerView recyclerView = findViewById(R.id.rv_conversing_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversingAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.bt_conver_send).setOnClickListener(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
    }

    /**
     * 发送输入框中的文本
     */
    @Override
    public void onClick(View v) {
        String content = conversingListBinding.etConverSendContent.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("CONVERSING_SOURCCE", ConverSingListEnum.CODE_SENDER_1.getCode());
        map.put("CONVERSING_TYPE", ConverSingListEnum.CODE_CON_C100.getCode());
        map.put("CONVERSING_CONTENT", content);
        ConverSingUtils.converSnedMsg(this, map);
    }

    /**
     * 有发送内容的是发出的，否则是收到的
     */
    public class ConversingAdapter extends BaseQuickAdapter<ConVerSingbean, BaseViewHolder> {
        ConversingAdapter() {
            super(R.layout.item_conversing_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConVerSingbean item) {
            boolean sent = item.getSendContent() != null;
            helper.setVisible(R.id.tv_conversing_send, sent)
                    .setVisible(R.id.tv_conversing_receive, !sent)
                    .setText(R.id.tv_conversing_send, item.getSendContent())
                    .setText(R.id.tv_conversing_receive, item.getReceiveContent());
        }
    }
}
