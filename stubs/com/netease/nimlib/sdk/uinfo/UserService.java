// Stand-in for the NetEase IM SDK (nimlib) UserService, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/** With no server there are no profiles to fetch: an account's name is its own id. */
public class UserService {

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            list.add(getUserInfo(account));
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    public NimUserInfo getUserInfo(String account) {
        return new NimUserInfo(account, account, null);
    }
}
