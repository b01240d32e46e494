/*
 * Drives the login screen. It keeps the remember-account flag in shared preferences, sends
 * credentials through an AppLoginModelImpl, stores the returned user and token, signs in to the
 * NIM AuthService and then asks the model for login status. login checks the network and the two
 * fields before calling model.save. LoginCallback validates the reply and, on success, chains into
 * fetchLoginStatus, whose StatusCallback picks the next view step. Outcomes reach the ViewCallback
 * view as numeric codes through onIndex and onItem.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.enums.AppSharedEnum;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.storage.TokenStorage;
import com.zensalio.txsystem.storage.UserStorage;

import java.io.IOException;

public class LoginPresenter {

    private com.zensalio.judicialzjjzmfx.model.PairCallback model;

    private com.zensalio.judicialzjjzmfx.callback.ViewCallback view;

    /**
     * Records whether toggleLoading last called onShow. It starts false, so the first toggle shows
     * the loading view.
     */
    Boolean loadingShown = false;

    public LoginPresenter(com.zensalio.judicialzjjzmfx.callback.ViewCallback v) {

        view = v;

        model = new com.zensalio.judicialzjjzmfx.model.impl.AppLoginModelImpl();
    }

    /**
     * Inverts the stored remember-account flag, while setRememberName writes the same key with an
     * explicit value. autoLogin reads this key.
     */
    public void toggleRememberName() {

        // 切换记住账号状态
        if (SharedPreferencesUtils.getSharedPreferencesByKeyBoolean(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode())) {
            // is true

            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(), false);
        } else {

            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(), true);
        }
    }

    public void fetchLoginStatus() {

        model.start(new StatusCallback());

    }

    /**
     * 退出应用
     */
    public void exitLogin() {

        view.onQuit();
    }

    /**
     * 检查是否记住账号
     */
    public void autoLogin() {

        // With the flag set, the stored user's name goes to showMessage; otherwise onNext moves
        // the view on.
        if (SharedPreferencesUtils.getSharedPreferencesByKeyBoolean(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode())) {

            SysUserBean user = UserStorage.loadUser();
            view.showMessage(user.getUserName());
        } else {

            view.onNext();
        }
    }

    /**
     * 点击登录按钮
     */
    public void login(AppLoginViewModel vm) {

        // 检查网络
        if (NetworkUtils.isAvailable()) {

            // Both fields must be non-empty, or onIndex(-2) is reported without a request. The
            // password is also handed to LoginCallback so it can be stored with the user.
            if (!StringUtils.isEmpty(vm.userName.get()) && !StringUtils.isEmpty(vm.password.get())) {

                view.onStartLoad();
                model.save(vm.userName.get(), vm.password.get(), new LoginCallback(vm.password.get()));
            } else {

                view.onIndex(-2);
            }
        } else {

            // With no network, only a toast is shown and no loading call reaches the view.
            ToastUtils.showResource(R.string.txSystem_common_netnotexist);
        }
    }

    public void setRememberName(boolean remember) {

        if (remember) {
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(), true);
        } else {
            SharedPreferencesUtils.setSharedPreferencesKeyValue(AppSharedEnum.SHARED_LOGIN_REMEMBERNAME.getCode(), false);
        }
    }


    /**
     * 刷新视图
     */
    public void refreshView() {

        view.setEnabled(true);
    }

    /**
     * 验证用户
     *
     * @param user 已登录用户信息
     * @return 是否通过
     */
    private int validateUser(SysUserBean user) {

        // Returns 1 only when both the user UUID and the user name are non-empty, and -1
        // otherwise. LoginCallback passes any value other than 1 straight to onIndex.
        if (StringUtils.isEmpty(user.getUserUuid())) {

            return -1;
        }

        if (StringUtils.isEmpty(user.getUserName())) {

            return -1;
        }

        return 1;
    }

    public void toggleLoading() {
        if (this.loadingShown) {
            view.onHide();
            this.loadingShown = false;
        } else {
            view.onShow();
            this.loadingShown = true;
        }
    }

    /**
     * Handles the status reply that follows a successful login, calling stopLoading first. A state
     * of 1 leads to onTimeout, any other state to onItem(-1), and a null result to onIndex(-1). A
     * network failure or an exception while parsing gives onIndex(404); a null state throws inside
     * the try, so it also ends there. An empty body only stops loading.
     */
    private final class StatusCallback implements HttpUtil.HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.stopLoading();
            view.onIndex(404);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            view.stopLoading();

            if (StringUtils.isNotEmpty(json)) {

                try {

                    ApiResult result = JsonHelper.parseResult(json);
                    if (result != null) {

                        if (result.getState().equals("1")) {

                            view.onTimeout();
                        } else {

                            view.onItem(-1);
                        }
                    } else {

                        view.onIndex(-1);
                    }
                } catch (Exception ex) {

                    view.onIndex(404);
                }
            }
        }
    }

    /**
     * Holds the typed password so that a validated user can be saved with it.
     */
    private final class LoginCallback implements HttpUtil.HttpCallback {

        private String password; // 用户密码

        public LoginCallback(String p) {

            password = p;
        }

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.stopLoading();
            view.onIndex(404);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            if (StringUtils.isNotEmpty(json)) {

                try {

                    // A parse exception ends in onIndex(404), as a network failure does, and a
                    // null bean gives onIndex(-1).
                    SysUserBean model = JsonHelper.parseObject(json, SysUserBean.class);
                    if (model != null) {

                        int status = validateUser(model);
                        if (status == 1) {

                            // 记住用户
                            model.setUserShowPwd(password);
                            // The password is set on the bean before saveUser. The access token is
                            // stored next, then the user state is published, and the NIM login
                            // uses the bean's accid and token.
                            UserStorage.saveUser(model);
                            TokenStorage.saveToken(model.getToken_access());

                            // 登录成功
                            UserStorage.publishUserState(model);
                            // the IM account kept with the user: messages go out from it
                            NIMClient.getService(AuthService.class).login(new LoginInfo(model.getAccid(), model.getToken()));
                            // Loading is not stopped here; StatusCallback calls stopLoading when
                            // the status reply arrives.
                            fetchLoginStatus();
                        } else {

                            view.stopLoading();
                            view.onIndex(status);
                        }
                    } else {

                        view.stopLoading();
                        view.onIndex(-1);
                    }
                } catch (Exception ex) {

                    view.stopLoading();
                    view.onIndex(404);
                }
            } else {

                // An empty body ends the loading state without sending any code to the view.
                view.stopLoading();
            }
        }
    }
}
