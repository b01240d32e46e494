package com.zensalio.judicialzjjzmfx.activity.crimeval;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.callback.EvalCallback;
import com.zensalio.judicialzjjzmfx.presenter.EvalSubmitPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.progress.LoadingDialog;

import java.util.ArrayList;

/**
 * 测评答题：题目由提醒页存在文件里（以量表 evalId 为文件名），每答一题都写回文件，
 * 全部作答后提交，提交成功删掉文件并关闭页面
 */
public class CrimevalOrderActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private EvalSubmitPresenter submitPresenter;
    private ItemAdapter adapter;
    private ArrayList<EvalItemBean> items;
    private String orderId;
    private String evalId;
    private String scaletableName;
    private String sendTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crimeval_order);
        setupToolbar(findViewById(R.id.toolbar));
        orderId = getIntent().getStringExtra("uuid");
        evalId = getIntent().getStringExtra("evalId");
        scaletableName = getIntent().getStringExtra("scaletableName");
        sendTime = getIntent().getStringExtra("sendTime");
        setToolbarTitle((TextView) findViewById(R.id.tv_title), scaletableName);
        RecyclerView list = findViewById(R.id.rv_crimeval_items);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter();
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        findViewById(R.id.btn_crimeval_submit).setOnClickListener(v -> submitPresenter.submitEvalItems(items));
        submitPresenter = new EvalSubmitPresenter(new SubmitView());
        // 文件里的题目（含之前答过的）
        items = submitPresenter.queryEvalItems(evalId);
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setNewData(items);
    }

    /**
     * 单击一题：选中或取消，并把答案写回文件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EvalItemBean item = items.get(position);
        item.setIschecked(!item.isIschecked());
        adapter.notifyItemChanged(position);
        submitPresenter.validateEvaluation(items, evalId);
    }

    /**
     * 提交的结果（EvalCallback 的 onStart/onFinish 与 Activity 的生命周期方法同名，故另用一个类）
     */
    private class SubmitView implements EvalCallback {
        @Override
        public void onSelected(int code) {
            ToastUtils.showToast(R.string.crimeval_order_fail);
        }

        /**
         * 全部作答：提交
         */
        @Override
        public void showEvalItems(ArrayList<EvalItemBean> data) {
            submitPresenter.submitEvaluation(data, orderId, evalId, scaletableName, sendTime, "");
        }

        @Override
        public void onFilter(String count) {
            ToastUtils.showToast(getString(R.string.crimeval_orderremind_unclick, count));
        }

        @Override
        public void onChange(String fileName) {
            ToastUtils.showToast(R.string.crimeval_order_success);
            finish();
        }

        @Override
        public void onSubmit(String leftlength, String content) {
        }

        @Override
        public void onStart() {
            LoadingDialog.showProgress(CrimevalOrderActivity.this, getString(R.string.crimeval_order_submitting), true);
        }

        @Override
        public void onFinish() {
            LoadingDialog.dismissProgress();
        }
    }

    /**
     * 一行一题：题目与是否已选
     */
    private static class ItemAdapter extends BaseQuickAdapter<EvalItemBean, BaseViewHolder> {
        ItemAdapter() {
            super(R.layout.item_crimeval_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvalItemBean item) {
            helper.setText(R.id.tv_crimeval_item_name, item.getItemName());
            ((CheckBox) helper.getView(R.id.cb_crimeval_item)).setChecked(item.isIschecked());
        }
    }
}
