/*
 * Opens the local SQLite database named by DATABASE_NAME at version 1 and builds four tables for
 * departments, system parameters, users and areas. The DAO classes in this package write rows by
 * these same column names, so renaming a column here means renaming it in the matching fillValues
 * as well.
 */
package com.zensalio.txsystem.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建表
 */
public class AppDbHelper extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "appdata";
    private static SQLiteDatabase.CursorFactory CURSOR_FACTORY =null;
    private static int DATABASE_VERSION =1;

    /**
     * The same name, factory and version are passed on every open. SQLiteOpenHelper runs onCreate
     * only for a database file that has no stored version yet.
     */
    public AppDbHelper(Context context) {
        super(context, DATABASE_NAME, CURSOR_FACTORY, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;
        //部门表
        sql = "CREATE TABLE IF NOT EXISTS sysDepartMent("
                +"UUID varchar(20) primary key,"
                +"DEPARMENTNAME varchar(20),"
                +"PID varchar(20),"
                +"REMARK1 varchar(20),"
                +"REMARK2 varchar(20),"
                +"REMARK3  varchar(20)"
                +");";
        // IF NOT EXISTS stops a repeated create from failing on a table that is already there.
        // SQLite gives varchar(20) text affinity and does not enforce the length, so longer values
        // are stored whole.
        db.execSQL(sql);

        //系统参数表
        sql = "CREATE TABLE IF NOT EXISTS sysParams("
                +"PARCODE varchar(20) primary key,"
                +"PARNAME varchar(20),"
                +"PARPARENTCODE varchar(20),"
                +"REMARK1 varchar(20),"
                +"REMARK2 varchar(20),"
                +"REMARK3  varchar(20)"
                +");";
        db.execSQL(sql);

        //系统用户表
        sql = "CREATE TABLE IF NOT EXISTS sysUser("
                +"USERUUID varchar(20) primary key,"
                +"USERNAME varchar(20),"
                +"PASSWORD varchar(20),"
                +"CNAME varchar(20),"
                +"JOBID varchar(20),"
                +"JOBNAME varchar(20),"
                +"COMPANYID varchar(20),"
                +"COMPANYNAME varchar(20),"
                +"DEPARTMENTID varchar(20),"
                +"DEPARTMENTNAME varchar(20),"
                +"PHOTOPATH  varchar(20),"
                +"TELEPHONE varchar(20),"
                +"PHONE varchar(20),"
                +"SMALLPHONE  varchar(20),"
                +"REMARK1 varchar(20),"
                +"REMARK2 varchar(20),"
                +"REMARK3  varchar(20)"
                +");";
        // Each statement runs before the shared sql string is reassigned, so the order of the four
        // tables does not matter.
        db.execSQL(sql);

        //系统区域表
        sql = "CREATE TABLE IF NOT EXISTS sysArea("
                +"AREAID varchar(20) primary key,"
                +"AREANAME varchar(20), "
                +"PID varchar(20),"
                +"REMARK1 varchar(20),"
                +"REMARK2 varchar(20),"
                +"REMARK3  varchar(20)"
                +");";
        db.execSQL(sql);
    }

    /**
     * Runs only when a version above the stored one is passed in. The body is empty, so raising
     * DATABASE_VERSION by itself changes no table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
