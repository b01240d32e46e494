package com.zensalio.judicialzjjzmfx.bean;

import java.io.Serializable;

public class PosreportBean implements Serializable {

    private String uuid;
    private String posreportTime;
    private String longitude;
    private String latitude;
    private String posName;
    private String detailAddr;
    private String isLcorder;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPosreportTime() {
        return posreportTime;
    }

    public void setPosreportTime(String posreportTime) {
        this.posreportTime = posreportTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getIsLcorder() {
        return isLcorder;
    }

    public void setIsLcorder(String isLcorder) {
        this.isLcorder = isLcorder;
    }
}
