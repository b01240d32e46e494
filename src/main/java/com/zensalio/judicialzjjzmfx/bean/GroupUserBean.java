package com.zensalio.judicialzjjzmfx.bean;

public class GroupUserBean {

    private String uuid;
    private String priUserUuid;
    private String name;
    private String phone;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPriUserUuid() {
        return priUserUuid;
    }

    public void setPriUserUuid(String priUserUuid) {
        this.priUserUuid = priUserUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
