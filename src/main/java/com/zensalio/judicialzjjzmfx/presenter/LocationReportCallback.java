/*
 * Turns one location fix into coordinates and two address strings for the position report screen.
 * PositionReportPresenter creates one for each LocationHelper request. onLocationSuccess corrects
 * the raw longitude and latitude with LocationHelper.correctGpsOffset and builds a full address
 * and a short place text from the BDLocation. It then hands all four values to the presenter's
 * view through onLocationPicked.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.zensalio.judicialzjjzmfx.devicelog.LogWriter;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;

class LocationReportCallback implements LocationHelper.LocationCallback {

    final PositionReportPresenter presenter;

    LocationReportCallback(PositionReportPresenter p) {
        presenter = p;
    }

    @Override
    public void onLocationSuccess(BDLocation location, double longitude, double latitude) {
        LogWriter.log("PositionReportadd", "获取一次坐标回调");
        LatLng gpsGoogleLatLng = LocationHelper.correctGpsOffset(longitude, latitude);
        LogWriter.log("PositionReportadd", "获取一次坐标后转为GPS坐标为" + gpsGoogleLatLng.latitude + "---" + gpsGoogleLatLng.longitude + "--");
        // address：完整地址；start：简短位置
        String address;
        String start = "网络环境差，无法获取具体信息。";
        // When a street is known, the full address joins province, city, district, street, street
        // number and location description, and the short text becomes district plus street.
        // Without a street, the full address is the first POI name plus a nearby suffix. With no
        // POIs either, it is the placeholder text that SubmitReportCallback checks for.
        if (StringUtils.isNotEmpty(location.getStreet())) {
            address = location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber() + location.getLocationDescribe();
            start = location.getDistrict() + location.getStreet();
        } else {
            if (location.getPoiList() != null && location.getPoiList().size() > 0) {
                address = location.getPoiList().get(0).getName() + "附近";

                for (Poi poi : location.getPoiList()) {
                    Log.i("PositionReportadd", poi.getName());
                }
            } else {
                address = "网络环境差，无法获取具体信息。";
            }
        }

        // A non-empty POI list replaces the short text with the first POI's name, even when a
        // street was found above.
        if (location.getPoiList() != null && location.getPoiList().size() > 0) {
            start = location.getPoiList().get(0).getName();

            for (Poi poi : location.getPoiList()) {
                Log.i("PositionReportadd", poi.getName());
            }
        }

        LogWriter.log("PositionReportadd", "获取一次坐标后解析位置" + start);

        if (gpsGoogleLatLng != null) {
            presenter.view.onLocationPicked(gpsGoogleLatLng.latitude, gpsGoogleLatLng.longitude, start, address);
        }
    }

    /**
     * A failed fix leaves the screen as it is; the user can ask again.
     */
    @Override
    public void onLocationFailed(int result, String msg) {
    }
}
