/*
 * Plain holder for the state and message strings that JsonHelper.parseResult copies out of a JSON
 * reply; both stay null until set.
 */
package com.zensalio.txbase.api;

/**
 * 返回结果
 */
public class ApiResult {
    private String state;  //接口返回状态
    private String message;  //接口返回消息

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }
}
