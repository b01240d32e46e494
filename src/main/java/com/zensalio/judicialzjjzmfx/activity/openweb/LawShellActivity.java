package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.push.ServerConfig;

/**
 * 法律法规（/app/openweb/lawshell）：法律服务的网页，页面发来的调用都不处理
 */
public class LawShellActivity extends WebShellActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_lawshell);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.lawshell_title);
        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new BridgeWebChromeClient(this, new LawShellActivityViewFileHandler(this)));
        webView.setDefaultHandler(new LawShellActivityJsHandler(this));
        webView.loadUrl(ServerConfig.judicialZjUrl + "/");
    }
}
