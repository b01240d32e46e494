/*
 * Hosts the password-change screen. onCreate inflates the bound layout, then builds a fresh view
 * model and presenter and sets this activity as the button's click handler. A click on the one
 * matching view passes the view model to the presenter, which answers through the DialogCallback
 * methods. onOpen shows one tip toast, and onFinish shows another tip and then closes the screen.
 */
package com.zensalio.judicialzjjzmfx.activity.password;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.DialogCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPwdUpdateBinding;
import com.zensalio.judicialzjjzmfx.presenter.PwdUpdatePresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;
import com.zensalio.txbase.common.base.BaseNavigationActivity;
import com.zensalio.txbase.common.util.ToastUtils;

public class PwdUpdateActivity extends BaseNavigationActivity implements DialogCallback, View.OnClickListener {
    private ActivityPwdUpdateBinding binding;
    private PwdUpdateViewModel viewModel;
    private PwdUpdatePresenter presenter;

    private void initToolBar() {
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, 2131755494);
    }

    @Override
    public void onFinish() {
        ToastUtils.showRes(R.string.tip2);
        finish();
    }

    @Override
    public void onOpen() {
       ToastUtils.showRes(R.string.tip1);
    }

    /**
     *  修改密码.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 2131297490) {
            presenter.updatePassword(this,viewModel);
        }
    }

    private void initView(){
        initToolBar();
        viewModel = new PwdUpdateViewModel();
        presenter = new PwdUpdatePresenter(this);
        // The binding must exist before this runs, which is why onCreate sets the content view
        // first; the layout then gets both the click handler and the view model it is bound to.
        binding.setBtSetClick(this);
        binding.setViewModel(viewModel);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_update);
        initView();
    }
}
