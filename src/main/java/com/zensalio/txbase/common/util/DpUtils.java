package com.zensalio.txbase.common.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DpUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
