package com.zensalio.judicialzjjzmfx.presenter;

import b.f.a.L;

import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;

class TokenCallback2 implements HttpCallback {
    final PositionReportPresenter presenter;
    TokenCallback2(PositionReportPresenter p) {
        presenter = p;
    }

    @Override
    public void requestFailure(L call, IOException ex) {

    }

    @Override
    public void requestSuccess(String json) {

    }
}
