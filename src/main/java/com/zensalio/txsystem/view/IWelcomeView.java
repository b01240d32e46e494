package com.zensalio.txsystem.view;

import com.zensalio.txbase.common.version.VersionBean;

/**
 * 描述：欢迎界面View层接口
 */

public interface IWelcomeView {

    /**
     * 显示更新版本对话框
     */
    void showDialogVersionUpdate(VersionBean bean);

    /**
     * 显示ProgressDialog加载圈
     */
    void showProgressDialog(int messageRes);

    /**
     * 显示ProgressDialog加载圈
     */
    void showProgressDialog();

    /**
     * 关闭ProgressDialog加载圈
     */
    void dismissProgressDialog();

    /**
     * 跳转到登录界面
     */
    void goLogin();
}
