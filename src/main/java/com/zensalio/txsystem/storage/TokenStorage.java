/*
 * Stores, reads and clears one access token in the private TOKEN_ACCESS preferences file; each of
 * the three methods reopens that file on every call.
 */
package com.zensalio.txsystem.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;

public class TokenStorage {
	public static final void saveToken(String token){
		SharedPreferences user = AppContext.getContext()
				.getSharedPreferences("TOKEN_ACCESS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = user.edit();
		editor.putString("token_access", token);
		editor.commit();
	}
	
	public static final String getToken(){
		SharedPreferences user = AppContext.getContext()
				.getSharedPreferences("TOKEN_ACCESS", Context.MODE_PRIVATE);
		// Returns an empty string when no token has been saved, or after clearToken.
		String token = user.getString("token_access", "");
		return token;
	}
	
	public static final void clearToken(){
		SharedPreferences user = AppContext.getContext()
				.getSharedPreferences("TOKEN_ACCESS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = user.edit();
		// Clears every key in this file, not just token_access.
		editor.clear();
		editor.commit();
	}
}
