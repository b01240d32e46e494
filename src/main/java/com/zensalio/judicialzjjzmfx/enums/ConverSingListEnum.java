/*
 * Maps conversation codes to Chinese descriptions: the digits 1 to 4 for sender and recipient
 * kinds, and C100 for a text message.
 */
package com.zensalio.judicialzjjzmfx.enums;

/**
 * 会话类型枚举
 */
public enum ConverSingListEnum {
    CODE_SENDER_1("1", "发送类型"),
    CODE_RECIPIENT_2("2", "接收类型"),
    CODE_RECIPIENT_3("3", "接收的消息内容"),
    CODE_SENDER_4("4", "发送的消息内容"),

    CODE_CON_C100("C100", "文本消息");

    private String name;
    private String code;

    ConverSingListEnum(String code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * 根据code获取name
     *
     * @param code 代码
     * @return code  name
     */
    public static String getName(String code) {
        // Exact string comparison, so "01" or "c100" matches nothing and the method returns null.
        for (ConverSingListEnum setting : values()) {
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
