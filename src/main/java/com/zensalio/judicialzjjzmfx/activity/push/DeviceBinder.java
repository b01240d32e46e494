/*
 * Registers this device's push channel id with the backend. bindDevice reads the user id from
 * ServerConfig.ExtraConfig.option01 and builds a form with that id, the channel id and the
 * vendor's two-digit code. It posts the form asynchronously to the bind action under
 * ServerConfig.judicialFxUrl. The outcome arrives later in BindResultCallback, which only logs it:
 * nothing is returned to the caller and nothing is retried.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.util.Log;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeviceBinder {

    private static final String logTag = "b";

    /**
     * Each constant carries the code that bindDevice sends as the deviceType form field.
     */
    public enum PushVendor {

        BAIDU("01"),

        IOS("02"),

        HUAWEI("03"),

        XIAOMI("04");

        private String code;

        PushVendor(String code) {
            this.code = code;
        }

    }


    /**
     * A bind counts as successful only when the response is non-blank, parses to a non-null
     * ApiResult, and its state equals "1". Every other path logs the same failure line, including
     * a network failure, a blank body, a null result, any other state and an exception thrown
     * while parsing.
     */
    private static final class BindResultCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request request, IOException e) {
            Log.i(logTag, "推送设备绑定失败!");
        }

        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.isNotBlank(response)) {
                try {
                    ApiResult result = JsonHelper.parseResult(response);
                    if (result != null) {
                        if ("1".equals(result.getState())) {
                            Log.i(logTag, "推送设备绑定成功!");
                        } else {
                            Log.i(logTag, "推送设备绑定失败!");
                        }
                    } else {
                        Log.i(logTag, "推送设备绑定失败!");
                    }
                } catch (Exception e) {
                    Log.i(logTag, "推送设备绑定失败!");
                }
            } else {
                Log.i(logTag, "推送设备绑定失败!");
            }
        }
    }

    /**
     * vendorEnum must be non-null: reading vendorEnum.code happens outside the try, so a null
     * vendor throws to the caller before any request is made.
     */
    public static void bindDevice(String channelId, PushVendor vendorEnum) {
        String useruuid = ServerConfig.ExtraConfig.option01;

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("useruuid", useruuid);
        bodyMap.put("channelId", channelId);
        bodyMap.put("deviceType", vendorEnum.code);

        String url = ServerConfig.judicialFxUrl + "/app/device/bind.action";
        // An exception thrown while starting the request is printed and swallowed, so the caller
        // cannot tell whether a request went out.
        try {
            HttpUtil.postFormAsync(url, bodyMap, new BindResultCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
