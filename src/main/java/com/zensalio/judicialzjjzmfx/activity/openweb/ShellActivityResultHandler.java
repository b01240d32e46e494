/*
 * Turns messages posted to this Handler into load results for ShellActivity. Only what == 101 is
 * acted on, and the obj text picks success or fail.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.os.Handler;
import android.os.Message;

class ShellActivityResultHandler extends Handler {

    final ShellActivity activity;

    ShellActivityResultHandler(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // The cast comes before the what check, so any message sent here must hold a String or
        // null in obj.
        String response = (String) message.obj;
        if (message.what == 101) {
            // Only "success" maps to success; any other text or null maps to fail.
            if (response != null) {
                if (response.equals("success")) {
                    activity.onResultDispatch(ShellActivity.ShellActivityLoadResult.success);//需要根据不同的返回结果做不同的页面展示
                } else {
                    activity.onResultDispatch(ShellActivity.ShellActivityLoadResult.fail);//需要根据不同的返回结果做不同的页面展示
                }
            } else {
                activity.onResultDispatch(ShellActivity.ShellActivityLoadResult.fail);//需要根据不同的返回结果做不同的页面展示
            }
        }
    }
}
