package com.zensalio.judicialzjjzmfx.activity.crimeval;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.ListCallback;
import com.zensalio.judicialzjjzmfx.presenter.EvalItemPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * 测评提醒：显示量表与下发时间，向服务器取题目存进文件，取到后才能开始答题
 */
public class CrimevalOrderRemindActivity extends BaseActivity implements ListCallback {
    private TextView startView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_crimeval_order_remind);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.crimeval_orderremind_title);
        Intent order = getIntent();
        ((TextView) findViewById(R.id.tv_crimeval_remind_name)).setText(order.getStringExtra("scaletableName"));
        ((TextView) findViewById(R.id.tv_crimeval_remind_time)).setText(order.getStringExtra("sendTime"));
        startView = findViewById(R.id.btn_crimeval_start);
        startView.setOnClickListener(v -> {
            Intent answer = new Intent(order);
            answer.setClass(this, CrimevalOrderActivity.class);
            startActivity(answer);
            finish();
        });
        String evalId = order.getStringExtra("evalId");
        new EvalItemPresenter(this).loadEvalItems(evalId, evalId);
    }

    /**
     * 题目已取到：可以开始答题
     */
    @Override
    public void onRefresh() {
        startView.setEnabled(true);
    }

    /**
     * 题目还没取到：不能开始答题
     */
    @Override
    public void onLoadMore() {
        startView.setEnabled(false);
    }

    @Override
    public void onSelected(int code) {
        ToastUtils.showToast(R.string.crimeval_orderremind_fail);
    }
}
