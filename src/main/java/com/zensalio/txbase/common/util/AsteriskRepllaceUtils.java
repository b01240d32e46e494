/*
 * Masks part of a string with asterisks, either over an index range or by keeping a count of
 * leading and trailing characters. Arguments out of range return the input unchanged, and a null
 * string throws on its length call.
 */
package com.zensalio.txbase.common.util;

public class AsteriskRepllaceUtils {
    /**
     * 将[front, behind)区间内的字符替换为*
     */
    public static String getStarString(String str, int front, int behind) {
        //如果下标越界则返回原字符串
        if (front >= str.length() || front < 0) {
            return str;
        }
        // behind must be strictly below the length, so the range can never reach the final
        // character. For example "abcdef" with 1 and 6 comes back unchanged.
        if (behind >= str.length() || behind < 0) {
            return str;
        }
        if (front >= behind) {
            return str;
        }
        String starString = "";
        for (int i = front; i < behind; i++) {
            starString += "*";
        }
        str = str.substring(0, front) + starString + str.substring(behind, str.length());
        return str;
    }

    /**
     * 非正则替换固定位数字符串为*，保留前front位和后behind位
     */
    public static String getStarString2(String str, int front, int behind) {
        //如果下标越界则返回原字符串
        if (front >= str.length() || front < 0) {
            return str;
        }
        if (behind >= str.length() || behind < 0) {
            return str;
        }
        // The kept ends must leave at least one character to mask. For example "abcdefghij" (10
        // characters) with 2 and 3 gives 10-2-3=5 stars, "ab*****hij".
        if (front + behind >= str.length()) {
            return str;
        }
        String starString = "";
        for (int i = 0; i < str.length() - front - behind; i++) {
            starString += "*";
        }
        str = str.substring(0, front) + starString + str.substring(str.length() - behind, str.length());
        return str;
    }

}
