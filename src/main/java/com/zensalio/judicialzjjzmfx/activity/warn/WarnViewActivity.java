package com.zensalio.judicialzjjzmfx.activity.warn;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.callback.WarnCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnViewBinding;
import com.zensalio.judicialzjjzmfx.presenter.WarnDetailPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.WarnItemViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * 警告详情：按列表传来的 uuid 向服务器取这条警告
 */
public class WarnViewActivity extends BaseActivity implements WarnCallback {
    private WarnItemViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWarnViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_warn_view);
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.warn_view_title);
        viewModel = new WarnItemViewModel();
        binding.setVm(viewModel);
        new WarnDetailPresenter(this).loadWarnDetail(getIntent().getStringExtra("uuid"));
    }

    @Override
    public void showWarn(WarnBean warn) {
        viewModel.date.set(warn.getProcessTime());
        viewModel.name.set(warn.getPriOrgName());
        viewModel.code.set(warn.getWarnAccrod());
        viewModel.status.set(warn.getWarnFact());
        viewModel.remark.set(warn.getRemark());
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showToast(message != null ? message : getString(R.string.warn_view_error));
    }
}
