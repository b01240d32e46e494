package com.zensalio.judicialzjjzmfx.dw.http;

import b.f.a.L;
import b.f.a.S;
import b.f.a.k;

import java.io.IOException;

/**
 * 通用回调转发器
 */
final class CallbackForwarder implements k {
    final HttpClient2.ResponseListener listener;

    CallbackForwarder(HttpClient2.ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * The failure is posted to the main thread before the listener sees it. Used for get requests.
     */
    @Override
    public void a(L call, IOException e) {

        // 回调失败处理
        HttpClient2.notifyFailure(call, e, listener);
    }

    /**
     * The text from response.a().f() becomes the success result, delivered on the main thread.
     */
    @Override
    public void a(S response) throws IOException {
        // 回调成功处理
        HttpClient2.notifySuccess(response, response.a().f(), listener);
    }
}
