// Stand-in for the NetEase IM SDK (nimlib) UserService, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The profiles this device knows; with no server, an account nobody named shows its own id as name. */
public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            list.add(getUserInfo(account));
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    public NimUserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        return info != null ? info : new NimUserInfo(account, account, null);
    }

    public void saveUserInfo(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }
}
