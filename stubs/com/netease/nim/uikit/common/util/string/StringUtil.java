// Stand-in for the NetEase IM UIKit StringUtil (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {
    public static boolean isEmpty(String input) {
        return TextUtils.isEmpty(input);
    }
}
