/*
 * Writes the given GPS time string under key gpstime in the private GPS preferences file,
 * committing synchronously; a null value removes the key.
 */
package com.zensalio.txsystem.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;

public class GpsStorage {
	/**
	 * 保存GPS收到的时间
	 * @param gpsTime 时间
	 */
	public static void saveGpsTime(String gpsTime){
		SharedPreferences user = AppContext.getContext()
				.getSharedPreferences("GPS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = user.edit();
		editor.putString("gpstime", gpsTime);
		editor.commit();
	}
}
