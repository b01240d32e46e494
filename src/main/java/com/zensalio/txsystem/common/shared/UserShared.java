package com.zensalio.txsystem.common.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.constant.Constant;

public class UserShared {
    /**
     * 保存登录成功后用户实体信息
     * @param bean
     */
    public static final void setUserSharedPreferences(SysUserBean bean){
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("Tx_User",Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userUuid",bean.getUserUuid());
        editor.putString("userName",bean.getUserName());
        editor.putString("userPwd",bean.getUserPwd());
        editor.putString("userCName",bean.getUserCName());
        editor.putString("jobId",bean.getJobId());
        editor.putString("jobName",bean.getJobName());
        editor.putString("companyId",bean.getCompanyId());
        editor.putString("companyName",bean.getCompanyName());
        editor.putString("departmentId",bean.getDepartmentId());
        editor.putString("departmentName",bean.getDepartmentName());
        editor.putString("photoPath",bean.getPhotoPath());
        editor.putString("permission",bean.getPermission());
        editor.putString("remark1",bean.getRemark1());
        editor.putString("remark2",bean.getRemark2());
        editor.putString("remark3",bean.getRemark3());
        editor.putString("phone",bean.getPhone());
        editor.putString("telePhone",bean.getTelePhone());
        editor.putString("sqjzksrq",bean.getSqjzksrq());
        editor.putString("sqjzjsrq",bean.getSqjzjsrq());
        editor.putString("sqjzqx",bean.getSqjzqx());
        editor.putString("sqjzjdjgmc",bean.getSqjzjdjgmc());
        editor.putString("faceImgids",bean.getFaceImgids());
        editor.putString("kqStatusCode",bean.getKqStatusCode());
        editor.putString("accid",bean.getAccid());
        editor.putString("token",bean.getToken());
        editor.putString("sfzh",bean.getSfzh());
        editor.putString("gzrychannelid",bean.getGzrychannelid());
        editor.putString("smallPhone",bean.getSmallPhone());
        editor.putString("corrState",bean.getCorrState());
        editor.putString("crimeType",bean.getCrimeType());
        editor.putString("mangaerLevel",bean.getMangaerLevel());
        editor.putString("charge",bean.getCharge());
        editor.putString("remark4",bean.getRemark4());
        editor.commit();
    }

    /**
     * 获取用户信息
     * @return
     */
    public static final SysUserBean getUserSharedPreferences(){
        Context context = AppContext.getContext();
        SysUserBean sysUserBean = new SysUserBean();
        SharedPreferences sp = context.getSharedPreferences("Tx_User",Context.MODE_MULTI_PROCESS);
        sysUserBean.setUserUuid(sp.getString("userUuid",""));
        sysUserBean.setUserName(sp.getString("userName",""));
        sysUserBean.setUserPwd(sp.getString("userPwd",""));
        sysUserBean.setUserCName(sp.getString("userCName",""));
        sysUserBean.setJobId(sp.getString("jobId",""));
        sysUserBean.setJobName(sp.getString("jobName",""));
        sysUserBean.setCompanyId(sp.getString("companyId",""));
        sysUserBean.setCompanyName(sp.getString("companyName",""));
        sysUserBean.setDepartmentId(sp.getString("departmentId",""));
        sysUserBean.setDepartmentName(sp.getString("departmentName",""));
        sysUserBean.setPhotoPath(sp.getString("photoPath",""));
        sysUserBean.setPermission(sp.getString("permission",""));
        sysUserBean.setRemark1(sp.getString("remark1",""));
        sysUserBean.setRemark2(sp.getString("remark2",""));
        sysUserBean.setRemark3(sp.getString("remark3",""));
        sysUserBean.setPhone(sp.getString("phone",""));
        sysUserBean.setTelePhone(sp.getString("telePhone",""));
        sysUserBean.setSqjzksrq(sp.getString("sqjzksrq",""));
        sysUserBean.setSqjzjsrq(sp.getString("sqjzjsrq",""));
        sysUserBean.setSqjzqx(sp.getString("sqjzqx",""));
        sysUserBean.setSqjzjdjgmc(sp.getString("sqjzjdjgmc",""));
        sysUserBean.setFaceImgids(sp.getString("faceImgids",""));
        sysUserBean.setKqStatusCode(sp.getString("kqStatusCode",""));
        sysUserBean.setAccid(sp.getString("accid",""));
        sysUserBean.setToken(sp.getString("token",""));
        sysUserBean.setSfzh(sp.getString("sfzh",""));
        sysUserBean.setGzrychannelid(sp.getString("gzrychannelid",""));
        sysUserBean.setSmallPhone(sp.getString("smallPhone",""));
        sysUserBean.setCorrState(sp.getString("corrState",""));
        sysUserBean.setCrimeType(sp.getString("crimeType",""));
        sysUserBean.setMangaerLevel(sp.getString("mangaerLevel",""));
        sysUserBean.setCharge(sp.getString("charge",""));
        sysUserBean.setRemark4(sp.getString("remark4",""));
        return sysUserBean;
    }

    public static final void initUser(SysUserBean bean){
        Constant.User.UUID = bean.getUserUuid();
        Constant.User.NAME = bean.getUserCName();
        Constant.User.ACCCOUNT = bean.getUserName();
        Constant.User.COMPANY_ID = bean.getCompanyId();
        Constant.User.COMPANY_NAME = bean.getCompanyName();
        Constant.User.DEPARTMENT_ID = bean.getDepartmentId();
        Constant.User.DEPARTMENT_NAME = bean.getDepartmentName();
        Constant.User.PERMISSIONS = bean.getPermission();
        Constant.User.USERNO = bean.getRemark3();
        Constant.User.NOT_EASY_ACCID=bean.getAccid();
        Constant.User.NOT_EASY_TOKEN=bean.getToken();
        Constant.User.HEADER_IMG_UUID = bean.getFaceImgids();
        Constant.User.PWD = bean.getUserPwd();
        Constant.User.CORRSTATE = bean.getCorrState();
        Constant.User.CRIMETYPE = bean.getCrimeType();
        Constant.User.PHONE = bean.getTelePhone();
        Constant.User.MANGAERLEVEL = bean.getMangaerLevel();
        Constant.User.CHARGE = bean.getCharge();
        Constant.User.LEARN = bean.getRemark4();
    }
}
