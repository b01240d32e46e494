package com.zensalio.judicialzjjzmfx.devicereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.storage.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.StubServer;

/**
 * The device report: the signed-in user's device facts go to the server's
 * /pri/devicemess/add.action once the battery level is known.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoReporterTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        ServerConfig.setHost(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportPostsTheDeviceWithTheBatteryLevelOnce() throws Exception {
        SysUserBean user = new SysUserBean();
        user.setUserUuid("u0001");
        user.setUserCName("张三");
        user.setDepartmentId("d01");
        UserStorage.saveUser(user);

        DeviceInfoReporter.report();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 7).putExtra("scale", 15));
        JSONArray rows = waitForRows();
        // the receiver is gone after the first level: another one sends nothing more
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 1).putExtra("scale", 2));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);

        assertEquals(1, server.records("devicemess").size());
        JSONObject row = rows.getJSONObject(0);
        assertEquals("46%", row.getString("hdl"));
        assertEquals("u0001", row.getString("useruuid"));
        assertEquals("u0001", row.getString("sqzjryId"));
        assertEquals("张三", row.getString("sqzjryName"));
        assertEquals("d01", row.getString("deptId"));
        assertEquals("1", row.getString("isActive"));
        assertFalse(row.getString("equipNo").isEmpty());
        assertTrue(row.getString("sbyxjcsj").matches("\\d{14}"));
    }

    private JSONArray waitForRows() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (server.records("devicemess").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        JSONArray rows = server.records("devicemess");
        assertEquals(1, rows.size());
        return rows;
    }
}
