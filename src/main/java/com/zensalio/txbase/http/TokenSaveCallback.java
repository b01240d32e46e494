/*
 * Callback for requestWithToken. It reads the body text and, when saveToken is set, decrypts the
 * response's Authorization header with DesCrypto. The result is stored under "token" in the
 * "Tx_token" preferences that requestWithToken reads for later requests. The listener then
 * receives the body text on the main thread.
 */
package com.zensalio.txbase.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.IOException;

final class TokenSaveCallback implements Callback {
    final HttpUtil.HttpCallback  listener;
    final boolean saveToken;
    TokenSaveCallback(HttpUtil.HttpCallback  listener,boolean saveToken){
        this.listener=listener;
        this.saveToken=saveToken;
    }
    @Override
    public void onFailure(Request request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void onResponse(Response s) throws IOException {
        String result=s.body().string();
        if(saveToken){
            String encryptToken=s.header("Authorization");
            if(StringUtils.isNotEmpty(encryptToken)){
                // DesCrypto returns an empty string on any decryption error, and that empty string
                // is still stored, replacing the previous token.
                String decryptToken = DesCrypto.decrypt(encryptToken, "TOKEN_DES_KEY_PLACEHOLDER");

                SharedPreferences token=AppContext.getContext().getSharedPreferences("Tx_token", Context.MODE_PRIVATE);
                SharedPreferences.Editor tdEditor = token.edit();
                tdEditor.putString("token",decryptToken);
                // commit() writes synchronously on this network thread, so the token is saved
                // before the listener is notified.
                tdEditor.commit();
            }
        }
        HttpUtil.LOG.info("请求返回成功:"+result);
        HttpUtil.notifySuccess(s,result,listener);
    }
}
