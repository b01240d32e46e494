/*
 * Pairs each display name with a string code. getName(String) scans the constants in declaration
 * order and returns the name of the first one whose code equals the argument, or null when none
 * does.
 */
package com.zensalio.txsystem.push;

public enum OptionCode {
    yes("是", "1"),
    no("否", "0"),
    word_Strong("行政强制", "X4404"),
    dwzt("定位成功","Y6901");
    private String code;
    private String name;

    OptionCode(String name,String code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(String code){
        for(OptionCode option : OptionCode.values()){
            if(option.getCode().equals(code)){
               return  option.name;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * This changes the code on the shared constant, so later getName lookups by every caller use
     * the new value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
