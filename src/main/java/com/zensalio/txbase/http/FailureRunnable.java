package com.zensalio.txbase.http;

import b.f.a.L;

import java.io.IOException;

final class FailureRunnable  implements Runnable{
     final HttpUtil.HttpCallback listener;
     final IOException exception;
     final L response;
     FailureRunnable(HttpUtil.HttpCallback listener,L response,IOException e){
        this.listener=listener;
        this.response=response;
        exception=e;
    }
    @Override
    public void run() {
        listener.requestFailure(response,exception);
    }
}
