package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessLauncher;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;

import java.util.Map;

/**
 * 网页壳（LansShellActivity、ShellActivity）共用的原生调用：人脸、二维码扫描、定位，结果回给页面
 */
final class WebShellCalls {
    private WebShellCalls() {
    }

    /**
     * 页面要求人脸认证：记下回调，打开活体检测（需已存人脸照片 dw_faceimgid，由 message 带来）
     */
    static void openFace(Activity activity, Map<String, BridgeCallback> pending, JsMessageBean bean, BridgeCallback callback) {
        if (StringUtils.isNotEmpty(bean.getMessage())) {
            SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_faceimgid", bean.getMessage());
        }
        pending.put("face", callback);
        LivenessLauncher.startLiveness(activity, StringUtils.isNotEmpty(bean.getRemark()) ? bean.getRemark() : "0");
    }

    static void requestLocation(Activity activity, LocationHelper.LocationCallback callback) {
        new LocationHelper(activity, callback).startLocation();
    }

    /**
     * 人脸认证结果回给页面：code 1 成功，-1 失败
     */
    static void respondFace(Map<String, BridgeCallback> pending, boolean success) {
        BridgeCallback callback = pending.remove("face");
        if (callback != null) {
            JSONObject res = new JSONObject();
            res.put("code", success ? "1" : "-1");
            callback.respond(res.toJSONString());
        }
    }

    /**
     * 活体检测（101）的结果交给页面的结果 Handler；二维码扫描（201）的结果直接回给页面
     */
    static void onActivityResult(Map<String, BridgeCallback> pending, Handler resultHandler, int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            resultHandler.sendMessage(resultHandler.obtainMessage(101, resultCode == Activity.RESULT_OK ? "success" : "fail"));
        } else if (requestCode == 201) {
            BridgeCallback callback = pending.remove("qrcode_scan");
            if (callback != null) {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("result_type", 0) == 1;
                callback.respond(ok ? data.getStringExtra("result_string") : "");
            }
        }
    }
}
