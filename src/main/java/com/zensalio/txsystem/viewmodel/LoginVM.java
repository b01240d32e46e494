/*
 * Logs a user in and stores the session. login passes the name and password from a SysUserOb to
 * the model. LoginHttpCallBack parses the reply into a SysUserBean and requires five identity
 * fields to be non-empty. It then saves the user and the access token to shared storage before
 * telling the screen. Failure codes are -1 for an incomplete user record, -2 for an unparseable
 * reply and 404 for a failed request.
 */
package com.zensalio.txsystem.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.model.ILoginModel;
import com.zensalio.txsystem.model.impl.LoginModelImpl;
import com.zensalio.txsystem.observable.SysUserOb;
import com.zensalio.txsystem.view.ILoginView;

import java.io.IOException;

/**
 * 描述：登录界面ViewModel层
 */

public class LoginVM {

    /**
     * Model
     */
    private ILoginModel iLoginModel;
    /**
     * Activity接口
     */
    private ILoginView iLoginView;

    public LoginVM(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
        iLoginModel = new LoginModelImpl();
    }

    /**
     * M层发起请求，获取登录服务器数据
     */
    public void login(SysUserOb userOb) {
        // Reads the current values of the observable fields at call time, so later edits do not
        // affect this request.
        iLoginModel.login(userOb.userName.get(), userOb.userPwd.get(), new LoginHttpCallBack());
    }

    /**
     * 校验登录接口访问服务器获取到的数据，1验证通过，-1验证不通过
     */
    private int checkSysUserBean(SysUserBean bean) {
        // The token is not among the checked fields; any one empty field out of the five fails the
        // whole record with -1.
        if (StringUtils.isEmpty(bean.getUserUuid()))
            return -1;
        if (StringUtils.isEmpty(bean.getUserName()))
            return -1;
        if (StringUtils.isEmpty(bean.getUserPwd()))
            return -1;
        if (StringUtils.isEmpty(bean.getUserCName()))
            return -1;
        if (StringUtils.isEmpty(bean.getDepartmentId()))
            return -1;

        return 1;
    }

    /**
     * 登录接口访问服务器返回的数据
     */
    private final class LoginHttpCallBack implements HttpUtil.HttpCallBack {
        /**
         * 访问成功，回调
         */
        @Override
        public void requestSuccess(String result) throws Exception {
            // 验证服务器返回的数据
            if (StringUtils.isNotBlank(result)) {
                // 解析服务器返回的数据
                SysUserBean sysUserBean = JsonUtil.parseObject(result, SysUserBean.class);
                if (sysUserBean != null) {
                    int check = checkSysUserBean(sysUserBean);
                    // User data and token are stored before loginSuccess, so whatever the screen
                    // does next can already read them. check can only be 1 or -1, so the else
                    // branch always reports -1.
                    if (check == 1) {
                        // 用户账号密码正确，保存用户的信息
                        UserShared.setUserSharedPreferences(sysUserBean);
                        // 设置Token
                        TokenShared.setTokenSharedPreferences(sysUserBean.getToken_access());

                        iLoginView.loginSuccess();
                    } else {
                        iLoginView.loginFailure(check);
                    }
                } else {
                    iLoginView.loginFailure(-2);
                }
            }
        }

        /**
         * 访问失败，回调
         */
        @Override
        public void requestFailure(Request request, IOException e) {
            iLoginView.loginFailure(404);
        }
    }

}
