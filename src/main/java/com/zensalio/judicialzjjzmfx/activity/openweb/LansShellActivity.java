package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessLauncher;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 统一登录的网页（/app/openweb/lansshell）：打开 extras 里的 host；hasParam 时带上用 aeskey 加密的账号。
 * 页面可调用人脸、二维码扫描和定位（各由 ServerConfig.AppState 的开关放行），结果回给页面
 */
public class LansShellActivity extends BaseActivity {
    final String TAG = LansShellActivity.class.getSimpleName();
    /**
     * 等待原生结果的页面回调，以功能名（face、qrcode_scan、gps）为键，答复后移除
     */
    Map<String, BridgeCallback> pendingCallbacks = new HashMap<>();
    BridgeWebView webView;
    private Handler resultHandler;

    /**
     * 人脸认证的结果
     */
    enum LansShellActivityLoadResult {
        success, fail
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_lansshell);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.lansshell_title);
        resultHandler = new LansShellActivityResultHandler(this);
        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new BridgeWebChromeClient(this, new LansShellActivityViewFileHandler(this)));
        webView.setDefaultHandler(new LansShellActivityJsHandler(this));
        webView.loadUrl(startUrl());
    }

    private String startUrl() {
        String host = getIntent().getStringExtra("host");
        if (!getIntent().getBooleanExtra("hasParam", false)) {
            return host;
        }
        String account = AES.encrypt(ServerConfig.ExtraConfig.option03, getIntent().getStringExtra("aeskey")).trim();
        try {
            return host + (host.contains("?") ? "&" : "?") + "param=" + URLEncoder.encode(account, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return host;
        }
    }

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

    void requestLocation() {
        new LocationHelper(this, new LansShellActivityLocationCallback(this)).startLocation();
    }

    /**
     * 人脸认证结果回给页面：code 1 成功，-1 失败
     */
    void onResultDispatch(LansShellActivityLoadResult result) {
        BridgeCallback callback = pendingCallbacks.remove("face");
        if (callback != null) {
            JSONObject res = new JSONObject();
            res.put("code", result == LansShellActivityLoadResult.success ? "1" : "-1");
            callback.respond(res.toJSONString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            Message message = resultHandler.obtainMessage(101, resultCode == Activity.RESULT_OK ? "success" : "fail");
            resultHandler.sendMessage(message);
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
