/*
 * Writes the department list into sysDepartMent: it deletes, then inserts one row per bean, and
 * commits both only together. An empty list commits the delete alone. The method returns false and
 * rolls back when anything inside the try throws.
 */
package com.zensalio.txsystem.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysDepartMentBean;

import java.util.List;

/**
 * 部门
 */
public class SysDepartMentDao {
    public boolean replaceAll(List<SysDepartMentBean> list){
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String whereClause = "";
            String[] whereArgs = new String[0];
            db.delete("sysDepartMent",whereClause,whereArgs);
            for (SysDepartMentBean mediaBean : list) {
                ContentValues values = new ContentValues();
                fillValues(mediaBean,values);
                // insert returns -1 instead of throwing when a row cannot be added, for example a
                // second bean with the same UUID. Such a row is skipped and the commit still
                // happens.
                db.insert("sysDepartMent",null,values);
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

    private void fillValues(SysDepartMentBean mediaBean, ContentValues values) {
        // The column names must match AppDbHelper exactly, including the spelling DEPARMENTNAME.
        values.put("UUID", StringUtils.nullToEmpty(mediaBean.getUuid()));
        values.put("DEPARMENTNAME", StringUtils.nullToEmpty(mediaBean.getDeparmentName()));
        values.put("PID", StringUtils.nullToEmpty(mediaBean.getPid()));
        values.put("REMARK1", StringUtils.nullToEmpty(mediaBean.getRemark1()));
        values.put("REMARK2", StringUtils.nullToEmpty(mediaBean.getRemark2()));
        values.put("REMARK3", StringUtils.nullToEmpty(mediaBean.getRemark3()));
    }
}
