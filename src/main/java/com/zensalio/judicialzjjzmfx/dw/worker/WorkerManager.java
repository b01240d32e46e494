package com.zensalio.judicialzjjzmfx.dw.worker;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 后台定位：定时取一个位置点（LocationWorker），以页面保存的用户（dw_*）上报到定位服务。
 */
public class WorkerManager {

    private static final String TAG = "WorkerManager";
    /**
     * 上报间隔，5 分钟。
     */
    static final long INTERVAL = 5 * 60 * 1000L;

    private static Handler handler;

    private static final Runnable REPORT_TASK = new Runnable() {
        @Override
        public void run() {
            if (StringUtils.isNotEmpty(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_sqjzryId"))) {
                LocationWorker.requestLocation(new ReportCallback());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    /**
     * 开始定时上报；已开始时不重复。
     */
    public static synchronized void start() {
        if (handler != null) {
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        handler.post(REPORT_TASK);
    }

    private static final class ReportCallback implements LocationWorker.LocationCallback, HttpClient2.ResponseListener {
        @Override
        public void onGpsSuccess(JSONObject data) {
            String time = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
            Map<String, String> params = new HashMap<>();
            params.put("sqjzryId", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_sqjzryId"));
            params.put("sqjzryName", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_sqjzryName"));
            params.put("jzjgId", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_jzjgId"));
            params.put("dwhm", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_phone"));
            params.put("dwsbh", Build.MODEL);
            params.put("dwsj", time);
            params.put("dwrq", time.substring(0, 8));
            params.put("gpsTime", time);
            params.put("jdzbxl", data.getString("lon"));
            params.put("wdzbxl", data.getString("lat"));
            params.put("address", data.getString("address"));
            HttpClient2.post(ServerConfig.locationServiceUrl + "/point/active-report", params, this);
        }

        @Override
        public void onGpsFailure(int code) {
            Log.i(TAG, "定位失败:" + code);
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            Log.i(TAG, "定位点上报失败");
        }

        @Override
        public void requestSuccess(String result) {
            Log.i(TAG, "定位点上报:" + result);
        }
    }
}
