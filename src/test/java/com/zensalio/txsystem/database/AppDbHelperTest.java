package com.zensalio.txsystem.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDbHelperTest {
    @Test
    public void createsTheLocalTablesThatTheSyncFills() {
        SQLiteDatabase db = new AppDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues user = new ContentValues();
        user.put("USERUUID", "u1");
        user.put("CNAME", "Zhang San");
        db.insert("sysUser", null, user);
        try (Cursor c = db.rawQuery("SELECT CNAME FROM sysUser WHERE USERUUID = ?", new String[]{"u1"})) {
            c.moveToFirst();
            assertEquals("Zhang San", c.getString(0));
        }
    }
}
