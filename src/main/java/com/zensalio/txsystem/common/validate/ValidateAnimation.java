package com.zensalio.txsystem.common.validate;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 校验失败时的提示动画
 */
public class ValidateAnimation {

    //左右抖动
    public static Animation horizontalTranslate() {
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(500);
        return animation;
    }
}
