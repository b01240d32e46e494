/*
 * Opens the face liveness check screen through ARouter for a result, but only when the stored user
 * has face image ids; otherwise it shows a toast and stops.
 */
package com.zensalio.judicialzjjzmfx.liveness;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.storage.UserStorage;

/**启动人脸行为活体检测
 */
public class LivenessLauncher {

    public static void launch(Activity activity) {
        SysUserBean user = UserStorage.loadUser();

        if (StringUtils.isEmpty(user.getFaceImgids())) {
            ToastUtils.show(R.string.appfacelogin_empty);
            return;
        }

        // Request code 101 identifies this result in the calling activity's onActivityResult.
        ARouter.getInstance().build("/live/liveness/view")
                .navigation(activity, 101);
    }
}
