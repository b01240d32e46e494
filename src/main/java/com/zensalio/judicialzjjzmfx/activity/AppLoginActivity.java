package com.zensalio.judicialzjjzmfx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.ViewCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityApploginBinding;
import com.zensalio.judicialzjjzmfx.presenter.LoginPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * 账号密码登录。The presenter reports back through ViewCallback: onStartLoad/stopLoading drive the
 * progress bar, onShow/onHide the password text, showMessage/onNext the remembered name, onTimeout
 * a finished login (home), onIndex/onItem a failure code, setEnabled the face login entry and
 * onQuit the way to face login.
 */
public class AppLoginActivity extends BaseActivity implements ViewCallback, View.OnClickListener {
    private ActivityApploginBinding binding;
    private AppLoginViewModel viewModel;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applogin);
        initView();
    }

    private void initView() {
        viewModel = new AppLoginViewModel();
        presenter = new LoginPresenter(this);
        binding.setModel(viewModel);
        binding.setBtLoginClick(this);
        binding.setIvShowPwdClick(this);
        binding.setBtLawClick(this);
        binding.progressBar.setVisibility(View.GONE);
        presenter.autoLogin();
        presenter.refreshView();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvLogin) {
            presenter.login(viewModel);
        } else if (v == binding.ivShowPwd) {
            presenter.toggleLoading();
        } else if (v == binding.cbRememberPwd) {
            presenter.setRememberName(binding.cbRememberPwd.isChecked());
        } else if (v == binding.ivClearAccount) {
            viewModel.account.set("");
        } else if (v == binding.btnBack) {
            presenter.exitLogin();
        }
    }

    /**
     * 显示人脸登录入口
     */
    @Override
    public void setEnabled(boolean show) {
        binding.btnBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示记住的用户名
     */
    @Override
    public void showMessage(String message) {
        viewModel.account.set(message);
        binding.cbRememberPwd.setChecked(true);
    }

    @Override
    public void onNext() {
        binding.cbRememberPwd.setChecked(false);
    }

    @Override
    public void onStartLoad() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvLogin.setEnabled(false);
    }

    @Override
    public void stopLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvLogin.setEnabled(true);
    }

    /**
     * 登录成功，进入首页
     */
    @Override
    public void onTimeout() {
        startActivity(new Intent(this, AppHomeActivity.class));
        finish();
    }

    @Override
    public void onShow() {
        binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void onHide() {
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 登录失败：-2 账号或密码为空，-1 账号或密码错误，其余为服务器异常
     */
    @Override
    public void onIndex(int index) {
        if (index == -2) {
            ToastUtils.showLongToast(R.string.txSystem_login_emptyErrorMsg);
        } else if (index == -1) {
            ToastUtils.showLongToast(R.string.txSystem_login_pwdErrorMsg);
        } else {
            ToastUtils.showLongToast(R.string.txSystem_login_error);
        }
    }

    /**
     * 登录后的用户状态检查未通过
     */
    @Override
    public void onItem(int index) {
        ToastUtils.showLongToast(R.string.txSystem_login_userInfoMsg);
    }

    /**
     * 进入人脸登录
     */
    @Override
    public void onQuit() {
        startActivity(new Intent(this, AppFaceLoginActivity.class));
    }
}
