package com.zensalio.txbase.common.util;

import android.os.Build;

/**
 * 按手机厂商选择推送通道
 */
public class PushUtil {

    public static boolean canXiaoMiPush() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean canHuaWeiPush() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
