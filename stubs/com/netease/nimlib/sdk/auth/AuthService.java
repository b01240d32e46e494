// Stand-in for the NetEase IM SDK (nimlib) AuthService, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;

/** With no IM server to check the token, any account logs in; messages then go out from it. */
public class AuthService {

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return new InvocationFuture<>(ResponseCode.RES_EPARAM, null);
        }
        // the account is kept where init keeps the one it is given
        NIMClient.init(NIMClient.getContext(), info, NIMClient.getOptions());
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, info);
    }
}
