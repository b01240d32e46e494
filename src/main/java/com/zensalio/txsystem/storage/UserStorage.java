/*
 * Persists 33 string fields of a SysUserBean in the Tx_User preferences file and restores them,
 * and copies a subset of the fields into static ExtraConfig options. saveUser and loadUser use the
 * same key names, so a bean saved and then loaded comes back with the same values, except that
 * null fields come back as empty strings. publishUserState reads no preferences; callers pass it a
 * bean, for example one from loadUser.
 */
package com.zensalio.txsystem.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.push.ServerConfig.ExtraConfig;

public class UserStorage {
	/**
	 * Returns a new bean, never null; if nothing was ever saved, every field is an empty string.
	 */
	public static final SysUserBean loadUser(){
		Context context = AppContext.getContext();
		SysUserBean sysUserBean = new SysUserBean();
		// MODE_MULTI_PROCESS makes Android recheck the file on disk when it is opened, even if
		// this process already loaded it, so writes from another process can show up here;
		// saveUser opens the file the same way.
		SharedPreferences user = context.getSharedPreferences("Tx_User",
				Context.MODE_MULTI_PROCESS);
		// Each key falls back to an empty string, so a key that was removed or never written reads
		// as empty rather than null.
		sysUserBean.setUserUuid(user.getString("userUuid", ""));
		sysUserBean.setUserName(user.getString("userName", ""));
		sysUserBean.setUserPwd(user.getString("userPwd", ""));
		sysUserBean.setUserShowPwd(user.getString("userShowPwd", ""));
		sysUserBean.setUserCName(user.getString("userCName", ""));
		sysUserBean.setJobId(user.getString("jobId", ""));
		sysUserBean.setJobName(user.getString("jobName", ""));
		sysUserBean.setCompanyId(user.getString("companyId", ""));
		sysUserBean.setCompanyName(user.getString("companyName", ""));
		sysUserBean.setDepartmentId(user.getString("departmentId", ""));
		sysUserBean.setDepartmentName(user.getString("departmentName", ""));
		sysUserBean.setPhotoPath(user.getString("photoPath", ""));
		sysUserBean.setPermission(user.getString("permission", ""));
		sysUserBean.setRemark1(user.getString("remark1", ""));
		sysUserBean.setRemark2(user.getString("remark2", ""));
		sysUserBean.setRemark3(user.getString("remark3", ""));
		sysUserBean.setPhone(user.getString("phone", ""));
		sysUserBean.setTelePhone(user.getString("telePhone", ""));
		sysUserBean.setSqjzksrq(user.getString("sqjzksrq", ""));
		sysUserBean.setSqjzjsrq(user.getString("sqjzjsrq", ""));
		sysUserBean.setSqjzqx(user.getString("sqjzqx", ""));
		sysUserBean.setSqjzjdjgmc(user.getString("sqjzjdjgmc", ""));
		sysUserBean.setFaceImgids(user.getString("faceImgids", ""));
		sysUserBean.setKqStatusCode(user.getString("kqStatusCode", ""));
		sysUserBean.setAccid(user.getString("accid", ""));
		sysUserBean.setToken(user.getString("token", ""));
		sysUserBean.setSfzh(user.getString("sfzh", ""));
		sysUserBean.setGzrychannelid(user.getString("gzrychannelid", ""));

		sysUserBean.setSmallPhone(user.getString("smallPhone", ""));

		sysUserBean.setCorrState(user.getString("corrState", ""));
		sysUserBean.setCrimeType(user.getString("crimeType", ""));
		sysUserBean.setMangaerLevel(user.getString("mangaerLevel", ""));
		sysUserBean.setCharge(user.getString("charge", ""));
		return sysUserBean;
	}

