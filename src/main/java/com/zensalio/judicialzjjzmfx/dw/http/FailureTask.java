/*
 * Runnable that passes a stored request and IOException to the listener's requestFailure when the
 * main-thread handler runs it.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

import com.squareup.okhttp.Request;

import java.io.IOException;

/**
 * 请求失败Task
 */
final class FailureTask  implements Runnable {
    
    final HttpClient2.ResponseListener listener;
    final Request call;
    final IOException exception;

    FailureTask(HttpClient2.ResponseListener listener, Request call, IOException exception) {
        this.listener = listener;
        this.call = call;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Any exception thrown by the listener here propagates on the main thread.
        listener.requestFailure(call, exception);
    }

}
