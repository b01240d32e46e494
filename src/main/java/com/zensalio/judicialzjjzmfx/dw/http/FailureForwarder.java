/*
 * Adapts an OkHttp callback to a ResponseListener: a failure passes through unchanged, and a
 * response's whole body text becomes the success result. HttpClient2 re-posts both to the main
 * thread.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;

final class FailureForwarder implements Callback {
    final HttpClient2.ResponseListener listener;

    FailureForwarder(HttpClient2.ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * OkHttp calls onResponse for any HTTP status, so error bodies also reach requestSuccess.
     */
    @Override
    public void onFailure(Request call, IOException e) {

        // 回调失败处理
        HttpClient2.notifyFailure(call, e, listener);
    }

    /**
     * The text from response.body().string() becomes the success result, delivered on the main thread.
     */
    @Override
    public void onResponse(Response response) throws IOException {
        // 回调成功处理
        HttpClient2.notifySuccess(response, response.body().string(), listener);
    }
}
