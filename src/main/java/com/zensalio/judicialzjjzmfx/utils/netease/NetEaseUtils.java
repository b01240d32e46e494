/*
 * Tells whether the stored user profile holds a non-empty account id, reading it anew through
 * UserShared on every call.
 */
package com.zensalio.judicialzjjzmfx.utils.netease;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zensalio.txsystem.common.shared.UserShared;

public class NetEaseUtils {
	private static final String TAG = "NetEaseUtils";
    public static boolean isLoginSuccess = true;
    
    /**
     * 是否有ACCOUNT_ID
     */
    public static boolean isHasAccid() {
        return !StringUtil.isEmpty(UserShared.getUserSharedPreferences().getAccid());
    }
}
