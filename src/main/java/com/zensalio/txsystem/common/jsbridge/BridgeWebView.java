package com.zensalio.txsystem.common.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可与页面 JS 双向通信的 WebView。
 * 页面发消息：JS 把消息放入队列并打开 yy:// 链接，本端取回队列（yy://return/_fetchQueue/...），
 * 按 handlerName 交给注册的 BridgeHandler（没有名称时交给 defaultHandler）。
 * 本端发消息：callHandler，页面加载完之前的消息先存在 startupMessage 中。
 */
public class BridgeWebView extends WebView {

    Map<String, BridgeCallback> responseCallbacks = new HashMap<>();
    Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    BridgeHandler defaultHandler = new DefaultBridgeHandler();
    private List<BridgeMessage> startupMessage = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    //页面通过 yy://return/{function}/{data} 返回数据
    void handleReturnData(String url) {
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        BridgeCallback callback = responseCallbacks.get(functionName);
        if (callback != null) {
            callback.respond(BridgeUtil.getDataFromReturnUrl(url));
            responseCallbacks.remove(functionName);
        }
    }

    //取回页面队列中的消息
    void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            responseCallbacks.put(BridgeUtil.FETCH_QUEUE, new IncomingMessageCallback(this));
            loadUrl(BridgeUtil.JS_FETCH_QUEUE);
        }
    }

    void queueMessage(BridgeMessage m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    void dispatchMessage(BridgeMessage m) {
        String json = m.toJson();
        if (json == null) {
            return;
        }
        //转义后放进 JS 的单引号字符串
        json = json.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        String js = String.format(BridgeUtil.JS_HANDLE_MESSAGE, json);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(js);
        }
    }

    //调用页面中注册的 handler
    public void callHandler(String handlerName, String data) {
        BridgeMessage m = new BridgeMessage();
        m.setHandlerName(handlerName);
        m.setData(data);
        queueMessage(m);
    }
}
