/*
 * Produces random UUID strings with the hyphens stripped, 32 hexadecimal characters each, either
 * one at a time or as an array.
 */
package com.zensalio.txbase.common.util;

import java.util.UUID;

/**
 * 描述：生成UUID的组件
 */
public class UUIDGenerator {
    /**
     * 生成一个唯一标识符字符串对象。
     *
     * @return 返回的一个不重复的字串
     */
    public static String create() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /***
     * 生成给定数目的UUID，返回一个String的数组。
     *
     * @param number
     * @return String的数组。
     */
    public static String[] create(int number) {
        // Zero or negative counts return null rather than an empty array.
        if (number < 1) return null;
        String[] uuids = new String[number];
        for (int i = 0; i < number; i++) {
            uuids[i] = create();
        }
        return uuids;
    }
}
