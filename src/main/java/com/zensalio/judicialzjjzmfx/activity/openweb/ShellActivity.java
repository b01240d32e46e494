package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.push.ServerConfig;


/**
 * 网页应用的壳：打开 ServerConfig.judicalSjtUrl 的首页，页面可调用人脸、二维码扫描和定位
 * （各由 ServerConfig.AppState 的开关放行），结果回给页面
 */
public class ShellActivity extends WebShellActivity {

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

    void requestLocation() {
        new LocationHelper(this, new ShellActivityLocationCallback(this)).startLocation();
    }

    void onResultDispatch(ShellActivityLoadResult result) {
        respondFace(result == ShellActivityLoadResult.success);
    }
}
