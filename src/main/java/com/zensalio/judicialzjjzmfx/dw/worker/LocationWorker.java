package com.zensalio.judicialzjjzmfx.dw.worker;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.txbase.common.util.AppContext;

/**
 * 一次定位：取得一个位置点后回调，坐标为 bd09ll。
 */
public class LocationWorker {

    public interface LocationCallback {
        void onGpsSuccess(JSONObject data);

        void onGpsFailure(int code);
    }

    public static void requestLocation(final LocationCallback callback) {
        LocationHelper helper = new LocationHelper(AppContext.getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(BDLocation location, double gpsLongitude, double gpsLatitude) {
                JSONObject data = new JSONObject();
                data.put("lon", gpsLongitude);
                data.put("lat", gpsLatitude);
                data.put("address", location.getLocationDescribe());
                callback.onGpsSuccess(data);
            }

            @Override
            public void onLocationFailed(int result, String msg) {
                callback.onGpsFailure(result);
            }
        });
        helper.startLocation();
    }
}
