package com.zensalio.judicialzjjzmfx.model.impl;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.httputil.HttpUtil;

import java.io.IOException;

/**
 * Hands the replies of the model impls' HttpUtil calls on to a presenter's HttpCallback, so that
 * one model impl serves both its view-model and its presenter.
 */
final class CallbackBridge implements HttpUtil.HttpCallBack {
    private final HttpCallback callback;

    CallbackBridge(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestSuccess(String data) throws Exception {
        callback.requestSuccess(data);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        callback.requestFailure(request, e);
    }
}
