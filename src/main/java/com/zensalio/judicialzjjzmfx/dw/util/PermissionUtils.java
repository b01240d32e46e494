package com.zensalio.judicialzjjzmfx.dw.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.zensalio.txbase.common.util.AppContext;

/**
 * 定位保活所需的系统设置：电池优化、通知、自启动。
 */
public class PermissionUtils {

    public static boolean isIgnoringBatteryOptimizations() {
        Context context = AppContext.getContext();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean checkNotifySetting() {
        return NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled();
    }

    /**
     * 打开厂商的自启动管理界面；找不到时打开本应用的详情设置。返回时带 requestCode。
     */
    public static void jumpStartInterface(Activity activity, int requestCode) {
        Intent intent = new Intent();
        ComponentName componentName = null;
        switch (MobileUtils.getMobileManf().toLowerCase()) {
            case "xiaomi":
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "huawei":
                componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "oppo":
            case "realme":
                componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                break;
            case "meizu":
                componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            default:
                break;
        }
        if (componentName != null) {
            intent.setComponent(componentName);
        }
        if (componentName == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
