/*
 * Adds a Token header taken from the multi-process shared preferences file dw_token_access
 * whenever a token is stored there.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;

/**
 * 统一附加toke到定义头部
 */
public class TokenHeaderInjector {
    public static void addTokenHeader(Request.Builder requestBuilder) {
        SharedPreferences sharedPreferences = AppContext.getContext().getSharedPreferences("dw_token_access",
                Context.MODE_MULTI_PROCESS);
        String token = sharedPreferences.getString("dw_token_access", "");
        // An empty or missing token leaves the request without the header instead of sending a
        // blank value.
        if(StringUtils.isNotEmpty(token)){
            requestBuilder.addHeader("Token",token);
        }
    }

}
