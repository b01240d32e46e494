package com.zensalio.judicialzjjzmfx.bean;

public class MoodBean {

    private String uuid;
    private String mood;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }
}
