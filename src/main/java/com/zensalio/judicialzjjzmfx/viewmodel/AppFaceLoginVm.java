/*
 * Runs a username-and-password login for the face-login screen. applogin checks that both fields
 * of the observable hold text, then hands them to the model with a private callback. The callback
 * parses the server's JSON into a user bean and checks it. A valid bean is saved with its access
 * token, set up as the current user and used to sign in to the NIM messaging service before the
 * view is told of success. Failures reach the view as codes: -2 for missing credentials, -1 for
 * bad user data and 404 for a transport failure.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.enums.AppSharedEnum;
import com.zensalio.judicialzjjzmfx.model.IAppFaceLoginModel;
import com.zensalio.judicialzjjzmfx.model.impl.AppFaceLoginModelImpl;
import com.zensalio.judicialzjjzmfx.observable.AppLoginOb;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.view.IAppFaceLoginView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.common.shared.UserShared;

import java.io.IOException;

public class AppFaceLoginVm{
    Boolean eyeOpen = false;
    private IAppFaceLoginView iAppLoginView;
    private IAppFaceLoginModel iAppLoginModel;

    public AppFaceLoginVm(IAppFaceLoginView view){
        iAppLoginView=view;
        iAppLoginModel=new AppFaceLoginModelImpl();
    }

    /**
     * app登录
     */
    public void applogin(AppLoginOb appLoginOb){
        // If either field is empty, the method returns -2 here, so the model is never called
        // without both values.
        if(StringUtils.isEmpty(appLoginOb.userName.get())||StringUtils.isEmpty(appLoginOb.userPwd.get())){
            //账号密码为空
            iAppLoginView.appLoginFailure(-2);
            return;
        }
        // Each call gets a new callback, which reports back to the view held by this instance.
        iAppLoginModel.appLogin(appLoginOb.userName.get(),appLoginOb.userPwd.get() ,new AppLoginHttpCallBack());
    }

    /**
     * 记住用户名事件
     */
    public void appRememberName() {
        // Flips the stored remember-name flag: true becomes false and false becomes true, so two
        // calls in a row restore the original value.
        Boolean b = SharedPreferencesUtils.getSharedPreferencesByKeyBoolean(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode());
        if(b){
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),false);
        }else{
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),true);
        }
    }

    /**
     * 检查实体类上的参数，有些参数可能为空
     */
    private int checkSysUserBean(SysUserBean sysUserBean){
        // The unique id and the login name must both be non-empty. 1 means valid; -1 is passed
        // unchanged to the view by the callback.
        if(StringUtils.isEmpty(sysUserBean.getUserUuid())){
            //用户唯一编码为空
            return -1;
        }
        if(StringUtils.isEmpty(sysUserBean.getUserName())){
            //用户登录名
            return -1;
        }
        return 1;
    }

    /**
     * 自定义登录回调类
     */
    private final class AppLoginHttpCallBack implements HttpUtil.HttpCallBack{
        @Override
        public void requestSuccess(String result) throws Exception {
            if(StringUtils.isNotBlank(result)){
                // A null parse result and a bean that fails the check both end as code -1.
                SysUserBean sysUserBean = JsonUtil.parseObject(result,SysUserBean.class);
                if(sysUserBean!=null){
                    int userCode = checkSysUserBean(sysUserBean);
                    if(userCode==1){
                        // On success the steps run in this order: save the user, save the access
                        // token, set up the current user, start the NIM login, then notify the
                        // view.
                        UserShared.setUserSharedPreferences(sysUserBean);
                        TokenShared.setTokenSharedPreferences(sysUserBean.getToken_access());
                        //初始化用户信息
                        UserShared.initUser(sysUserBean);
                        // the IM account kept with the user: messages go out from it
                        NIMClient.getService(AuthService.class).login(new LoginInfo(sysUserBean.getAccid(), sysUserBean.getToken()));
                        // The NIM login call returns without waiting for its outcome, so the view
                        // hears of success while the messaging sign-in may still be running.
                        iAppLoginView.appLoginSuccess();
                    }else{
                        iAppLoginView.appLoginFailure(userCode);
                    }
                }else{
                    iAppLoginView.appLoginFailure(-1);//用户数据有误
                }

            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // Any transport failure becomes code 404, whatever the IOException.
            iAppLoginView.appLoginFailure(404);
        }
    }



}
