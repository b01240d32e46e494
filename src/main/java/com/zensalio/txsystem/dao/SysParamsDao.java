/*
 * Reads and writes sysParams rows as SysParamsBean objects and also builds ParamBean lists with
 * child counts. Each public method opens the shared database through DataBaseManager and closes it
 * in finally, so the reference count stays balanced. setContentValues and setParamsBean map
 * between a SysParamsBean and the PARCODE, PARNAME, PARPARENTCODE and REMARK columns.
 * queryParamsByPcodes fills ParamBeans through setParamsBeans, then runs one extra query per bean
 * to count the rows that point to it.
 */
package com.zensalio.txsystem.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.bean.SysParamsBean;

import java.util.ArrayList;
import java.util.List;

public class SysParamsDao {

  private static final String TABLE_NAME = "sysParams";

  public long saveParams(SysParamsBean sysDepartMentBean){
    long result = -1;
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    try {
      ContentValues cv = new ContentValues();
      setContentValues(sysDepartMentBean,cv);
      // Returns the new row ID, or -1 when SQLite rejects the row (for example a PARCODE already
      // present) or an exception is caught.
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
   * The delete and the inserts share one transaction. An exception before
   * setTransactionSuccessful, such as a null list, rolls back both and returns false. An insert
   * refused by SQLite returns -1 without throwing and leaves the rest committed.
   */
  public boolean saveParamsList(List<SysParamsBean> sysDepartMentBeans){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    boolean result = false;
    database.beginTransaction();
    try {
      database.delete(TABLE_NAME,"",new String[0]);
      for(SysParamsBean sysDepartMentBean : sysDepartMentBeans){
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
      database.endTransaction();
      DataBaseManager.getInstance().close();
    }
    return result;
  }

  public SysParamsBean queryParamsByCode(String primaryKey){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    SysParamsBean sysDepartMentBean = null;
    try {
      Cursor cursor = database.rawQuery("select * from sysParams where PARCODE = ?",new String[]{primaryKey});
      // PARCODE is the primary key, so at most one row matches. The result is null when none does
      // or the query throws.
      if (cursor.moveToNext()){
        sysDepartMentBean = new SysParamsBean();
        setParamsBean(cursor,sysDepartMentBean);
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
   * Returns the rows whose PARPARENTCODE equals pid, as an empty list when none match or the query
   * fails.
   */
  public List<SysParamsBean> queryParamsByPcode(String pid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<SysParamsBean> SysParamsBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysParams where PARPARENTCODE = ?",new String[]{pid});
      while (cursor.moveToNext()){
        SysParamsBean sysDepartMentBean = new SysParamsBean();
        setParamsBean(cursor,sysDepartMentBean);
        SysParamsBeans.add(sysDepartMentBean);
      }
      cursor.close();
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }
    return SysParamsBeans;
  }

  /**
   * First pass: builds one ParamBean per row whose PID equals pid, each starting with count 0.
   */
  public List<ParamBean> queryParamsByPcodes(String pid){
    SQLiteDatabase database = DataBaseManager.getInstance().open();
    List<ParamBean> SysParamsBeans = new ArrayList<>();
    try {
      Cursor cursor = database.rawQuery("select * from sysParams where PID = ?",new String[]{pid});
      while (cursor.moveToNext()){
        ParamBean paramBean = new ParamBean();
        setParamsBeans(cursor,paramBean);
        paramBean.setCount(0);
        SysParamsBeans.add(paramBean);
      }
      cursor.close();
      // Second pass, on the same open database after the first cursor is closed. For each bean it
      // counts the rows whose PID equals that bean's value. For example, three such rows give
      // count 3, and none leaves the 0 set above. If an exception stops this loop, the beans built
      // so far are still returned, some with count 0.
      for(int i = 0;i < SysParamsBeans.size();i++){
        ParamBean bean = SysParamsBeans.get(i);
        Cursor cs = database.rawQuery("select * from sysParams where PID = ?",new String[]{bean.getValue()});
        int count = 0;
        while(cs.moveToNext()){
          count++;
          // setCount runs on every row, so after the loop the bean holds the total number of rows
          // read.
          bean.setCount(count);
        }
        cs.close();
      }
    }catch (Exception e){
      e.printStackTrace();
    }finally {
      DataBaseManager.getInstance().close();
    }

    return SysParamsBeans;
  }

  /**
   * Each field passes through StringUtils.null2Length0 before it is put into the ContentValues.
   */
  private void setContentValues(SysParamsBean areaBean,ContentValues cv){
    cv.put("PARCODE",StringUtils.null2Length0(areaBean.getParCode()));
    cv.put("PARNAME",StringUtils.null2Length0(areaBean.getParName()));
    cv.put("PARPARENTCODE",StringUtils.null2Length0(areaBean.getParParentCode()));
    cv.put("REMARK1",StringUtils.null2Length0(areaBean.getRemark1()));
    cv.put("REMARK2",StringUtils.null2Length0(areaBean.getRemark2()));
    cv.put("REMARK3",StringUtils.null2Length0(areaBean.getRemark3()));
  }

  private void setParamsBean(Cursor cursor ,SysParamsBean sysParamsBean){
    String PARCODE = cursor.getString(cursor.getColumnIndex("PARCODE"));
    String PARNAME = cursor.getString(cursor.getColumnIndex("PARNAME"));
    String PARPARENTCODE = cursor.getString(cursor.getColumnIndex("PARPARENTCODE"));
    String REMARK1 = cursor.getString(cursor.getColumnIndex("REMARK1"));
    String REMARK2 = cursor.getString(cursor.getColumnIndex("REMARK2"));
    String REMARK3 = cursor.getString(cursor.getColumnIndex("REMARK3"));
    sysParamsBean.setParCode(PARCODE);
    sysParamsBean.setParName(PARNAME);
    sysParamsBean.setParParentCode(PARPARENTCODE);
    sysParamsBean.setRemark1(REMARK1);
    sysParamsBean.setRemark2(REMARK2);
    sysParamsBean.setRemark3(REMARK3);
  }

  /**
   * Fills a ParamBean from the cursor's VALUE, TEXT, PID and PTEXT columns, looked up by name.
   */
  private void setParamsBeans(Cursor cursor ,ParamBean sysParamsBean){
    String PARCODE = cursor.getString(cursor.getColumnIndex("VALUE"));
    String PARNAME = cursor.getString(cursor.getColumnIndex("TEXT"));
    String PARPARENTCODE = cursor.getString(cursor.getColumnIndex("PID"));
    String REMARK1 = cursor.getString(cursor.getColumnIndex("PTEXT"));
    sysParamsBean.setValue(PARCODE);
    sysParamsBean.setText(PARNAME);
    sysParamsBean.setPid(PARPARENTCODE);
    sysParamsBean.setPtext(REMARK1);
  }
}
