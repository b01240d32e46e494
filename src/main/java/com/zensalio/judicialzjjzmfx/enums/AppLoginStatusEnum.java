/*
 * Enumerates login states, each pairing a short code string with a Chinese display text;
 * getName(String) maps a code back to its text.
 */
package com.zensalio.judicialzjjzmfx.enums;

/**
 * 用户登陆状态
 */
public enum AppLoginStatusEnum {

    LOGIN_STATUS_INVALID("INVALID", "未定义"),

    LOGIN_STATUS_UNLOGIN("UNLOGIN", "未登录/登录失败"),

    LOGIN_STATUS_NET_BROKEN("NET_BROKEN", "网络连接已断开"),

    LOGIN_STATUS_CONNECTING("CONNECTING", "正在连接服务器"),

    LOGIN_STATUS_LOGINING("LOGINING", "正在登录中"),

    LOGIN_STATUS_SYNCING("SYNCING", "正在同步数据"),

    LOGIN_STATUS_LOGINED("LOGINED", "已成功登录"),

    LOGIN_STATUS_KICKOUT("KICKOUT", "被其他端的登录踢掉"),

    LOGIN_STATUS_KICK_BY_OTHER_CLIENT("KICK_BY_OTHER_CLIENT", "被同时在线的其他端主动踢掉"),

    LOGIN_STATUS_FORBIDDEN("FORBIDDEN", "被服务器禁止登录"),

    LOGIN_STATUS_VER_ERROR("VER_ERROR", "客户端版本错误"),

    LOGIN_STATUS_PWD_ERROR("PWD_ERROR", "用户名或密码错误");

    private String name;
    private String code;

    /**
     * The arguments come code first, then name, which is the reverse of the field declaration
     * order.
     */
    AppLoginStatusEnum(String code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     *根据code获取name
     */
    public static String getName(String code) {
        // Linear scan over all constants; an unknown or null code finds no match and returns null.
        for (AppLoginStatusEnum status : AppLoginStatusEnum.values()) {
            if (status.getCode().equals(code)) {
                return status.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
    /**
     * The setters change the shared enum constant, so every caller sees the new value, and so do
     * later code lookups.
     */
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
