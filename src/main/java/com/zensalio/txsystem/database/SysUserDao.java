/*
 * Rewrites sysUser from a list of user beans, with the delete and all the inserts in one
 * transaction on the connection that DatabaseManager counts. Each bean becomes one row of
 * seventeen text columns. The boolean result is false only when an exception was caught, in which
 * case nothing is kept.
 */
package com.zensalio.txsystem.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.SysUserBean;

import java.util.List;

/**
 * 用户
 */
public class SysUserDao {
    public boolean replaceAll(List<SysUserBean> list){
        // Opening increments DatabaseManager's count; the closeDatabase in finally decrements it
        // on both the success and the failure path.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String whereClause = "";
            String[] whereArgs = new String[0];
            // The delete runs inside the transaction, so it only takes effect once the inserts
            // after it have been committed.
            db.delete("sysUser",whereClause,whereArgs);
            for (SysUserBean mediaBean : list) {
                ContentValues values = new ContentValues();
                fillValues(mediaBean,values);
                // A new ContentValues per bean keeps values from one row out of the next.
                db.insert("sysUser",null,values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here still runs finally. Because setTransactionSuccessful was not reached,
            // the rows are restored to what they were before the call.
            return false;
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
        return true;}

    private void fillValues(SysUserBean mediaBean, ContentValues values) {
        // All seventeen columns of sysUser are filled, USERUUID being the primary key, so a
        // repeated user id is not stored twice.
        values.put("USERUUID", StringUtils.nullToEmpty(mediaBean.getUserUuid()));
        values.put("USERNAME", StringUtils.nullToEmpty(mediaBean.getUserName()));
        // The value from getUserPwd is stored in the PASSWORD column.
        values.put("PASSWORD", StringUtils.nullToEmpty(mediaBean.getUserPwd()));
        values.put("CNAME", StringUtils.nullToEmpty(mediaBean.getUserCName()));
        values.put("JOBID", StringUtils.nullToEmpty(mediaBean.getJobId()));
        values.put("JOBNAME", StringUtils.nullToEmpty(mediaBean.getJobName()));
        values.put("COMPANYID", StringUtils.nullToEmpty(mediaBean.getCompanyId()));
        values.put("COMPANYNAME", StringUtils.nullToEmpty(mediaBean.getCompanyName()));
        values.put("DEPARTMENTID", StringUtils.nullToEmpty(mediaBean.getDepartmentId()));
        values.put("DEPARTMENTNAME", StringUtils.nullToEmpty(mediaBean.getDepartmentName()));
        values.put("PHOTOPATH", StringUtils.nullToEmpty(mediaBean.getPhotoPath()));
        values.put("TELEPHONE", StringUtils.nullToEmpty(mediaBean.getTelePhone()));
        values.put("PHONE", StringUtils.nullToEmpty(mediaBean.getPhone()));
        values.put("SMALLPHONE", StringUtils.nullToEmpty(mediaBean.getSmallPhone()));
        values.put("REMARK1", StringUtils.nullToEmpty(mediaBean.getRemark1()));
        values.put("REMARK2", StringUtils.nullToEmpty(mediaBean.getRemark2()));
        values.put("REMARK3", StringUtils.nullToEmpty(mediaBean.getRemark3()));
    }
}
