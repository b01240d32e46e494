package com.zensalio.judicialzjjzmfx.bean;

public class PosreportInstructBean {

    private String uuid;
    private String orderId;
    private String dwrq;
    private String dwsj;
    private String posName;
    private String dwszdmc;
    private String jd;
    private String wd;
    private String endDelayTime;
    private String remark1;
    private String remark3;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDwrq() {
        return dwrq;
    }

    public void setDwrq(String dwrq) {
        this.dwrq = dwrq;
    }

    public String getDwsj() {
        return dwsj;
    }

    public void setDwsj(String dwsj) {
        this.dwsj = dwsj;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getDwszdmc() {
        return dwszdmc;
    }

    public void setDwszdmc(String dwszdmc) {
        this.dwszdmc = dwszdmc;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getEndDelayTime() {
        return endDelayTime;
    }

    public void setEndDelayTime(String endDelayTime) {
        this.endDelayTime = endDelayTime;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
}
