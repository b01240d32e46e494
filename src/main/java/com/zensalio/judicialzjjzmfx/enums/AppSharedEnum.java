/*
 * Lists preference key codes with their Chinese descriptions; getName(String) maps a key code back
 * to its description.
 */
package com.zensalio.judicialzjjzmfx.enums;

/**
 * 存储SharedPreferences的键
 */
public enum  AppSharedEnum {

    SHARED_LOGIN_REMEMBERNAME("sharedLoginRemembername", "记住账号"),

    SHARED_LOGIN_IS_FIRST("sharedLoginIsFirst", "是否第一次登录");

    private String name;
    private String code;

    /**
     * Takes code first, then name.
     */
    AppSharedEnum(String code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * 根据code获取name
     * @param code 代码
     * @return code  name
     */
    public static String getName(String code) {
        // Exact, case-sensitive match; when no constant matches or the code is null, the method
        // returns null.
        for (AppSharedEnum setting : AppSharedEnum.values()) {
            if (setting.getCode().equals(code)) {
                return setting.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
}
