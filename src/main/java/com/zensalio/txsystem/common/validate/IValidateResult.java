package com.zensalio.txsystem.common.validate;

import android.view.View;
import android.view.animation.Animation;

/**
 * BeanValidate 校验结果回调
 */
public interface IValidateResult {

    //全部校验通过
    void onValidateSuccess();

    /**
     * 校验失败
     * @param bean 校验失败的字段（ObservableField）
     * @param msg 注解中的提示信息
     * @param fieldName 字段名
     * @param index 字段的 @Index
     */
    void onValidateError(Object bean, String msg, String fieldName, int index);

    //校验失败的是一个 View
    void onValidateError(String msg, View view);

    //校验失败的 View 播放的动画，返回 null 时不播放
    default Animation onValidateErrorAnno() {
        return null;
    }
}
