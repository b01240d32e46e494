package com.zensalio.txsystem.common.validate;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.bean.AttrBean;
import com.zensalio.txsystem.common.validate.bean.LengthBean;
import com.zensalio.txsystem.common.validate.bean.MoneyBean;
import com.zensalio.txsystem.common.validate.bean.PasswordBean;
import com.zensalio.txsystem.common.validate.bean.REBean;
import com.zensalio.txsystem.common.validate.bean.StartsWithBean;

import java.util.regex.Pattern;

/**
 * 各注解的校验规则。返回 true 表示校验失败，错误已通过 IValidateResult 回调。
 * 除 NotNull 外，空值不做校验。
 */
class BeanValidateCore {

    //取字段当前的值
    static String value(Object field) {
        Object value = null;
        if (field instanceof ObservableField) {
            value = ((ObservableField) field).get();
        } else if (field instanceof TextView) {
            value = ((TextView) field).getText();
        }
        return value == null ? "" : value.toString();
    }

    private static boolean error(Object field, String msg, String name, Integer index, IValidateResult result) {
        if (field instanceof View) {
            Animation animation = result.onValidateErrorAnno();
            if (animation != null) {
                ((View) field).startAnimation(animation);
            }
            result.onValidateError(msg, (View) field);
        } else {
            result.onValidateError(field, msg, name, index == null ? 0 : index);
        }
        return true;
    }

    static boolean notNull(Object field, String msg, String name, Integer index, IValidateResult result) {
        if (value(field).trim().length() == 0) {
            return error(field, msg, name, index, result);
        }
        return false;
    }

    static boolean re(Object field, REBean bean, IValidateResult result) {
        String value = value(field);
        if (value.length() > 0 && !Pattern.matches(bean.re, value)) {
            return error(field, bean.msg, null, null, result);
        }
        return false;
    }

    static boolean max(Object field, LengthBean bean, IValidateResult result) {
        if (value(field).length() > bean.length) {
            return error(field, bean.msg, null, null, result);
        }
        return false;
    }

    static boolean min(Object field, LengthBean bean, IValidateResult result) {
        String value = value(field);
        if (value.length() > 0 && value.length() < bean.length) {
            return error(field, bean.msg, null, null, result);
        }
        return false;
    }

    //金额：非负数，小数位数不超过 keep
    static boolean money(Object field, MoneyBean bean, IValidateResult result) {
        String value = value(field);
        String re = bean.keep > 0 ? "^\\d+(\\.\\d{1," + bean.keep + "})?$" : "^\\d+$";
        if (value.length() > 0 && !Pattern.matches(re, value)) {
            return error(field, bean.msg, null, null, result);
        }
        return false;
    }

    //第一次输入的密码只记下，不单独校验
    static boolean password1(Object field, IValidateResult result) {
        return false;
    }

    //两次输入的密码必须一致
    static boolean password2(AttrBean attr, AttrBean pwd1, PasswordBean bean, IValidateResult result) {
        if (pwd1 == null) {
            return false;
        }
        if (!value(attr.view).equals(value(pwd1.view))) {
            return error(attr.view, bean.msg, attr.name, attr.index, result);
        }
        return false;
    }

    static boolean startsWith(Object field, StartsWithBean bean, IValidateResult result) {
        String value = value(field);
        if (value.length() == 0) {
            return false;
        }
        boolean ok = bean.ignoreCase ? value.toLowerCase().startsWith(bean.value.toLowerCase())
                : value.startsWith(bean.value);
        if (!ok) {
            return error(field, bean.msg, null, null, result);
        }
        return false;
    }
}
