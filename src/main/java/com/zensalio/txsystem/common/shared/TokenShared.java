/*
 * Saves, reads and wipes an access token in the private "TOKEN_ACCESS" preferences file under the
 * key "token_access". Each of the three methods reopens the file by name, so the file name and key
 * must stay identical across them.
 */
package com.zensalio.txsystem.common.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;

public class TokenShared {
    /**
     * 保存token令牌
     * @param token
     */
    public static final void setTokenSharedPreferences(String token){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("TOKEN_ACCESS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token_access",token);
        editor.commit();
    }

    /**
     * 清除token令牌
     */
    public static final void clearTokenAccess(){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("TOKEN_ACCESS",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every key in this preferences file, not only the token, so any other value
        // later stored here would also be erased.
        editor.clear();
        editor.commit();
    }

    /**
     * 获取token令牌
     * @return
     */
    public static final String getTokenSharedPreferences(){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("TOKEN_ACCESS",Context.MODE_PRIVATE);
        // Returns an empty string before any save and after clearTokenAccess.
        return sp.getString("token_access","");
    }
}
