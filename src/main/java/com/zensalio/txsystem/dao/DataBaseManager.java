/*
 * Shares one writable SQLite database among the DAO classes by counting references. Each open()
 * raises a counter and only the first one opens the database; each close() lowers it and only the
 * last one closes it. Callers must pair every open with exactly one close, which the DAOs do in
 * finally blocks.
 */
package com.zensalio.txsystem.dao;

import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.AppContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库管理类 线程安全处理
 */
public class DataBaseManager {

    private static volatile DataBaseManager instance;
    private static SQLiteOpenHelperDao sqLiteOpenHelperDao;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Number of open() calls not yet matched by close(); the handle in sqLiteDatabase stays live
     * while this is above zero.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();
    public static DataBaseManager getInstance() {
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    sqLiteOpenHelperDao = new SQLiteOpenHelperDao(AppContext.getContext());
                    instance = new DataBaseManager();
                }
            }
        }
        return instance;
    }


    /**
     * 打开数据库
     */
    public synchronized SQLiteDatabase open() {
        if (mOpenCounter.incrementAndGet() == 1) {
            try {
                sqLiteDatabase = sqLiteOpenHelperDao.getWritableDatabase();
            } catch (RuntimeException e) {
                // Undo the increment so that the next open() tries again instead of returning a
                // handle that was never set.
                mOpenCounter.decrementAndGet();
                throw e;
            }
        }
        return sqLiteDatabase;
    }

    /**
     * 关闭数据库
     */ public synchronized void close() {
        if (mOpenCounter.decrementAndGet() == 0) {
            sqLiteDatabase.close();
        }
    }

}
