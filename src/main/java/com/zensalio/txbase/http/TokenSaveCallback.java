package com.zensalio.txbase.http;

import android.content.Context;
import android.content.SharedPreferences;

import b.f.a.L;
import b.f.a.S;
import b.f.a.k;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.IOException;

final class TokenSaveCallback implements k {
    final HttpUtil.HttpCallback  listener;
    final boolean saveToken;
    TokenSaveCallback(HttpUtil.HttpCallback  listener,boolean saveToken){
        this.listener=listener;
        this.saveToken=saveToken;
    }
    @Override
    public void a(L request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void a(S s) throws IOException {
        String result=s.a().f();
        if(saveToken){
            String encryptToken=s.a("Authorization");
            if(StringUtils.isNotEmpty(encryptToken)){
                String decryptToken = DesCrypto.decrypt(encryptToken, "TOKEN_DES_KEY_PLACEHOLDER");

                SharedPreferences token=AppContext.getContext().getSharedPreferences("Tx_token", Context.MODE_PRIVATE);
                SharedPreferences.Editor tdEditor = token.edit();
                tdEditor.putString("token",decryptToken);
                tdEditor.commit();
            }
        }
        HttpUtil.LOG.info("请求返回成功:"+result);
        HttpUtil.notifySuccess(s,result,listener);
    }
}
