package com.zensalio.judicialzjjzmfx.activity.message;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.view.IMessageviewView;
import com.zensalio.judicialzjjzmfx.viewmodel.MessageviewVm;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * 消息详情：显示消息，未读的消息打开后标记为已读
 */
public class MessageViewActivity extends BaseActivity implements IMessageviewView {
    private MmsMessageBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_message_view);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.message_view_title);
        bean = (MmsMessageBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_message_view_dept)).setText(bean.getSendDeptName());
        ((TextView) findViewById(R.id.tv_message_view_time)).setText(getString(R.string.message_view_sendTime, bean.getSendTime()));
        ((TextView) findViewById(R.id.tv_message_view_content)).setText(bean.getContent());
        if (!"1".equals(bean.getIsReaded())) {
            new MessageviewVm(this).getData(bean.getUuid());
        }
    }

    @Override
    public void updateSuccess() {
        bean.setIsReaded("1");
    }

    @Override
    public void updateFail(int code, String megss) {
        ToastUtils.showToast(megss != null ? megss : getString(R.string.message_view_read_fail));
    }
}
