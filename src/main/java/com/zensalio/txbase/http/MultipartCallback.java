package com.zensalio.txbase.http;

import b.f.a.L;
import b.f.a.S;
import b.f.a.k;

import java.io.IOException;

final class MultipartCallback implements k {
    final HttpUtil.HttpCallback listener;
    MultipartCallback(HttpUtil.HttpCallback listener){this.listener=listener;}
    @Override
    public void a(L request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void a(S s) throws IOException {
        String result=s.a().f();
        HttpUtil.LOG.info("请求返回成功:"+result);
        HttpUtil.notifySuccess(s,result,listener);
    }
}
