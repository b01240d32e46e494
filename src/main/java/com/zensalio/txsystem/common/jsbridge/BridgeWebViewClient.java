package com.zensalio.txsystem.common.jsbridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zensalio.txbase.common.util.AppContext;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * WebView信息交互客户端
 */

public class BridgeWebViewClient  extends WebViewClient {
    /**
     * The bridge view whose startup queue and message methods are used.
     */
    private BridgeWebView w;

    public BridgeWebViewClient(BridgeWebView webView)
    {
        this.w = webView;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);
    }
    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        //注入WebViewJavascriptBridge.js
        BridgeUtil.loadLocalJs(view,"js/WebViewJavascriptBridge.js");

        // Runs after the injection, so the queued messages reach a page that already has the
        // bridge script; clearing the queue keeps a later page load from sending them again.
        if (w.getStartupMessage() != null) {
            for (BridgeMessage m : w.getStartupMessage()) {
                w.dispatchMessage(m);
            }
            w.setStartupMessage(null);
        }
        afterPageFinished(view,url);
    }
    /**
     * Hook for subclasses; runs after injection and startup dispatch.
     */
    protected void afterPageFinished(WebView view, String url){
        // 供子类扩展
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Any load error reported here swaps in the bundled error page.
        super.onReceivedError(view, errorCode, description, failingUrl);
        //当加载出错的时候，跳转到自定义加载失败页面
        view.loadUrl("file:///android_asset/html/error.html");
        Log.i("BridgeWebViewClient", "onReceivedError-->" + failingUrl+"\n"+description);

    }
    //api low
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("BridgeWebViewClient", "shouldOverrideUrlLoading-->" + url);

        try {
            // Decoded first so the prefix checks and handleReturnData see plain text, for example
            // %3A becomes a colon; UTF-8 is always supported, so the catch is not expected to run.
            url = URLDecoder.decode(url,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 如果是返回数据
        if (url.startsWith("yy://return/")) {
            w.handleReturnData(url);
            return true;
        } else if (url.startsWith("yy://")) {//自定义
            w.flushMessageQueue();
            return true;
        }
        else if(url.startsWith("tel:")){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is started through the activity hosting the view, as found by
            // AppContext.getActivity.
            AppContext.getActivity(view).startActivity(intent);
            return true;
        }

        // Subclasses claim extra URLs by overriding shouldInterceptUrl; false falls through to
        // WebViewClient's default.
        return shouldInterceptUrl(url) ? true : super.shouldOverrideUrlLoading(view,url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // This overload exists from API 24 and runs the same routing there; older levels call the
        // String overload instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            String url = request.getUrl().toString();
            Log.i("BridgeWebViewClient", "shouldOverrideUrlLoading 24-->" + url);

            try {
                url = URLDecoder.decode(url,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // 如果是返回数据
            if (url.startsWith("yy://return/")) {
                w.handleReturnData(url);
                return true;
            } else if (url.startsWith("yy://")) {//自定义
                w.flushMessageQueue();
                return true;
            }
            else if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                AppContext.getActivity(view).startActivity(intent);
                return true;
            }

            return shouldInterceptUrl(url) ? true : super.shouldOverrideUrlLoading(view,request);

        }else{
           return super.shouldOverrideUrlLoading(view,request);
        }
    }

    protected boolean shouldInterceptUrl(String url){
        return false;
    }

}
