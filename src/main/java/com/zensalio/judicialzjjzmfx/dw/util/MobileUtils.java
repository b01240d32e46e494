package com.zensalio.judicialzjjzmfx.dw.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.txbase.common.util.AppContext;

/**
 * 手机设备信息。
 */
public class MobileUtils {

    /**
     * 手机厂商，如 Xiaomi、HUAWEI。
     */
    public static String getMobileManf() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /**
     * 设备号；取不到 IMEI（无权限或 Android 10 以上）时用 ANDROID_ID。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        Context context = AppContext.getContext();
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            imei = "";
        }
        if (imei == null || imei.isEmpty()) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    /**
     * SIM 卡序列号，取不到时为空串。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSim() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String sim = tm == null ? null : tm.getSimSerialNumber();
            return sim == null ? "" : sim;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 页面 "imei" 请求的设备信息。
     */
    public static JSONObject getDeviceMess() {
        JSONObject mess = new JSONObject();
        mess.put("imei", getIMEI());
        mess.put("sim", getSim());
        mess.put("manufacturer", getMobileManf());
        mess.put("brand", Build.BRAND);
        mess.put("model", Build.MODEL);
        mess.put("sdk", Build.VERSION.SDK_INT);
        mess.put("release", Build.VERSION.RELEASE);
        return mess;
    }
}
