/*
 * Receives the outcome of an HTTP request made for a PositionReportPresenter; both the failure and
 * the success callbacks return without acting.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;

class PositionReportTokenCallback implements HttpCallback {
    final PositionReportPresenter presenter;
    /**
     * Keeps the given presenter in a final field.
     */
    PositionReportTokenCallback(PositionReportPresenter p) {
        presenter = p;
    }

    @Override
    public void requestFailure(Request call, IOException ex) {

    }

    @Override
    public void requestSuccess(String json) {

    }
}
