/*
 * Receives a location fix from LocationHelper on behalf of PosreportPresenter. It corrects the
 * coordinates, builds an address and a place name, and passes them to the presenter's view. The
 * name is the first listed nearby point of interest when there is one, and otherwise the district
 * plus the street.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;

/**
 * 位置报告
 */
class PositionListener implements LocationHelper.LocationCallback {
    final PosreportPresenter presenter;

    PositionListener(PosreportPresenter posreportPresenter) {
        super();
        presenter = posreportPresenter;
    }

    @Override
    public void onLocationSuccess(BDLocation bdlocation, double longitude, double latitude) {
        // Coordinates reach the view only after correctGpsOffset, and when it returns null nothing
        // is passed on.
        LatLng latlng =  LocationHelper.correctGpsOffset(longitude,latitude);
        // The parts are joined with no separator, from province down to the location description.
        String address = bdlocation.getProvince() + bdlocation.getCity() + bdlocation.getDistrict() + bdlocation.getStreet() + bdlocation.getStreetNumber() + bdlocation.getLocationDescribe();
        String name = bdlocation.getDistrict() + bdlocation.getStreet();
        if (bdlocation.getPoiList() != null && bdlocation.getPoiList().size() > 0) {
            name = bdlocation.getPoiList().get(0).getName();
            for(Poi p : bdlocation.getPoiList() ){
                Log.i("PositionReportadd",p.getName());
            }
        }
        if (latlng != null) {
            presenter.view.onLocationPicked(latlng.latitude, latlng.longitude, name, address);
        }
    }

    /**
     * A failed fix leaves the screen as it is; the user can ask again.
     */
    @Override
    public void onLocationFailed(int result, String msg) {
    }
}
