/*
 * Builds one text line of device facts: brand, maker, model, both CPU ABI fields and SDK level,
 * each ending in a ** separator.
 */
package com.zensalio.judicialzjjzmfx.devicelog;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceInfoBuilder {

    public static String getDeviceSummary(){
        String brand = "**品牌::" + android.os.Build.BRAND + "**";
        String manufacturer = "手机制造商::" + Build.MANUFACTURER+ "**";
        String model = "手机型号::" + Build.MODEL+ "**";
        String cpuArchitecture = "CPU架构::" + Build.CPU_ABI+ "**" + Build.CPU_ABI2+ "**";
        String sdk = "SDK::" + Build.VERSION.SDK_INT+ "**";
        return brand+manufacturer+model+cpuArchitecture+sdk;
    }

}
