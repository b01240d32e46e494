package com.zensalio.txsystem.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.activity.AppLoginActivity;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.servece.UpdateAppService;
import com.zensalio.txsystem.progress.LoadingDialog;
import com.zensalio.txsystem.view.IWelcomeView;
import com.zensalio.txsystem.viewmodel.WelcomeVM;

/**
 * 欢迎界面：清空Token，检查版本，按同步码同步本地字典数据，然后进入登录界面
 */
public class WelcomeActivity extends BaseActivity implements IWelcomeView {
    private WelcomeVM welcomeVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        welcomeVM = new WelcomeVM(this);
        welcomeVM.getVersionInfo();
    }

    /**
     * 有新版本：确定则下载新版本，取消则进入登录界面
     */
    @Override
    public void showDialogVersionUpdate(final VersionBean bean) {
        DialogUtils.showDialog(this, false, R.string.txSystem_welcome_versionUpdate,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(WelcomeActivity.this, UpdateAppService.class);
                        intent.putExtra("url", bean.getUrl());
                        startService(intent);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goLogin();
                    }
                });
    }

    @Override
    public void showProgressDialog(int messageRes) {
        LoadingDialog.showProgress(this, getString(messageRes), false);
    }

    @Override
    public void showProgressDialog() {
        LoadingDialog.showProgress(this, "", false);
    }

    @Override
    public void dismissProgressDialog() {
        LoadingDialog.dismissProgress();
    }

    @Override
    public void goLogin() {
        dismissProgressDialog();
        startActivity(new Intent(this, AppLoginActivity.class));
        finish();
    }
}