	/**
	 * Overwrites all 33 keys from the bean in one commit; any keys in the file that are not listed
	 * here are left as they were.
	 */
	public static final void saveUser(SysUserBean sysUserBean){
		SharedPreferences user = AppContext.getContext()
				.getSharedPreferences("Tx_User", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = user.edit();
		// Passing null to putString removes the key, so a null getter value is later read back by
		// loadUser as an empty string.
		editor.putString("userUuid",sysUserBean.getUserUuid());
		editor.putString("userName", sysUserBean.getUserName());
		editor.putString("userPwd", sysUserBean.getUserPwd());
		editor.putString("userShowPwd", sysUserBean.getUserShowPwd());
		editor.putString("userCName", sysUserBean.getUserCName());
		editor.putString("jobId", sysUserBean.getJobId());
		editor.putString("jobName", sysUserBean.getJobName());
		editor.putString("companyId", sysUserBean.getCompanyId());
		editor.putString("companyName", sysUserBean.getCompanyName());
		editor.putString("departmentId", sysUserBean.getDepartmentId());
		editor.putString("departmentName", sysUserBean.getDepartmentName());
		editor.putString("photoPath", sysUserBean.getPhotoPath());
		editor.putString("permission", sysUserBean.getPermission());
		editor.putString("remark1", sysUserBean.getRemark1());
		editor.putString("remark2", sysUserBean.getRemark2());
		editor.putString("remark3", sysUserBean.getRemark3());
		editor.putString("phone", sysUserBean.getPhone());
		editor.putString("telePhone", sysUserBean.getTelePhone());
		editor.putString("smallPhone", sysUserBean.getSmallPhone());
		editor.putString("sqjzksrq", sysUserBean.getSqjzksrq());
		editor.putString("sqjzjsrq", sysUserBean.getSqjzjsrq());
		editor.putString("sqjzqx", sysUserBean.getSqjzqx());
		editor.putString("sqjzjdjgmc", sysUserBean.getSqjzjdjgmc());
		editor.putString("faceImgids", sysUserBean.getFaceImgids());
		editor.putString("kqStatusCode", sysUserBean.getKqStatusCode());
		editor.putString("accid", sysUserBean.getAccid());
		editor.putString("token", sysUserBean.getToken());
		editor.putString("sfzh", sysUserBean.getSfzh());
		editor.putString("gzrychannelid", sysUserBean.getGzrychannelid());
		editor.putString("crimeType", sysUserBean.getCrimeType());
		editor.putString("corrState", sysUserBean.getCorrState());
		editor.putString("mangaerLevel", sysUserBean.getMangaerLevel());
		editor.putString("charge", sysUserBean.getCharge());
		// commit writes synchronously on the calling thread and returns whether it succeeded; the
		// result is ignored here.
		editor.commit();
	}

	/**
	 * 将登录用户的信息写入全局配置
	 * @param sysUserBean
	 */
	public static final void publishUserState(SysUserBean sysUserBean) {
		// option01 用户ID，option02 用户名称
		// option03 账号名
		// option04 单位ID，option05 单位名称, option06 部门ID，option07 部门名称
		// option08 权限
		// option09 accid，option10 token，option11 人脸图片id，option12 密码
		ExtraConfig.option01 = sysUserBean.getUserUuid();
		// Assigns each of option01 through option19 once, so a value left by an earlier user is
		// replaced, even by null if the bean's getter returns null.
		ExtraConfig.option02 = sysUserBean.getUserCName();
		ExtraConfig.option03 = sysUserBean.getUserName();
		ExtraConfig.option04 = sysUserBean.getCompanyId();
		ExtraConfig.option05 = sysUserBean.getCompanyName();
		ExtraConfig.option06 = sysUserBean.getDepartmentId();
		ExtraConfig.option07 = sysUserBean.getDepartmentName();
		ExtraConfig.option08 = sysUserBean.getPermission();
		// Beyond the mapping listed above: option13 takes remark3, option14 crimeType, option15
		// corrState, option16 telePhone, option17 mangaerLevel, option18 charge and option19
		// sqjzksrq; fields such as jobId, phone or sfzh are saved but never published.
		ExtraConfig.option13 = sysUserBean.getRemark3();
		ExtraConfig.option09 = sysUserBean.getAccid();
		ExtraConfig.option10 = sysUserBean.getToken();
		ExtraConfig.option11 = sysUserBean.getFaceImgids();
		ExtraConfig.option12 = sysUserBean.getUserPwd();
		ExtraConfig.option15 = sysUserBean.getCorrState();
		ExtraConfig.option14 = sysUserBean.getCrimeType();
		ExtraConfig.option16 = sysUserBean.getTelePhone();
		ExtraConfig.option17 = sysUserBean.getMangaerLevel();
		ExtraConfig.option18 = sysUserBean.getCharge();
		ExtraConfig.option19 = sysUserBean.getSqjzksrq();
	}
}
