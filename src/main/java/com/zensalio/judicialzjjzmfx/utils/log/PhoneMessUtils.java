/*
 * Builds a one-line description of the device from android.os.Build fields (brand, manufacturer,
 * model, both CPU ABIs and SDK level), ending each label and value with "**".
 */
package com.zensalio.judicialzjjzmfx.utils.log;

import android.os.Build;

public class PhoneMessUtils {
	public static String getPhoneMess()
	{
		String phoneMess = "";
		
		phoneMess += "**品牌::" + android.os.Build.BRAND + "**";
		phoneMess += "手机制造商::" + android.os.Build.MANUFACTURER + "**";
		phoneMess += "手机型号::" + android.os.Build.MODEL + "**";
		phoneMess += "CPU架构::" + android.os.Build.CPU_ABI + "**"+ android.os.Build.CPU_ABI2 + "**";
		phoneMess += "SDK::" + android.os.Build.VERSION.SDK_INT + "**";
		
		return phoneMess;
	}
}
