/*
 * Persists the time of the last location upload as a string in the private "GPS" preferences file
 * under the key "gpstime", where the getter and the setter share both names.
 */
package com.zensalio.txsystem.common.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;

public class GpsShared {
    /**
     * 获取上次上传位置时间
     * @return
     */
    public static String getGpsUploadTime(){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("GPS",Context.MODE_PRIVATE);
        // Until setGpsUploadTime has run, this returns an empty string rather than null.
        return sp.getString("gpstime","");
    }

    /**
     * 保存上次上传位置时间
     * @param time
     */
    public static void setGpsUploadTime(String time){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("GPS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("gpstime",time);
        // commit writes synchronously, so a getGpsUploadTime call made right after this sees the
        // new value.
        editor.commit();
    }
}
