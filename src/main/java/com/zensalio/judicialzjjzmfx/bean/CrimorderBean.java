package com.zensalio.judicialzjjzmfx.bean;

public class CrimorderBean {

    private String uuid;
    private String type;
    private String evalId;
    private String scaletableName;
    private String sendTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getScaletableName() {
        return scaletableName;
    }

    public void setScaletableName(String scaletableName) {
        this.scaletableName = scaletableName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
