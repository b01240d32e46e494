/*
 * Registers this device's push token with the backend. deviceBind posts the user uuid from
 * ServerConfig, the token and a two-digit device code to judicialFxUrl plus the bind path without
 * blocking. A private callback then logs the outcome.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.util.Log;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：各推送平台推送绑定工具类
 *
 */
public class PushBindDeviceUtils {

    private static final String TAG = PushBindDeviceUtils.class.getSimpleName();

    /**
     * Each constant carries the two-digit code sent as deviceType; HUAWEI, for example, sends
     * "03".
     */
    public enum PushDevice {
        BAIDU("01"),//百度推送
        IOS("02"),//ios 苹果手机
        HUAWEI("03"),//华为推送
        XIAOMI("04");//小米推送

        private String code;

        PushDevice(String code) {
            this.code = code;
        }
    }

    /**
     * Posts the user uuid, push channel id and device code asynchronously. ServerConfig.ExtraConfig.option01 is
     * read at call time, so it must be set first. The result is only logged and nothing is
     * retried.
     */
    public static void deviceBind(String channelId, PushDevice pushDevice) {
        Map<String, String> requestParam = new HashMap<String, String>();
        requestParam.put("useruuid", ServerConfig.ExtraConfig.option01);
        requestParam.put("channelId",channelId);
        requestParam.put("deviceType", pushDevice.code);
        String url = ServerConfig.judicialFxUrl + "/app/device/bind.action";
        try {
            // Only exceptions thrown synchronously by postAsyn are caught here; network failures
            // arrive later in requestFailure.
            HttpUtil.postAsyn(url, requestParam, new DeviceBindHttpCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is logged only when the body is non-blank, parses to a non-null ApiResult and has
     * state "1". Any other state, including null (the string literal is on the left), is logged as
     * a failure, as is a parse exception.
     */
    private static final class DeviceBindHttpCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            if(StringUtils.isNotBlank(result)) {
                try {
                    ApiResult res = JsonUtil.parseJsonBean(result);
                    if (res != null) {
                        if ("1".equals(res.getState())) {
                            Log.i(TAG, "推送设备绑定成功!");
                        } else {
                            Log.i(TAG, "推送设备绑定失败!");
                        }
                    } else {
                        Log.i(TAG, "推送设备绑定失败!");
                    }
                } catch (Exception e) {
                    Log.i(TAG, "推送设备绑定失败!");
                }
            } else {
                Log.i(TAG, "推送设备绑定失败!");
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // A network failure is only logged, and nothing tells the caller.
            Log.i(TAG, "推送设备绑定失败!");
        }
    }
}
