package com.zensalio.judicialzjjzmfx.bean;

public class WarnBean {

    private String uuid;
    private String appliDate;
    private String warnFact;
    private String warnAccrod;
    private String priOrgName;
    private String processTime;
    private String remark;
    private String remark3;
    private String isReaded;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppliDate() {
        return appliDate;
    }

    public void setAppliDate(String appliDate) {
        this.appliDate = appliDate;
    }

    public String getWarnFact() {
        return warnFact;
    }

    public void setWarnFact(String warnFact) {
        this.warnFact = warnFact;
    }

    public String getWarnAccrod() {
        return warnAccrod;
    }

    public void setWarnAccrod(String warnAccrod) {
        this.warnAccrod = warnAccrod;
    }

    public String getPriOrgName() {
        return priOrgName;
    }

    public void setPriOrgName(String priOrgName) {
        this.priOrgName = priOrgName;
    }

    public String getProcessTime() {
        return processTime;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(String isReaded) {
        this.isReaded = isReaded;
    }
}
