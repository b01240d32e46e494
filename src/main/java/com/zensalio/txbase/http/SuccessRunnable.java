/*
 * Runs listener.requestSuccess with the result on the main thread. HttpUtil.notifySuccess creates
 * it and posts it to mainHandler.
 */
package com.zensalio.txbase.http;

final class SuccessRunnable implements Runnable  {
    final HttpUtil.HttpCallback  listener;
    final String result;
    SuccessRunnable(HttpUtil.HttpCallback listener,String result){
        this.listener=listener;
        this.result=result;
    }
    @Override
    public void run() {
        try {
            // Exceptions from requestSuccess are caught below so they do not escape the Handler
            // and stop the main looper.
            listener.requestSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
