/*
 * Carries a request and its IOException to the main thread. HttpUtil.notifyFailure posts it there,
 * so the listener's requestFailure runs on the main looper.
 */
package com.zensalio.txbase.http;

import com.squareup.okhttp.Request;

import java.io.IOException;

final class FailureRunnable  implements Runnable{
     final HttpUtil.HttpCallback listener;
     final IOException exception;
     final Request response;
     FailureRunnable(HttpUtil.HttpCallback listener,Request response,IOException e){
        this.listener=listener;
        this.response=response;
        exception=e;
    }
    @Override
    public void run() {
        listener.requestFailure(response,exception);
    }
}
