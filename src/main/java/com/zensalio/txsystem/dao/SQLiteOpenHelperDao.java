/*
 * Describes the app's local SQLite database, named by dbName at schema version 1, and creates its
 * four tables when the database file is first made. DataBaseManager builds one instance and gets
 * the shared writable database from it.
 */
package com.zensalio.txsystem.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteOpenHelperDao extends SQLiteOpenHelper {
    public static String dbName = "topinfo";
    private static int version = 1;
    /**
     * Never assigned, so it stays null and SQLiteOpenHelper uses its default cursor factory.
     */
    private static SQLiteDatabase.CursorFactory factory;

    public SQLiteOpenHelperDao(Context context) {
        super(context, dbName , factory, version);
    }

    /**
     * 初始化表
     * 每个表的bean定义了表需要字段
     *
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file is new. IF NOT EXISTS makes each
        // statement do nothing when its table is already there. Every column is varchar, and each
        // table keys on its first column, which the matching DAO uses for single-row lookups.
        db.execSQL("CREATE TABLE IF NOT EXISTS sysDepartMent(UUID varchar(20) primary key,DEPARMENTNAME varchar(20),PID varchar(20),REMARK1 varchar(20),REMARK2 varchar(20),REMARK3  varchar(20));");
        db.execSQL("CREATE TABLE IF NOT EXISTS sysParams(PARCODE varchar(20) primary key,PARNAME varchar(20),PARPARENTCODE varchar(20),REMARK1 varchar(20),REMARK2 varchar(20),REMARK3  varchar(20));");
        db.execSQL("CREATE TABLE IF NOT EXISTS sysUser(USERUUID varchar(20) primary key,USERNAME varchar(20),PASSWORD varchar(20),CNAME varchar(20),JOBID varchar(20),JOBNAME varchar(20),COMPANYID varchar(20),COMPANYNAME varchar(20),DEPARTMENTID varchar(20),DEPARTMENTNAME varchar(20),PHOTOPATH  varchar(20),TELEPHONE varchar(20),PHONE varchar(20),SMALLPHONE  varchar(20),REMARK1 varchar(20),REMARK2 varchar(20),REMARK3  varchar(20));");
        db.execSQL("CREATE TABLE IF NOT EXISTS sysArea(AREAID varchar(20) primary key,AREANAME varchar(20), PID varchar(20),REMARK1 varchar(20),REMARK2 varchar(20),REMARK3  varchar(20));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
