package com.zensalio.judicialzjjzmfx.dw.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/** Background location: the saved user's position reaches the location service, and again later. */
@RunWith(RobolectricTestRunner.class)
public class WorkerManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        ServerConfig.setHost(server.getBaseUrl());
        // a process starts the reports once; each test is a new process here
        Field handler = WorkerManager.class.getDeclaredField("handler");
        handler.setAccessible(true);
        handler.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSavedUsersPositionIsReportedEveryInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_sqjzryId", "u0001");
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_sqjzryName", "张三");
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_jzjgId", "d0001");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        WorkerManager.start();
        waitForReports(1);
        JSONObject report = reports().getJSONObject(0);
        assertEquals("u0001", report.getString("sqjzryId"));
        assertEquals("d0001", report.getString("jzjgId"));
        assertEquals(30.0, report.getDoubleValue("wdzbxl"), 0.02);
        assertEquals(120.0, report.getDoubleValue("jdzbxl"), 0.02);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WorkerManager.INTERVAL));
        waitForReports(2);
    }

    private void waitForReports(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (reports() == null || reports().size() < count) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no report");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(reports());
    }

    /** The location service's stored points (the replacement server's records). */
    private JSONArray reports() {
        try {
            Field field = StubServer.class.getDeclaredField("store");
            field.setAccessible(true);
            JSONObject store = (JSONObject) field.get(server);
            synchronized (store) {
                return store.getJSONArray("gpspoint");
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
