// Stand-in for the Baidu location SDK LocationClient, which no registry here serves: reads Android's own
// LocationManager (and Geocoder for the address); only the members the project calls.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the listeners the position the device reports: the freshest last known fix of the enabled
 * providers, else the next fix. No enabled provider, or no permission, gives type 62.
 */
public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final List<String> requested = new ArrayList<>();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) {
                if (option.onceLocation || option.scanSpan < 1000) {
                    removeUpdates();
                }
                deliver(toBDLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        List<String> providers = new ArrayList<>();
        for (String p : manager.getProviders(true)) {
            if (!LocationManager.GPS_PROVIDER.equals(p) || option.openGps
                    || option.mode == LocationClientOption.LocationMode.Device_Sensors) {
                providers.add(p);
            }
        }
        try {
            Location best = null;
            for (String p : providers) {
                Location l = manager.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null && (option.onceLocation || option.scanSpan < 1000)) {
                final BDLocation result = toBDLocation(best);
                handler.post(() -> deliver(result));
                return;
            }
            if (providers.isEmpty()) {
                handler.post(() -> deliver(new BDLocation()));
                return;
            }
            for (String p : providers) {
                manager.requestLocationUpdates(p, Math.max(option.scanSpan, 0), 0, updates, Looper.getMainLooper());
                requested.add(p);
            }
        } catch (SecurityException e) {
            handler.post(() -> deliver(new BDLocation()));
        }
    }

    public void stop() {
        started = false;
        removeUpdates();
    }

    private void removeUpdates() {
        if (!requested.isEmpty()) {
            manager.removeUpdates(updates);
            requested.clear();
        }
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation toBDLocation(Location fix) {
        BDLocation location = new BDLocation();
        boolean gps = LocationManager.GPS_PROVIDER.equals(fix.getProvider());
        location.setLocType(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        if (!gps) {
            location.setNetworkLocationType(fix.getProvider());
        }
        LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            point = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(point).convert();
        } else if ("gcj02".equalsIgnoreCase(option.coorType)) {
            point = CoordinateConverter.wgsToGcj(point);
        }
        location.setCoorType(option.coorType);
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        if ((option.needAddress || option.needLocationDescribe || option.needPoiList) && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 5);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    if (option.needAddress) {
                        location.setAddress(a.getAdminArea(), a.getLocality(), a.getSubLocality(),
                                a.getThoroughfare(), a.getSubThoroughfare());
                    }
                    if (option.needLocationDescribe) {
                        location.setLocationDescribe(a.getFeatureName());
                    }
                    if (option.needPoiList) {
                        List<Poi> pois = new ArrayList<>();
                        for (int i = 0; i < found.size(); i++) {
                            if (found.get(i).getFeatureName() != null) {
                                pois.add(new Poi(String.valueOf(i), found.get(i).getFeatureName(), 1.0 / (i + 1)));
                            }
                        }
                        location.setPoiList(pois);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address for this fix: the position alone is given
            }
        }
        return location;
    }
}
