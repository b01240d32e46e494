/*
 * Shares one writable SQLite connection by counting opens. The first openDatabase opens the
 * connection, and it is closed only after every open has been matched by a closeDatabase.
 */
package com.zensalio.txsystem.database;

import android.database.sqlite.SQLiteDatabase;

import com.zensalio.txbase.common.util.AppContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * sqlite数据库管理类
 */
public class DatabaseManager {

    private AtomicInteger openCount = new AtomicInteger();
    private SQLiteDatabase database;
    private static volatile DatabaseManager instance;
    private static AppDbHelper dbHelper;

    /**
     * 单例
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // dbHelper is written before the volatile write of instance, so any thread that
                // sees instance also sees dbHelper.
                if (instance == null) {
                    dbHelper = new AppDbHelper(AppContext.getContext());
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public synchronized void closeDatabase() {
        // For example, two opens make the count 2. The first close leaves 1 and the connection
        // stays open; the second close reaches 0 and closes it.
        if(openCount.decrementAndGet() == 0) {
            database.close();
        }
    }

    public synchronized SQLiteDatabase openDatabase() {
        if(openCount.incrementAndGet()== 1) {
            try {
                database = dbHelper.getWritableDatabase();
            } catch (RuntimeException e) {
                // Undoes the increment when opening fails, so the next call tries to open again.
                openCount.decrementAndGet();
                throw e;
            }
        }
        return database;
    }
}
