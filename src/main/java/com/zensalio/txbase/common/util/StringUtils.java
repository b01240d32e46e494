package com.zensalio.txbase.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean hasContent(String str) {
        return isNotBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String null2Length0(String str) {
        return nullToEmpty(str);
    }

    //多个字符串用逗号连接
    public static String list2strings(List<String> list) {
        return join(list);
    }

    public static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 金额格式化
     * @param amount 金额
     * @param group 是否千分位分隔
     * @param scale 小数位数
     */
    public static String formatNumber(String amount, boolean group, int scale) {
        if (isBlank(amount)) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return amount;
        }
        StringBuilder pattern = new StringBuilder(group ? "#,##0" : "0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value.setScale(scale, RoundingMode.HALF_UP));
    }
}
