/*
 * Replaces the stored area rows with the given list inside one SQLite transaction and returns
 * whether that worked. The connection comes from DatabaseManager and is handed back in finally, so
 * each open here is paired with one close.
 */
package com.zensalio.txsystem.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysAreaBean;

import java.util.List;

/**
 * 区域
 */
public class SysAreaDao {
    public boolean replaceAll(List<SysAreaBean> list){
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String whereClause = "";
            String[] whereArgs = new String[0];
            db.delete("sysArea",whereClause,whereArgs);
            // Any exception, including one from a null list, skips setTransactionSuccessful.
            // endTransaction then rolls back the delete as well, and false is returned.
            for (SysAreaBean mediaBean : list) {
                ContentValues values = new ContentValues();
                fillValues(mediaBean,values);
                db.insert("sysArea",null,values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
        return true;}

    /**
     * Copies each getter's value through StringUtils.nullToEmpty into the sysArea column named
     * beside it.
     */
    private void fillValues(SysAreaBean mediaBean, ContentValues values) {
        values.put("AREAID", StringUtils.nullToEmpty(mediaBean.getAreaId()));
        values.put("AREANAME", StringUtils.nullToEmpty(mediaBean.getAreaName()));
        values.put("PID", StringUtils.nullToEmpty(mediaBean.getPid()));
        values.put("REMARK1", StringUtils.nullToEmpty(mediaBean.getRemark1()));
        values.put("REMARK2", StringUtils.nullToEmpty(mediaBean.getRemark2()));
        values.put("REMARK3", StringUtils.nullToEmpty(mediaBean.getRemark3()));
    }
}
