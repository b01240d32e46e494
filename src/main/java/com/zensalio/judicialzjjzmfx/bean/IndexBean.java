package com.zensalio.judicialzjjzmfx.bean;

public class IndexBean {

    private String count;
    private String notRead;
    private String messageCount;
    private String warnCount;
    private String vocateCount;
    private String monscoreCount;
    private String lcordernotCount;
    private String positionCount;
    private String weekCount;
    private String monthCount;
    private String yearCount;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNotRead() {
        return notRead;
    }

    public void setNotRead(String notRead) {
        this.notRead = notRead;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public String getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(String warnCount) {
        this.warnCount = warnCount;
    }

    public String getVocateCount() {
        return vocateCount;
    }

    public void setVocateCount(String vocateCount) {
        this.vocateCount = vocateCount;
    }

    public String getMonscoreCount() {
        return monscoreCount;
    }

    public void setMonscoreCount(String monscoreCount) {
        this.monscoreCount = monscoreCount;
    }

    public String getLcordernotCount() {
        return lcordernotCount;
    }

    public void setLcordernotCount(String lcordernotCount) {
        this.lcordernotCount = lcordernotCount;
    }

    public String getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(String positionCount) {
        this.positionCount = positionCount;
    }

    public String getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(String weekCount) {
        this.weekCount = weekCount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public String getYearCount() {
        return yearCount;
    }

    public void setYearCount(String yearCount) {
        this.yearCount = yearCount;
    }
}
