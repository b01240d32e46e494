package com.zensalio.judicialzjjzmfx.dw.util;

import com.zensalio.judicialzjjzmfx.activity.push.DeviceBinder;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

/**
 * 推送令牌与用户绑定：用户（页面 saveuser）与令牌（推送注册）先后到达，两者都有时才绑定。
 */
public class TokenBindUtil {

    public static void bindToken() {
        String userId = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_sqjzryId");
        String pushKey = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_pushkey");
        String pushType = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_pushtype");
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(pushKey) || StringUtils.isEmpty(pushType)) {
            return;
        }
        ServerConfig.ExtraConfig.option01 = userId;
        DeviceBinder.bindDevice(pushKey, DeviceBinder.PushVendor.valueOf(pushType));
    }
}
