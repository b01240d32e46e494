// Stand-in for the NetEase IM SDK (nimlib) NIMClient, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static Context context;
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.loginInfo = info;
        NIMClient.options = options != null ? options : new SDKOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    /** The logged-in account (given to init or to AuthService.login), or null when none is. */
    public static String getCurrentAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            if (clazz == MsgService.class) {
                service = new MsgService();
            } else if (clazz == MsgServiceObserve.class) {
                service = new MsgServiceObserve();
            } else if (clazz == AuthService.class) {
                service = new AuthService();
            } else if (clazz == UserService.class) {
                service = new UserService();
            } else {
                throw new IllegalArgumentException("no such service: " + clazz.getName());
            }
            services.put(clazz, service);
        }
        return (T) service;
    }
}
