/*
 * Reads and writes sysUser rows as SysUserBean objects. Each public method takes the shared
 * database from DataBaseManager.open and releases it in finally, keeping the open and close counts
 * equal. Writes convert a bean through setContentValues and reads convert a cursor row through
 * setUserBean; both cover the same seventeen columns. Lookups are by the USERUUID primary key, by
 * a substring of CNAME, or by DEPARTMENTID.
 */
package com.zensalio.txsystem.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysUserBean;

import java.util.ArrayList;
import java.util.List;

public class SysUserDao {

  private static final String TABLE_NAME = "sysUser";

  public long saveUser(SysUserBean sysUserBean){
    long result = -1;
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    try {
      ContentValues cv = new ContentValues();
      setContentValues(sysUserBean,cv);
      // The result is the new row ID, or -1 when SQLite rejects the row (for example a USERUUID
      // already stored) or an exception is caught.
      result = database.insert(TABLE_NAME,null,cv);
    }catch (Exception e){
      e.printStackTrace();
      result = -1;
    }finally {
      DataBaseManager.getInstance().close();
    }
    return result;
  }

  /**
   * The delete and all inserts run as one transaction. Any exception before
   * setTransactionSuccessful, including a null list in the loop, rolls back the delete too and
   * returns false. A row refused by insert yields -1 without throwing, so the other rows still
   * commit.
   */
  public boolean saveUserList(List<SysUserBean> sysUserBeans){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    boolean result = false;
    database.beginTransaction();
    try {
      database.delete(TABLE_NAME,"",new String[0]);
      for(SysUserBean sysUserBean : sysUserBeans){
        ContentValues cv = new ContentValues();
        setContentValues(sysUserBean,cv);
        database.insert(TABLE_NAME,null,cv);
      }
      database.setTransactionSuccessful();
      result = true;
    }catch (Exception e){
      e.printStackTrace();
      result = false;
    }finally {
      // The transaction has to end before DataBaseManager.close, which may close the handle when
      // its count reaches zero.
      database.endTransaction();
      DataBaseManager.getInstance().close();
    }
    return result;
  }

