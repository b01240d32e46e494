package com.zensalio.txsystem.view;

/**
 * 描述：登录界面的View层接口
 */

public interface ILoginView {

    /**
     * 登录成功
     */
    void loginSuccess();

    /**
     * 登陆失败,type：失败原因
     */
    void loginFailure(int type);
}
