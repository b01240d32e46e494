/*
 * Receives the reply to PosreportPresenter's token request and keeps the presenter; its success
 * and failure methods both return without changing anything.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;

class TokenCallback implements HttpUtil.HttpCallback {
    final PosreportPresenter presenter;

    TokenCallback(PosreportPresenter posreportPresenter) {
        super();
        presenter = posreportPresenter;
    }

    @Override
    public void requestFailure(Request request, IOException ioexception) {
    }

    @Override
    public void requestSuccess(String s) {
    }
}
