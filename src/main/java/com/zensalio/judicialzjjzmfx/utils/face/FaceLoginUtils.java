/*
 * Holds constants for face-verification results and one entry check: if the stored user has face
 * image ids, it opens the liveness screen through ARouter for a result; otherwise it shows a long
 * toast instead.
 */
package com.zensalio.judicialzjjzmfx.utils.face;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.shared.UserShared;

/**
 * 对外提供的刷脸
 */
public class FaceLoginUtils {
    public static final float   DEFIN_VERIFY_CONFIDENCE                     =85F;
    /**
     * Result values are the strings "true" and "false", not booleans.
     */
    public static final String  CFG_RESULT                                  ="result";
    public static final String  CFG_RESULT_TRUE                             ="true";
    public static final String  CFG_RESULT_FALSE                            ="false";

    /**
     * Request code handed to navigation, so the calling Activity's result callback receives 101
     * for the liveness screen.
     */
    public static final int     PAGE_INTO_LIVENESS                           =101;
    public static final String  VERIFY_NO_FIMAGE_IDCARD                      ="image_idcard";
    public static final String  VERIFY_NO_FIMAGE_IMAGE_BEST                  ="image_best";
    public static final String  VERIFY_ERROR                                 ="error";
    public static final String  VERIFY_UNSUPPORTED_FORMAT_IMAGE_ERROR        ="UNSUPPORTED_FORMAT_IMAGE_ERROR";
    public static final String  VERIFY_NO_FACE_FOUND                         ="NO_FACE_FOUND";
    public static final String  VERIFY_TOO_LARGE_IMAGE_SIZE_ERROR            ="TOO_LARGE_IMAGE_SIZE_ERROR";
    public static final String  VERIFY_ARGUMENT_ERROR                        ="ARGUMENT_ERROR";
    public static final String  VERIFY_CONFIDENCE                            ="confidence";


    /**
     * 判断，是否能进行人脸
     */
    public static void isGtoFaceVerify(Activity activity){
        if (!StringUtils.isEmpty(UserShared.getUserSharedPreferences().getFaceImgids())){
            ARouter.getInstance().build("/live/liveness/view").navigation(activity,PAGE_INTO_LIVENESS);
        }else {
            ToastUtils.showLongToast(R.string.appfacelogin_empty);
        }
    }



}
