/*
 * Maps a SysUserBean to and from the "Tx_User" preferences file, one string key per bean property,
 * and copies selected properties into static ServerConfig.ExtraConfig slots. The setter and the
 * getter pair each key by its literal name, so a key renamed on only one side would come back
 * empty. initUser reads nothing from storage; it only copies values from the bean it is given.
 */
package com.zensalio.txsystem.common.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.push.ServerConfig;

public class UserShared {
    /**
     * 保存登录成功后用户实体信息
     * @param bean
     */
    public static final void setUserSharedPreferences(SysUserBean bean){
        Context context = AppContext.getContext();
        // The getter opens the file under the same name and mode, so any change here must be made
        // there as well.
        SharedPreferences sp = context.getSharedPreferences("Tx_User",Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // A null property removes its key, because putString with null acts as remove. The getter
        // then returns an empty string for it, so a null can't survive a save and load.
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
        // commit applies all 33 puts in a single write and blocks until that write has finished.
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
        // Each read mirrors one write above and defaults to an empty string. A user who was never
        // saved therefore loads as a bean whose fields are all empty strings.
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

    /**
     * Copies nineteen login properties into the static slots option01 to option19, which keep
     * their values until overwritten. Slot numbers do not follow field order: for example,
     * option13 takes remark3 and option14 takes crimeType. Fields such as phone, sfzh and
     * smallPhone are not copied. A null bean throws NullPointerException on the first assignment.
     */
    public static final void initUser(SysUserBean bean){
        ServerConfig.ExtraConfig.option01 = bean.getUserUuid();
        ServerConfig.ExtraConfig.option02 = bean.getUserCName();
        ServerConfig.ExtraConfig.option03 = bean.getUserName();
        ServerConfig.ExtraConfig.option04 = bean.getCompanyId();
        ServerConfig.ExtraConfig.option05 = bean.getCompanyName();
        ServerConfig.ExtraConfig.option06 = bean.getDepartmentId();
        ServerConfig.ExtraConfig.option07 = bean.getDepartmentName();
        ServerConfig.ExtraConfig.option08 = bean.getPermission();
        ServerConfig.ExtraConfig.option13 = bean.getRemark3();
        ServerConfig.ExtraConfig.option09=bean.getAccid();
        ServerConfig.ExtraConfig.option10=bean.getToken();
        ServerConfig.ExtraConfig.option11 = bean.getFaceImgids();
        ServerConfig.ExtraConfig.option12 = bean.getUserPwd();
        ServerConfig.ExtraConfig.option15 = bean.getCorrState();
        ServerConfig.ExtraConfig.option14 = bean.getCrimeType();
        ServerConfig.ExtraConfig.option16 = bean.getTelePhone();
        ServerConfig.ExtraConfig.option17 = bean.getMangaerLevel();
        ServerConfig.ExtraConfig.option18 = bean.getCharge();
        ServerConfig.ExtraConfig.option19 = bean.getRemark4();
    }
}
