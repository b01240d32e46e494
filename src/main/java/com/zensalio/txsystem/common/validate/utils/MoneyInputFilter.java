package com.zensalio.txsystem.common.validate.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyInputFilter implements InputFilter {

    private final static int MAX_VALUE = Integer.MAX_VALUE;
    private final static String POINTER = ".";
    private int POINTER_LENGTH = 2;
    private final static String ZERO = "0";
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    public MoneyInputFilter(int pointerLength) {
        // Clamped to 0..2, so 5 gives 2 and -1 gives 0. Each filter instance keeps its own limit.
        POINTER_LENGTH = Math.max(0, Math.min(pointerLength, 2));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //此时已经存在小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经存在小数点的情况下，只能输入.一个，如果第二次输入.视为不合法
                    return "";
                } else {
                    int index = destText.indexOf(POINTER);
                    // Counts the decimals the text would have after the input. With "1.2" and typing
                    // at the end, 2 is allowed; with "1.23" it is 3, so the input is rejected.
                    int length = dend - index;
                    if (dstart > index) {
                        length = destText.length() - index - 1 - (dend - dstart) + sourceText.length();
                    }
                    if (length > POINTER_LENGTH) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // After a lone "0" only "." may follow, so "05" cannot form.
                if (!POINTER.equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }
        // Checks dest with source appended to it, whatever the cursor position.
        double sumText;
        try {
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        // The source replaces the selected range, or is inserted when nothing is selected.
        return sourceText;
    }
}