  public SysUserBean queryUserByUuid(String uuid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    SysUserBean sysUserBean = null;
    try {
      Cursor cursor = database.rawQuery("select * from sysUser where USERUUID = ?",new String[]{uuid});
      // USERUUID is the primary key, so at most one row can match and only that row is read. The
      // method returns null when there is no match or the query throws.
      if (cursor.moveToNext()){
        sysUserBean = new SysUserBean();
        setUserBean(cursor,sysUserBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return sysUserBean;
  }

  /**
   * Matches CNAME anywhere in the stored name. For example, cName "Li" becomes the pattern "%Li%".
   * Because the value is concatenated, a null cName becomes "%null%", and any % or _ inside cName
   * also acts as a wildcard. SQLite LIKE ignores case for ASCII letters.
   */
  public List<SysUserBean> queryUserByCname(String cName){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<SysUserBean> sysUserBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysUser where CNAME like ?",new String[]{"%" + cName + "%"});
      while (cursor.moveToNext()){
        SysUserBean sysUserBean = new SysUserBean();
        setUserBean(cursor,sysUserBean);
        sysUserBeans.add(sysUserBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return sysUserBeans;
  }

  /**
   * Returns every user whose DEPARTMENTID equals departmentId, as an empty list when none match or
   * the query fails.
   */
  public List<SysUserBean> queryUserByDepartmentId(String departmentId){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<SysUserBean> sysUserBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysUser where DEPARTMENTID = ?",new String[]{departmentId});
      while (cursor.moveToNext()){
        SysUserBean sysUserBean = new SysUserBean();
        setUserBean(cursor,sysUserBean);
        sysUserBeans.add(sysUserBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return sysUserBeans;
  }

  /**
   * Writes all seventeen sysUser columns; each getter value passes through
   * StringUtils.null2Length0 first.
   */
  private void setContentValues(SysUserBean sysUserBean,ContentValues cv){
    cv.put("USERUUID",StringUtils.null2Length0(sysUserBean.getUserUuid()));
    cv.put("USERNAME",StringUtils.null2Length0(sysUserBean.getUserName()));
    cv.put("PASSWORD",StringUtils.null2Length0(sysUserBean.getUserPwd()));
    cv.put("CNAME",StringUtils.null2Length0(sysUserBean.getUserCName()));
    cv.put("JOBID",StringUtils.null2Length0(sysUserBean.getJobId()));
    cv.put("JOBNAME",StringUtils.null2Length0(sysUserBean.getJobName()));
    cv.put("COMPANYID",StringUtils.null2Length0(sysUserBean.getCompanyId()));
    cv.put("COMPANYNAME",StringUtils.null2Length0(sysUserBean.getCompanyName()));
    cv.put("DEPARTMENTID",StringUtils.null2Length0(sysUserBean.getDepartmentId()));
    cv.put("DEPARTMENTNAME",StringUtils.null2Length0(sysUserBean.getDepartmentName()));
    cv.put("PHOTOPATH",StringUtils.null2Length0(sysUserBean.getPhotoPath()));
    cv.put("TELEPHONE",StringUtils.null2Length0(sysUserBean.getTelePhone()));
    cv.put("PHONE",StringUtils.null2Length0(sysUserBean.getPhone()));
    cv.put("SMALLPHONE",StringUtils.null2Length0(sysUserBean.getSmallPhone()));
    cv.put("REMARK1",StringUtils.null2Length0(sysUserBean.getRemark1()));
    cv.put("REMARK2",StringUtils.null2Length0(sysUserBean.getRemark2()));
    cv.put("REMARK3",StringUtils.null2Length0(sysUserBean.getRemark3()));
  }

  /**
   * Reads each of the seventeen columns by name from the current cursor row, so the column order
   * returned by select * does not matter, and then copies them into the bean.
   */
  private void setUserBean(Cursor cursor ,SysUserBean sysUserBean){
    String USERUUID = cursor.getString(cursor.getColumnIndex("USERUUID"));
    String USERNAME = cursor.getString(cursor.getColumnIndex("USERNAME"));
    String PASSWORD = cursor.getString(cursor.getColumnIndex("PASSWORD"));
    String CNAME = cursor.getString(cursor.getColumnIndex("CNAME"));
    String JOBID = cursor.getString(cursor.getColumnIndex("JOBID"));
    String JOBNAME = cursor.getString(cursor.getColumnIndex("JOBNAME"));
    String COMPANYID = cursor.getString(cursor.getColumnIndex("COMPANYID"));
    String COMPANYNAME = cursor.getString(cursor.getColumnIndex("COMPANYNAME"));
    String DEPARTMENTID = cursor.getString(cursor.getColumnIndex("DEPARTMENTID"));
    String DEPARTMENTNAME = cursor.getString(cursor.getColumnIndex("DEPARTMENTNAME"));
    String PHOTOPATH = cursor.getString(cursor.getColumnIndex("PHOTOPATH"));
    String TELEPHONE = cursor.getString(cursor.getColumnIndex("TELEPHONE"));
    String PHONE = cursor.getString(cursor.getColumnIndex("PHONE"));
    String SMALLPHONE = cursor.getString(cursor.getColumnIndex("SMALLPHONE"));
    String REMARK1 = cursor.getString(cursor.getColumnIndex("REMARK1"));
    String REMARK2 = cursor.getString(cursor.getColumnIndex("REMARK2"));
    String REMARK3 = cursor.getString(cursor.getColumnIndex("REMARK3"));
    sysUserBean.setUserUuid(USERUUID);
    sysUserBean.setUserName(USERNAME);
    sysUserBean.setUserPwd(PASSWORD);
    sysUserBean.setUserCName(CNAME);
    sysUserBean.setJobId(JOBID);
    sysUserBean.setJobName(JOBNAME);
    sysUserBean.setCompanyId(COMPANYID);
    sysUserBean.setCompanyName(COMPANYNAME);
    sysUserBean.setDepartmentId(DEPARTMENTID);
    sysUserBean.setDepartmentName(DEPARTMENTNAME);
    sysUserBean.setPhotoPath(PHOTOPATH);
    sysUserBean.setTelePhone(TELEPHONE);
    sysUserBean.setPhone(PHONE);
    sysUserBean.setSmallPhone(SMALLPHONE);
    sysUserBean.setRemark1(REMARK1);
    sysUserBean.setRemark2(REMARK2);
    sysUserBean.setRemark3(REMARK3);
  }
}
