/*
 * Opens the routed liveness view for a result only when a face image id is stored in shared
 * preferences; otherwise it shows a toast message.
 */
package com.zensalio.judicialzjjzmfx.dw.face;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * 活体验证页面启动
 */
public class LivenessLauncher {

    public static void startLiveness(Activity mActivity, String type) {
        //如果没有照片先(去设置照片)
        if (!StringUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_faceimgid"))) {
            Postcard postcard = ARouter.getInstance().build("/live/liveness/view");
            postcard.withString("type", type);
            // Starts the page for a result, so mActivity receives the outcome with request code
            // 101.
            postcard.navigation(mActivity,101);
        } else {
            ToastUtils.show(R.string.sfzyxzphoto);
        }
    }

}
