/*
 * Reads and writes sysArea rows as SysAreaBean objects. Each public method opens the shared
 * database through DataBaseManager and releases it in a finally block, so the open and close
 * counts stay equal even when a step throws. setContentValues turns a bean into column values and
 * setAreaBean turns a cursor row back into a bean, both using the six sysArea column names.
 */
package com.zensalio.txsystem.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SysAreaDao {

  private static final String TABLE_NAME = "sysArea";

  public long saveArea(SysAreaBean areaBean){
    long result = -1;
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    try {
      ContentValues cv = new ContentValues();
      setContentValues(areaBean,cv);
      // insert returns the new row ID, or -1 when SQLite rejects the row, for example a second row
      // with an AREAID that already exists; a thrown exception also leaves -1.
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
   * The delete and every insert run in one transaction. An exception before
   * setTransactionSuccessful, such as a null list failing in the loop, makes endTransaction roll
   * everything back and the method return false. A rejected insert returns -1 instead of throwing,
   * so it undoes nothing.
   */
  public boolean saveAreaList(List<SysAreaBean> areaBeans){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    boolean result = false;
    database.beginTransaction();
    try {
      database.delete(TABLE_NAME,"",new String[0]);
      for(SysAreaBean areaBean : areaBeans){
        ContentValues cv = new ContentValues();
        setContentValues(areaBean,cv);
        database.insert(TABLE_NAME,null,cv);
      }
      database.setTransactionSuccessful();
      result = true;
    }catch (Exception e){
      e.printStackTrace();
      result = false;
    }finally {
      database.endTransaction();
      DataBaseManager.getInstance().close();
    }
    return result;
  }

  public SysAreaBean queryAreaByUuid(String uuid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    SysAreaBean areaBean = null;
    try {
      Cursor cursor = database.rawQuery("select * from sysArea where AREAID = ?",new String[]{uuid});
      // AREAID is the primary key, so at most one row can match; moveToNext puts the fresh cursor
      // on it. The result stays null when nothing matches or the query throws.
      if (cursor.moveToNext()){
        areaBean = new SysAreaBean();
        setAreaBean(cursor,areaBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return areaBean;
  }

  /**
   * Returns every area whose PID equals pid. The list is empty, never null, when nothing matches
   * or the query throws.
   */
  public List<SysAreaBean> queryAreaByPid(String pid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<SysAreaBean> areaBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysArea where PID = ?",new String[]{pid});
      while (cursor.moveToNext()){
        SysAreaBean areaBean = new SysAreaBean();
        setAreaBean(cursor,areaBean);
        areaBeans.add(areaBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return areaBeans;
  }

  private void setContentValues(SysAreaBean areaBean,ContentValues cv){
    cv.put("AREAID",StringUtils.null2Length0(areaBean.getAreaId()));
    cv.put("AREANAME",StringUtils.null2Length0(areaBean.getAreaName()));
    cv.put("PID",StringUtils.null2Length0(areaBean.getPid()));
    cv.put("REMARK1",StringUtils.null2Length0(areaBean.getRemark1()));
    cv.put("REMARK2",StringUtils.null2Length0(areaBean.getRemark2()));
    cv.put("REMARK3",StringUtils.null2Length0(areaBean.getRemark3()));
  }

  /**
   * Looks each column up by name, so the column order from select * does not matter.
   */
  private void setAreaBean(Cursor cursor ,SysAreaBean areaBean){
    String AREAID = cursor.getString(cursor.getColumnIndex("AREAID"));
    String AREANAME = cursor.getString(cursor.getColumnIndex("AREANAME"));
    String PID = cursor.getString(cursor.getColumnIndex("PID"));
    String REMARK1 = cursor.getString(cursor.getColumnIndex("REMARK1"));
    String REMARK2 = cursor.getString(cursor.getColumnIndex("REMARK2"));
    String REMARK3 = cursor.getString(cursor.getColumnIndex("REMARK3"));
    areaBean.setAreaId(AREAID);
    areaBean.setAreaName(AREANAME);
    areaBean.setPid(PID);
    areaBean.setRemark1(REMARK1);
    areaBean.setRemark2(REMARK2);
    areaBean.setRemark3(REMARK3);
  }
}
