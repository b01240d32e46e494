/*
 * Pairs a compact date pattern with a separated display pattern, so a value written in one form
 * can be reformatted into the other.
 */
package com.zensalio.txbase.common.enums;

public enum DateTemplate {
    yyyy("yyyy","yyyy"),
    MM("MM","MM"),
    dd("dd","dd"),
    yyyyMM("yyyyMM","yyyy-MM"),
    HHmm("HHmm", "HH:mm"),
    yyyyMMdd("yyyyMMdd","yyyy-MM-dd"),
    HHmmss("HHmmss","HH:mm:ss"),
    yyyyMMddHHmm("yyyyMMddHHmm","yyyy-MM-dd HH:mm"),
    yyyyMMddHHmmss("yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss");

    /**
     * srcTemplate has no separators and targetTemplate adds dashes, colons and a space; both
     * fields are public and not final.
     */
    public String srcTemplate, targetTemplate;

    DateTemplate(String src, String target) {
        this.srcTemplate = src;
        this.targetTemplate = target;
    }
}
