package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 统一登录的网页（/app/openweb/lansshell）：打开 extras 里的 host；hasParam 时带上用 aeskey 加密的账号。
 * 页面可调用人脸、二维码扫描和定位（各由 ServerConfig.AppState 的开关放行），结果回给页面
 */
public class LansShellActivity extends WebShellActivity {
    final String TAG = LansShellActivity.class.getSimpleName();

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

    void requestLocation() {
        new LocationHelper(this, new LansShellActivityLocationCallback(this)).startLocation();
    }

    void onResultDispatch(LansShellActivityLoadResult result) {
        respondFace(result == LansShellActivityLoadResult.success);
    }
}
