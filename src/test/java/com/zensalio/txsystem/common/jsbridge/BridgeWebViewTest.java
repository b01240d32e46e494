package com.zensalio.txsystem.common.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    @Test
    public void aPageMessageReachesTheHandlerAndItsAnswerGoesBack() {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        final List<String> received = new ArrayList<>();
        webView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                received.add(data);
                callback.respond("{\"ok\":1}");
            }
        });

        // The page signalled a queued message: the app asks for the queue ...
        webView.flushMessageQueue();
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        // ... and the page hands it back.
        webView.handleReturnData("yy://return/_fetchQueue/[{\"callbackId\":\"cb_1\",\"data\":\"{\\\"action\\\":\\\"viewfile\\\"}\"}]");

        assertEquals(1, received.size());
        assertEquals("{\"action\":\"viewfile\"}", received.get(0));
        // The page has not finished loading, so the answer waits in the startup queue.
        BridgeMessage answer = webView.getStartupMessage().get(0);
        assertEquals("cb_1", answer.getResponseId());
        assertEquals("{\"ok\":1}", answer.getResponseData());
        assertNull(webView.responseCallbacks.get("_fetchQueue"));
    }

    @Test
    public void afterLoadingAMessageToThePageIsSentAtOnce() {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        webView.setStartupMessage(null);
        webView.callHandler("android call", "it's");
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("javascript:WebViewJavascriptBridge._handleMessageFromNative('"
                + "{\\\"data\\\":\\\"it\\'s\\\",\\\"handlerName\\\":\\\"android call\\\"}');", url);
    }
}
