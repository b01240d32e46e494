package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页应用的壳：打开 ServerConfig.judicalSjtUrl 的首页，页面可调用人脸、二维码扫描和定位
 * （各由 ServerConfig.AppState 的开关放行），结果回给页面
 */
public class ShellActivity extends BaseActivity {
    /**
     * 等待原生结果的页面回调，以功能名（face、qrcode_scan、gps）为键，答复后移除
     */
    Map<String, BridgeCallback> pendingCallbacks = new HashMap<>();
    BridgeWebView webView;
    private Handler resultHandler;

    /**
     * 人脸认证的结果
     */
    enum ShellActivityLoadResult {
        success, fail
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_shell);
        resultHandler = new ShellActivityResultHandler(this);
        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new BridgeWebChromeClient(this, new ShellActivityViewFileHandler(this)));
        webView.setDefaultHandler(new ShellActivityJsHandler(this));
        webView.loadUrl(ServerConfig.judicalSjtUrl + "/");
    }

    void openFaceCaptureActivity(JsMessageBean bean, BridgeCallback callback) {
        WebShellCalls.openFace(this, pendingCallbacks, bean, callback);
    }

    void requestLocation() {
        WebShellCalls.requestLocation(this, new ShellActivityLocationCallback(this));
    }

    void onResultDispatch(ShellActivityLoadResult result) {
        WebShellCalls.respondFace(pendingCallbacks, result == ShellActivityLoadResult.success);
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
