/*
 * Reads and writes sysDepartMent rows as SysDepartMentBean objects. Each public method opens the
 * shared database through DataBaseManager and releases it in finally, keeping DataBaseManager's
 * open and close counts equal. setContentValues writes the bean's fields under the table's column
 * names, including the column spelled DEPARMENTNAME. setDepartMentBean reads them back from a
 * cursor row.
 */
package com.zensalio.txsystem.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysDepartMentBean;

import java.util.ArrayList;
import java.util.List;

public class SysDepartMentDao {

  private static final String TABLE_NAME = "sysDepartMent";

  public long saveDepartMent(SysDepartMentBean sysDepartMentBean){
    long result = -1;
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    try {
      ContentValues cv = new ContentValues();
      setContentValues(sysDepartMentBean,cv);
      // Returns the new row ID, or -1 when SQLite refuses the row, such as a duplicate UUID
      // primary key, or when an exception is caught.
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
   * Wraps the delete and all inserts in one transaction. If anything throws before
   * setTransactionSuccessful, for example iterating a null list, endTransaction rolls back the
   * delete as well, and false is returned. Rows refused by insert come back as -1 without
   * throwing, so they do not abort the transaction.
   */
  public boolean saveDepartMentList(List<SysDepartMentBean> sysDepartMentBeans){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    boolean result = false;
    database.beginTransaction();
    try {
      database.delete(TABLE_NAME,"",new String[0]);
      for(SysDepartMentBean sysDepartMentBean : sysDepartMentBeans){
        ContentValues cv = new ContentValues();
        setContentValues(sysDepartMentBean,cv);
        database.insert(TABLE_NAME,null,cv);
      }
      database.setTransactionSuccessful();
      result = true;
    }catch (Exception e){
      e.printStackTrace();
      result = false;
    }finally {
      // endTransaction must run before close so that the transaction ends on the handle while
      // DataBaseManager still holds it open.
      database.endTransaction();
      DataBaseManager.getInstance().close();
    }
    return result;
  }

  public SysDepartMentBean queryDepartMentByUuid(String uuid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    SysDepartMentBean sysDepartMentBean = null;
    try {
      Cursor cursor = database.rawQuery("select * from sysDepartMent where UUID = ?",new String[]{uuid});
      // Only the first row is read; because UUID is the primary key, at most one exists. No match
      // or a caught exception returns null.
      if (cursor.moveToNext()){
        sysDepartMentBean = new SysDepartMentBean();
        setDepartMentBean(cursor,sysDepartMentBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return sysDepartMentBean;
  }

  /**
   * Collects every department whose PID equals pid, in cursor order. The result is an empty list,
   * not null, when nothing matches or the query fails.
   */
  public List<SysDepartMentBean> queryDepartMentByPid(String pid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<SysDepartMentBean> SysDepartMentBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysDepartMent where PID = ?",new String[]{pid});
      while (cursor.moveToNext()){
        SysDepartMentBean sysDepartMentBean = new SysDepartMentBean();
        setDepartMentBean(cursor,sysDepartMentBean);
        SysDepartMentBeans.add(sysDepartMentBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return SysDepartMentBeans;
  }

  private void setContentValues(SysDepartMentBean sysDepartMentBean,ContentValues cv){
    // Each value passes through StringUtils.null2Length0 before it is put, so a null getter result
    // is not stored as-is.
    cv.put("UUID",StringUtils.null2Length0(sysDepartMentBean.getUuid()));
    cv.put("DEPARMENTNAME",StringUtils.null2Length0(sysDepartMentBean.getDeparmentName()));
    cv.put("PID",StringUtils.null2Length0(sysDepartMentBean.getPid()));
    cv.put("REMARK1",StringUtils.null2Length0(sysDepartMentBean.getRemark1()));
    cv.put("REMARK2",StringUtils.null2Length0(sysDepartMentBean.getRemark2()));
    cv.put("REMARK3",StringUtils.null2Length0(sysDepartMentBean.getRemark3()));
  }

  /**
   * Columns are resolved by name with getColumnIndex, so the mapping does not depend on the column
   * order of select *.
   */
  private void setDepartMentBean(Cursor cursor ,SysDepartMentBean sysDepartMentBean){
    String UUID = cursor.getString(cursor.getColumnIndex("UUID"));
    String DEPARMENTNAME = cursor.getString(cursor.getColumnIndex("DEPARMENTNAME"));
    String PID = cursor.getString(cursor.getColumnIndex("PID"));
    String REMARK1 = cursor.getString(cursor.getColumnIndex("REMARK1"));
    String REMARK2 = cursor.getString(cursor.getColumnIndex("REMARK2"));
    String REMARK3 = cursor.getString(cursor.getColumnIndex("REMARK3"));
    sysDepartMentBean.setUuid(UUID);
    sysDepartMentBean.setDeparmentName(DEPARMENTNAME);
    sysDepartMentBean.setPid(PID);
    sysDepartMentBean.setRemark1(REMARK1);
    sysDepartMentBean.setRemark2(REMARK2);
    sysDepartMentBean.setRemark3(REMARK3);
  }
}
