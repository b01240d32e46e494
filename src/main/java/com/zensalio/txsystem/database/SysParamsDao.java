/*
 * Swaps the contents of sysParams for the given beans as one transaction on the shared connection
 * from DatabaseManager. It reports true once the commit is marked and false after a caught
 * exception.
 */
package com.zensalio.txsystem.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysParamsBean;

import java.util.List;

/**
 * 系统参数
 */
public class SysParamsDao {
    public boolean replaceAll(List<SysParamsBean> list){
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String whereClause = "";
            String[] whereArgs = new String[0];
            db.delete("sysParams",whereClause,whereArgs);
            for (SysParamsBean mediaBean : list) {
                ContentValues values = new ContentValues();
                fillValues(mediaBean,values);
                db.insert("sysParams",null,values);
            }
            // Reached only after every insert has been attempted. Without this mark,
            // endTransaction rolls back the delete and all the inserts.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still runs after this return, so the transaction is ended and the
            // connection count is decremented.
            return false;
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
        return true;}

    private void fillValues(SysParamsBean mediaBean, ContentValues values) {
        // PARCODE is the table's primary key, so only one row per code can be stored.
        values.put("PARCODE", StringUtils.nullToEmpty(mediaBean.getParCode()));
        values.put("PARNAME", StringUtils.nullToEmpty(mediaBean.getParName()));
        values.put("PARPARENTCODE", StringUtils.nullToEmpty(mediaBean.getParParentCode()));
        values.put("REMARK1", StringUtils.nullToEmpty(mediaBean.getRemark1()));
        values.put("REMARK2", StringUtils.nullToEmpty(mediaBean.getRemark2()));
        values.put("REMARK3", StringUtils.nullToEmpty(mediaBean.getRemark3()));
    }
}
