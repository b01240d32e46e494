package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.txbase.common.base.BaseActivity;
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

    void openFaceCaptureActivity(JsMessageBean bean, BridgeCallback callback) {
        WebShellCalls.openFace(this, pendingCallbacks, bean, callback);
    }

    void requestLocation() {
        WebShellCalls.requestLocation(this, new LansShellActivityLocationCallback(this));
    }

    void onResultDispatch(LansShellActivityLoadResult result) {
        WebShellCalls.respondFace(pendingCallbacks, result == LansShellActivityLoadResult.success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebShellCalls.onActivityResult(pendingCallbacks, resultHandler, requestCode, resultCode, data);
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
