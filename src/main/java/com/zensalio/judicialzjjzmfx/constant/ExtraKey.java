package com.zensalio.judicialzjjzmfx.constant;

/**
 * 页面间传递参数的键
 */
public enum ExtraKey {
    COMMON_ONJ("common_obj", "传递的对象");

    private String code;
    private String name;

    ExtraKey(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
