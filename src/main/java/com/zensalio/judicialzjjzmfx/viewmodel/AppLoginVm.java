/*
 * Drives the main login screen. It handles the credential login and the password-visibility
 * toggle, and it reads and writes the remember-name flag. applogin checks connectivity and both
 * fields, shows loading and passes the credentials to the model. The private callback stops
 * loading, parses the reply into a user bean, checks and persists it, and reports success or a
 * numeric failure code to the view. The other methods are independent UI actions: they read or
 * write the remember-name flag and tell the view to show or hide elements.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.enums.AppSharedEnum;
import com.zensalio.judicialzjjzmfx.model.IAppLoginModel;
import com.zensalio.judicialzjjzmfx.model.impl.AppLoginModelImpl;
import com.zensalio.judicialzjjzmfx.observable.AppLoginOb;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.view.IAppLoginView;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.common.shared.UserShared;

import java.io.IOException;

public class AppLoginVm{
    Boolean eyeOpen = false;
    private IAppLoginView iAppLoginView;
    private IAppLoginModel iAppLoginModel;

    public AppLoginVm(IAppLoginView view){
        iAppLoginView=view;
        iAppLoginModel=new AppLoginModelImpl();
    }

    /**
     * app登录
     */
    public void applogin(AppLoginOb appLoginOb){
        // Connectivity is checked first. When offline, only a toast is shown; the view gets no
        // failure code and no loading indicator.
        if(!NetworkUtils.isConnected()){
            //弹出提示
            ToastUtils.showLongToast(R.string.txSystem_common_netnotexist);
            return;
        }
        // An empty user name or password returns code -2 before any request is made.
        if(StringUtils.isEmpty(appLoginOb.userName.get())||StringUtils.isEmpty(appLoginOb.userPwd.get())){
            //账号密码为空
            iAppLoginView.appLoginFailure(-2);
            return;
        }
        // Loading is shown only after both checks pass, so the early returns never leave a spinner
        // that no callback would stop.
        iAppLoginView.showLoading();
        iAppLoginModel.appLogin(appLoginOb.userName.get(),appLoginOb.userPwd.get() ,new AppLoginHttpCallBack());
    }

    /**
     * 点击事件
     */
    public void showPwdText(){
        // eyeOpen starts as false, so the first call shows the password and each later call
        // switches back and forth.
        if(eyeOpen){
            //隐藏密码
            iAppLoginView.hidePwd();
            eyeOpen=false;
        }else{
            //显示密码
            iAppLoginView.showPwd();
            eyeOpen=true;
        }
    }

    /**
     * 记住用户名事件
     */
    public void isRememberName(boolean isChecked){
        // Stores the checkbox state as given, unlike appRememberName, which flips whatever value
        // is stored.
        if(isChecked){
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),true);
        }else{
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),false);
        }
    }

    /**
     * 记住用户名事件
     */
    public void appRememberName() {
        // Flips the stored flag, so calling it twice in a row leaves the original value.
        Boolean b = SharedPreferencesUtils.getSharedPreferencesByKeyBoolean(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode());
        if(b){
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),false);
        }else{
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(),true);
        }
    }

    /**
     * 是否展示记住用户名
     */
    public void isShowRememberName(){
        // When the flag is set, the name shown is the one from the user bean last saved to
        // preferences by a successful login.
        Boolean b = SharedPreferencesUtils.getSharedPreferencesByKeyBoolean(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode());
        if(b){
            SysUserBean sysUserBean = UserShared.getUserSharedPreferences();
            iAppLoginView.showAppRememberName(sysUserBean.getUserName());
        }else{
            iAppLoginView.hideAppRememberName();
        }
    }

    /**
     * 是否展示人脸登录
     */
    public void isShowFaceLogin(){
        // Face login is offered with no condition checked.
        iAppLoginView.showFaceLogin();
    }

    public void appFaceLogin() {
        // Passing true asks the view to go to the face-login flow.
        iAppLoginView.isGotoFaceLogin(true);
    }

    /**
     * 检查实体类上的参数，有些参数可能为空
     */
    private int checkSysUserBean(SysUserBean sysUserBean){
        // Returns -1 when the unique id or the login name is empty, otherwise 1. The callback
        // treats any value other than 1 as a failure code.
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
            // Loading is stopped before the body is examined, so every success callback clears it,
            // whatever the body holds.
            iAppLoginView.stopLoading();
            if(StringUtils.isNotBlank(result)){
                // A parse or storage exception inside this block is caught and reported as 404,
                // the same code a network failure gets.
                try {
                    SysUserBean sysUserBean = JsonUtil.parseObject(result,SysUserBean.class);
                    if(sysUserBean!=null){
                        int userCode = checkSysUserBean(sysUserBean);
                        if(userCode==1){
                            // The user bean and its access token are saved before initUser sets up
                            // the current user, and the view is notified last.
                            UserShared.setUserSharedPreferences(sysUserBean);
                            TokenShared.setTokenSharedPreferences(sysUserBean.getToken_access());
                            //初始化用户信息
                            UserShared.initUser(sysUserBean);
                            iAppLoginView.appLoginSuccess();
                        }else{
                            iAppLoginView.appLoginFailure(userCode);
                        }
                    }else{
                        iAppLoginView.appLoginFailure(-1);//用户数据有误
                    }
                } catch (Exception e) {
                    //用户数据有误
                    iAppLoginView.appLoginFailure(404);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iAppLoginView.stopLoading();
            // Loading is stopped before the failure is reported, matching the success path.
            iAppLoginView.appLoginFailure(404);
        }
    }



}
