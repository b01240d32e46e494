package com.zensalio.judicialzjjzmfx.bean;

public class VocateBean {

    private String uuid;
    private String vocateTypeName;
    private String applyTime;
    private String vocateTimeStart;
    private String vocateTimeEnd;
    private String vocateCount;
    private String destanation;
    private String detailReason;
    private String watchUserName;
    private String watchRelation;
    private String watchUserPhone;
    private String priOrgName;
    private String processStatusName;
    private String isProBack;
    private String remark;
    private String isReaded;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVocateTypeName() {
        return vocateTypeName;
    }

    public void setVocateTypeName(String vocateTypeName) {
        this.vocateTypeName = vocateTypeName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getVocateTimeStart() {
        return vocateTimeStart;
    }

    public void setVocateTimeStart(String vocateTimeStart) {
        this.vocateTimeStart = vocateTimeStart;
    }

    public String getVocateTimeEnd() {
        return vocateTimeEnd;
    }

    public void setVocateTimeEnd(String vocateTimeEnd) {
        this.vocateTimeEnd = vocateTimeEnd;
    }

    public String getVocateCount() {
        return vocateCount;
    }

    public void setVocateCount(String vocateCount) {
        this.vocateCount = vocateCount;
    }

    public String getDestanation() {
        return destanation;
    }

    public void setDestanation(String destanation) {
        this.destanation = destanation;
    }

    public String getDetailReason() {
        return detailReason;
    }

    public void setDetailReason(String detailReason) {
        this.detailReason = detailReason;
    }

    public String getWatchUserName() {
        return watchUserName;
    }

    public void setWatchUserName(String watchUserName) {
        this.watchUserName = watchUserName;
    }

    public String getWatchRelation() {
        return watchRelation;
    }

    public void setWatchRelation(String watchRelation) {
        this.watchRelation = watchRelation;
    }

    public String getWatchUserPhone() {
        return watchUserPhone;
    }

    public void setWatchUserPhone(String watchUserPhone) {
        this.watchUserPhone = watchUserPhone;
    }

    public String getPriOrgName() {
        return priOrgName;
    }

    public void setPriOrgName(String priOrgName) {
        this.priOrgName = priOrgName;
    }

    public String getProcessStatusName() {
        return processStatusName;
    }

    public void setProcessStatusName(String processStatusName) {
        this.processStatusName = processStatusName;
    }

    public String getIsProBack() {
        return isProBack;
    }

    public void setIsProBack(String isProBack) {
        this.isProBack = isProBack;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(String isReaded) {
        this.isReaded = isReaded;
    }
}
