package com.zensalio.txsystem.bean;

/**
 * 用户
 */
public class SysUserBean {

    private String userUuid;
    private String userName;
    private String userPwd;
    private String userShowPwd;
    private String userCName;
    private String jobId;
    private String jobName;
    private String companyId;
    private String companyName;
    private String departmentId;
    private String departmentName;
    private String photoPath;
    private String permission;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String phone;
    private String telePhone;
    private String smallPhone;
    private String sqjzksrq;
    private String sqjzjsrq;
    private String sqjzqx;
    private String sqjzjdjgmc;
    private String faceImgids;
    private String kqStatusCode;
    private String accid;
    private String token;
    private String sfzh;
    private String gzrychannelid;
    private String corrState;
    private String crimeType;
    private String mangaerLevel;
    private String charge;
    private String token_access;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserShowPwd() {
        return userShowPwd;
    }

    public void setUserShowPwd(String userShowPwd) {
        this.userShowPwd = userShowPwd;
    }

    public String getUserCName() {
        return userCName;
    }

    public void setUserCName(String userCName) {
        this.userCName = userCName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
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

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getSmallPhone() {
        return smallPhone;
    }

    public void setSmallPhone(String smallPhone) {
        this.smallPhone = smallPhone;
    }

    public String getSqjzksrq() {
        return sqjzksrq;
    }

    public void setSqjzksrq(String sqjzksrq) {
        this.sqjzksrq = sqjzksrq;
    }

    public String getSqjzjsrq() {
        return sqjzjsrq;
    }

    public void setSqjzjsrq(String sqjzjsrq) {
        this.sqjzjsrq = sqjzjsrq;
    }

    public String getSqjzqx() {
        return sqjzqx;
    }

    public void setSqjzqx(String sqjzqx) {
        this.sqjzqx = sqjzqx;
    }

    public String getSqjzjdjgmc() {
        return sqjzjdjgmc;
    }

    public void setSqjzjdjgmc(String sqjzjdjgmc) {
        this.sqjzjdjgmc = sqjzjdjgmc;
    }

    public String getFaceImgids() {
        return faceImgids;
    }

    public void setFaceImgids(String faceImgids) {
        this.faceImgids = faceImgids;
    }

    public String getKqStatusCode() {
        return kqStatusCode;
    }

    public void setKqStatusCode(String kqStatusCode) {
        this.kqStatusCode = kqStatusCode;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getGzrychannelid() {
        return gzrychannelid;
    }

    public void setGzrychannelid(String gzrychannelid) {
        this.gzrychannelid = gzrychannelid;
    }

    public String getCorrState() {
        return corrState;
    }

    public void setCorrState(String corrState) {
        this.corrState = corrState;
    }

    public String getCrimeType() {
        return crimeType;
    }

    public void setCrimeType(String crimeType) {
        this.crimeType = crimeType;
    }

    public String getMangaerLevel() {
        return mangaerLevel;
    }

    public void setMangaerLevel(String mangaerLevel) {
        this.mangaerLevel = mangaerLevel;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getToken_access() {
        return token_access;
    }

    public void setToken_access(String token_access) {
        this.token_access = token_access;
    }

    @Override
    public String toString() {
        return "SysUserBean{" +
                "userUuid='" + userUuid + '\'' +
                ", userName='" + userName + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", userShowPwd='" + userShowPwd + '\'' +
                ", userCName='" + userCName + '\'' +
                ", jobId='" + jobId + '\'' +
                ", jobName='" + jobName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", photoPath='" + photoPath + '\'' +
                ", permission='" + permission + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", phone='" + phone + '\'' +
                ", telePhone='" + telePhone + '\'' +
                ", smallPhone='" + smallPhone + '\'' +
                ", sqjzksrq='" + sqjzksrq + '\'' +
                ", sqjzjsrq='" + sqjzjsrq + '\'' +
                ", sqjzqx='" + sqjzqx + '\'' +
                ", sqjzjdjgmc='" + sqjzjdjgmc + '\'' +
                ", faceImgids='" + faceImgids + '\'' +
                ", kqStatusCode='" + kqStatusCode + '\'' +
                ", accid='" + accid + '\'' +
                ", token='" + token + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", gzrychannelid='" + gzrychannelid + '\'' +
                ", corrState='" + corrState + '\'' +
                ", crimeType='" + crimeType + '\'' +
                ", mangaerLevel='" + mangaerLevel + '\'' +
                ", charge='" + charge + '\'' +
                ", token_access='" + token_access + '\'' +
                '}';
    }
}
