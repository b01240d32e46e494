package com.zensalio.judicialzjjzmfx.activity.crimeval;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.callback.EvalListCallback;
import com.zensalio.judicialzjjzmfx.presenter.CrimevalOrderViewPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;
import com.zensalio.txsystem.progress.LoadingDialog;

import java.util.List;

/**
 * 测评结果：已测评单子所选的各项
 */
public class CrimevalOrderViewActivity extends BaseActivity {
    private ResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_crimeval_orderview);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.crimeval_orderview_title);
        ((TextView) findViewById(R.id.tv_crimeval_view_name)).setText(getIntent().getStringExtra("scaletableName"));
        RecyclerView list = findViewById(R.id.rv_crimeval_results);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResultAdapter();
        list.setAdapter(adapter);
        new CrimevalOrderViewPresenter(new ResultView()).loadEvalItems(getIntent().getStringExtra("uuid"));
    }

    /**
     * 结果列表（EvalListCallback 的 onStart/onFinish 与 Activity 的生命周期方法同名，故另用一个类）
     */
    private class ResultView implements EvalListCallback {
        @Override
        public void showEvalItems(List<EvalItemBean> data) {
            adapter.setNewData(data);
        }

        @Override
        public void onSelected(int code) {
            ToastUtils.showToast(R.string.crimeval_orderview_error);
        }

        @Override
        public void onStart() {
            LoadingDialog.showProgress(CrimevalOrderViewActivity.this, "", false);
        }

        @Override
        public void onFinish() {
            LoadingDialog.dismissProgress();
        }
    }

    /**
     * 一行一项结果
     */
    private static class ResultAdapter extends BaseQuickAdapter<EvalItemBean, BaseViewHolder> {
        ResultAdapter() {
            super(R.layout.item_crimeval_result);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvalItemBean item) {
            helper.setText(R.id.tv_crimeval_result_name, item.getItemName());
        }
    }
}
