package com.zensalio.judicialzjjzmfx.bean;

public class PermissionBean {

    private String type;
    private String code;
    private String name;
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;
    private String permission1;
    private String permission2;
    private String permission3;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public String getParam5() {
        return param5;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public String getPermission1() {
        return permission1;
    }

    public void setPermission1(String permission1) {
        this.permission1 = permission1;
    }

    public String getPermission2() {
        return permission2;
    }

    public void setPermission2(String permission2) {
        this.permission2 = permission2;
    }

    public String getPermission3() {
        return permission3;
    }

    public void setPermission3(String permission3) {
        this.permission3 = permission3;
    }
}
