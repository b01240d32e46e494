/*
 * Callback for postFormAsync. It reads the response body as text, logs it and passes it to the
 * listener on the main thread. Transport failures are routed to notifyFailure.
 */
package com.zensalio.txbase.http;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;

final class StringCallback implements Callback {
    final HttpUtil.HttpCallback listener;
    StringCallback(HttpUtil.HttpCallback listener){this.listener=listener;}
    @Override
    public void onFailure(Request request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void onResponse(Response s) throws IOException {
        // The whole body is buffered and the body is closed; error statuses are delivered as
        // success text too.
        String result=s.body().string();
        HttpUtil.LOG.info("请求返回成功:"+result);
        HttpUtil.notifySuccess(s,result,listener);
    }
}
