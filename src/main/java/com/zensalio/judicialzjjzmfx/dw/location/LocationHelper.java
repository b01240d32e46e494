/*
 * Requests a single Baidu location fix and reports it through LocationCallback; it also converts
 * coordinates between GPS and Baidu's bd09 system. The constructor registers LocationReceiver and
 * applies options for one high-accuracy bd09ll fix, and startLocation re-registers the listener
 * and starts the client. Each result received stops the client and unregisters the listener, so
 * every further fix needs a new startLocation call.
 */
package com.zensalio.judicialzjjzmfx.dw.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.zensalio.txbase.common.util.StringUtils;

public class LocationHelper {

    private LocationClient locationClient = null;
    private BDAbstractLocationListener locationListener = new LocationReceiver();
    private LocationCallback callback;
    /**
     * Set by startLocation and cleared on the first success, so only one success is reported per
     * request.
     */
    private boolean locating = true;
    private boolean needsFallback = false;
    private boolean openGps = true;

    public interface LocationCallback {
        void onLocationSuccess(BDLocation location, double gpsLongitude, double gpsLatitude);

        void onLocationFailed(int result,String msg);
    }

    /**
     * The location client is bound to the application context, not to the context passed in.
     */
    public LocationHelper(Context context, LocationCallback callback) {
        this.locationClient = new LocationClient(context.getApplicationContext());
        this.locationClient.registerLocationListener(this.locationListener);
        this.callback = callback;
        this.initOption();
    }

    private void initOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setWifiCacheTimeOut(30000);
        option.setIsNeedAddress(true);
        option.setOpenGps(this.openGps);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // A scan span of 0 combined with once-location asks the SDK for a single fix instead of
        // periodic updates.
        option.setOnceLocation(true);
        this.locationClient.setLocOption(option);
    }

    public void startLocation() {
        this.locating = true;
        // The listener removes itself after each result, so register it again for this request.
        this.locationClient.unRegisterLocationListener(this.locationListener);
        this.locationClient.registerLocationListener(this.locationListener);
        this.locationClient.start();
    }


    /**
     * Arguments come longitude first, the reverse of LatLng's order. The point is converted as if
     * from GPS to bd09, and the resulting shift is applied in the opposite direction: fix =
     * 2*original - converted. Example: latitude 30.000 converting to 30.006 gives dLat -0.006 and
     * a corrected latitude of 29.994.
     */
    public static LatLng correctGpsOffset(double longitude,double latitude){
        //gps偏移位置纠正
        LatLng oldLocation = new LatLng(latitude,longitude);
        LatLng location = gpsToBd09(oldLocation);

        double dLat = oldLocation.latitude - location.latitude;
        double dLon = oldLocation.longitude - location.longitude;
        double fixlat = oldLocation.latitude + dLat;
        double fixlon = oldLocation.longitude + dLon;
        return new LatLng(fixlat,fixlon);
    }

    public static LatLng gpsToBd09(LatLng gps){
        CoordinateConverter converter= new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(gps);
        return converter.convert();
    }




    public class LocationReceiver extends BDAbstractLocationListener {

        private String describeLocation(BDLocation location) {
            StringBuilder errInfo = new StringBuilder();
            errInfo.append("location null:" + (location == null));
            if (location != null) {
                errInfo.append(",lat:");
                errInfo.append(location.getLatitude());
                errInfo.append(",lon:");
                errInfo.append(location.getLongitude());
                errInfo.append(",streat not null:");
                errInfo.append(StringUtils.isNotEmpty(location.getStreet()));
                errInfo.append(",net:");
                errInfo.append(location.getNetworkLocationType());
            }

            return errInfo.toString();
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Only GPS, network and offline fix types count. Any other type, or a null location,
            // goes to onLocationFailed with TypeNone or the received type.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation||location.getLocType() == BDLocation.TypeOffLineLocation )) {
                // Both coordinates must be positive, so points on or south of the equator, or on
                // or west of the prime meridian, take the failure path.
                if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0&&locating) {
                    locating = false;
                    callback.onLocationSuccess(location,location.getLongitude(),location.getLatitude());
                }else {
                    if (needsFallback){
                        locating = false;
                        callback.onLocationSuccess(location,location.getLongitude(),location.getLatitude());
                    }else {
                        // The failure code is the SDK location type, and the message is the text
                        // built by describeLocation.
                        callback.onLocationFailed(location.getLocType(), describeLocation(location));
                    }

                }
            } else {
                callback.onLocationFailed(location == null ? BDLocation.TypeNone : location.getLocType(), describeLocation(location));
            }
            // Runs for every outcome, success or failure, and ends this request.
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }

    }
}
