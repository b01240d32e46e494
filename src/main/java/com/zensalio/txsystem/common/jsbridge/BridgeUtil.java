package com.zensalio.txsystem.common.jsbridge;

import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * JS 桥工具：协议前缀与本地 JS 注入
 */
public class BridgeUtil {

    static final String YY_RETURN_DATA = "yy://return/";
    static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    static final String FETCH_QUEUE = "_fetchQueue";

    //yy://return/{function}/{data} 中的 function
    static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int split = temp.indexOf('/');
        return split < 0 ? temp : temp.substring(0, split);
    }

    //yy://return/{function}/{data} 中的 data
    static String getDataFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int split = temp.indexOf('/');
        return split < 0 ? "" : temp.substring(split + 1);
    }

    //把 assets 中的 js 文件注入页面
    public static void loadLocalJs(WebView view, String path) {
        String js = readAsset(view, path);
        if (js != null) {
            view.loadUrl("javascript:" + js);
        }
    }

    private static String readAsset(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                //去掉整行注释，其余拼成一行
                if (!line.trim().startsWith("//")) {
                    sb.append(line).append('\n');
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
