package com.zensalio.judicialzjjzmfx.bean;

public class ScoreBean {

    private String uuid;
    private String year;
    private String month;
    private String score;
    private String levelName;
    private String behavor;
    private String startOrgName;
    private String scoreDate;
    private String priOrgName;
    private String remark;
    private String isReaded;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getBehavor() {
        return behavor;
    }

    public void setBehavor(String behavor) {
        this.behavor = behavor;
    }

    public String getStartOrgName() {
        return startOrgName;
    }

    public void setStartOrgName(String startOrgName) {
        this.startOrgName = startOrgName;
    }

    public String getScoreDate() {
        return scoreDate;
    }

    public void setScoreDate(String scoreDate) {
        this.scoreDate = scoreDate;
    }

    public String getPriOrgName() {
        return priOrgName;
    }

    public void setPriOrgName(String priOrgName) {
        this.priOrgName = priOrgName;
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
