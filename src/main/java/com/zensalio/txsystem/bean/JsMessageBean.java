package com.zensalio.txsystem.bean;

/**
 * JS 与原生之间的消息
 */
public class JsMessageBean {

    private String action;
    private String message;
    private String remark;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
