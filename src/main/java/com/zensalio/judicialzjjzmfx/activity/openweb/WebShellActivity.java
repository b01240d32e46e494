package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessLauncher;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页壳（LawShellActivity、LansShellActivity、ShellActivity）共用的部分：网页的返回，
 * 页面调用的人脸与二维码扫描，结果回给页面
 */
abstract class WebShellActivity extends BaseActivity {
    /**
     * 等待原生结果的页面回调，以功能名（face、qrcode_scan、gps）为键，答复后移除
     */
    Map<String, BridgeCallback> pendingCallbacks = new HashMap<>();
    BridgeWebView webView;
    /**
     * 收到活体检测（101）的结果，what 101，obj "success" 或 "fail"
     */
    Handler resultHandler;

    /**
     * 页面要求人脸认证：记下回调，打开活体检测（需已存人脸照片 dw_faceimgid，由 message 带来）
     */
    void openFaceCaptureActivity(JsMessageBean bean, BridgeCallback callback) {
        if (StringUtils.isNotEmpty(bean.getMessage())) {
            SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_faceimgid", bean.getMessage());
        }
        pendingCallbacks.put("face", callback);
        LivenessLauncher.startLiveness(this, StringUtils.isNotEmpty(bean.getRemark()) ? bean.getRemark() : "0");
    }

    /**
     * 人脸认证结果回给页面：code 1 成功，-1 失败
     */
    void respondFace(boolean success) {
        BridgeCallback callback = pendingCallbacks.remove("face");
        if (callback != null) {
            JSONObject res = new JSONObject();
            res.put("code", success ? "1" : "-1");
            callback.respond(res.toJSONString());
        }
    }

    /**
     * 活体检测（101）的结果交给 resultHandler；二维码扫描（201）的结果直接回给页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            resultHandler.sendMessage(resultHandler.obtainMessage(101, resultCode == Activity.RESULT_OK ? "success" : "fail"));
        } else if (requestCode == 201) {
            BridgeCallback callback = pendingCallbacks.remove("qrcode_scan");
            if (callback != null) {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("result_type", 0) == 1;
                callback.respond(ok ? data.getStringExtra("result_string") : "");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
