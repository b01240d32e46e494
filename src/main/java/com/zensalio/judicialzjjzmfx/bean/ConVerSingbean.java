package com.zensalio.judicialzjjzmfx.bean;

public class ConVerSingbean {

    private String sendContentType;
    private String converSingType;
    private String sendContent;
    private String receiveContentType;
    private String receiveContent;

    public String getSendContentType() {
        return sendContentType;
    }

    public void setSendContentType(String sendContentType) {
        this.sendContentType = sendContentType;
    }

    public String getConverSingType() {
        return converSingType;
    }

    public void setConverSingType(String converSingType) {
        this.converSingType = converSingType;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getReceiveContentType() {
        return receiveContentType;
    }

    public void setReceiveContentType(String receiveContentType) {
        this.receiveContentType = receiveContentType;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }
}
