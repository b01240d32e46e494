package com.zensalio.txsystem.bean;

/**
 * 系统参数
 */
public class SysParamsBean {

    private String parCode;
    private String parName;
    private String parParentCode;
    private String remark1;
    private String remark2;
    private String remark3;

    public String getParCode() {
        return parCode;
    }

    public void setParCode(String parCode) {
        this.parCode = parCode;
    }

    public String getParName() {
        return parName;
    }

    public void setParName(String parName) {
        this.parName = parName;
    }

    public String getParParentCode() {
        return parParentCode;
    }

    public void setParParentCode(String parParentCode) {
        this.parParentCode = parParentCode;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
}
