package com.zensalio.judicialzjjzmfx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The one-shot fix as dw.location.LocationHelper asks for it (bd09ll, GPS on, once). */
@RunWith(RobolectricTestRunner.class)
public class BaiduLocationTest {
    @Test
    public void theDevicesFixArrivesInBaiduCoordinates() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        List<BDLocation> got = new ArrayList<>();
        LocationClient client = start(app, got);
        shadowOf(Looper.getMainLooper()).idle();
        client.stop();

        assertEquals(1, got.size());
        assertEquals(BDLocation.TypeGpsLocation, got.get(0).getLocType());
        // bd09ll lies a little north-east of WGS-84 here (by under two hundredths of a degree)
        double dLat = got.get(0).getLatitude() - 30.0;
        double dLon = got.get(0).getLongitude() - 120.0;
        assertTrue("lat shift " + dLat, dLat > 0.001 && dLat < 0.02);
        assertTrue("lon shift " + dLon, dLon > 0.005 && dLon < 0.02);
    }

    @Test
    public void withNoProviderTheListenerHearsOfTheFailure() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String p : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(p, false);
        }
        List<BDLocation> got = new ArrayList<>();
        start(app, got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(BDLocation.TypeCriteriaException, got.get(0).getLocType());
    }

    private static LocationClient start(Application app, List<BDLocation> got) {
        LocationClient client = new LocationClient(app);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                got.add(location);
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setOnceLocation(true);
        client.setLocOption(option);
        client.start();
        return client;
    }
}
