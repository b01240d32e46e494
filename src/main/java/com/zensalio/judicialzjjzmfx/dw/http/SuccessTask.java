/*
 * Runnable that delivers a stored body string to the listener's requestSuccess on the main thread.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

/**
 * 请求成功Task
 */
final class SuccessTask implements Runnable {

    final HttpClient2.ResponseListener listener;
    final String responseBody;

    SuccessTask( HttpClient2.ResponseListener listener, String responseBody) {
        this.listener = listener;
        this.responseBody = responseBody;
    }

    @Override
    public void  run() {
        try {
            listener.requestSuccess(responseBody);
        } catch (Exception e) {
            // A throwing listener then gets requestFailure with a null request and a null
            // exception, so requestFailure must handle nulls.
            listener.requestFailure(null, null);
            e.printStackTrace();
        }

    }

}
