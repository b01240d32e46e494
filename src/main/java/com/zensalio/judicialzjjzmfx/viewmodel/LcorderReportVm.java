/*
 * Drives the position report for an order. It checks that GPS is on, takes one location fix
 * through the Baidu location wrapper, converts it to GPS coordinates, and passes a place name and
 * address to the view. It also fetches the latest report time and submits a report after bean
 * validation. Submitting shows a progress dialog that every commit callback path dismisses, and a
 * successful commit also sends a push built from the same data. Codes sent to the view are 404 for
 * network failure, 405 for a reply that does not parse, and 406 for a state other than 1.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.model.IPositionReportaddModel;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportaddModelImpl;
import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;
import com.zensalio.judicialzjjzmfx.utils.push.OrderPushUtils;
import com.zensalio.judicialzjjzmfx.view.IPositionReportaddView;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.common.gps.BaiduLocation;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.common.validate.IValidateResult;

import java.io.IOException;
import java.util.List;

public class LcorderReportVm {
    private static final String TAG = "PositionReportadd";
    private IPositionReportaddView iPositionReportaddView;
    private IPositionReportaddModel iPositionReportaddModel;

    public LcorderReportVm(IPositionReportaddView iPositionReportaddView) {
        this.iPositionReportaddView = iPositionReportaddView;
        iPositionReportaddModel = new PositionReportaddModelImpl();
    }

    public void checkGpsSetting(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. When it is off, the view is asked to show a settings
        // dialog and no fix is requested.
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsProvider) {
            getGpsOnce(context);
        } else {
            iPositionReportaddView.showGpsSettingDialog();
        }
    }

    public void getGpsOnce(Context context) {
        // The fix reaches the view only through this listener; the method itself returns nothing.
        BaiduLocation baiduLocation = new BaiduLocation(context, new BaiduLocation.BaiduLocationListener() {
            @Override
            public void locationCallBack(BDLocation location, double latitude, double longitude) {
                // Coordinates are converted with baidu2gps. If the result is null, the view is not
                // notified at all.
                LatLng latLng = BaiduLocation.baidu2gps(latitude, longitude);
                // The address joins province, city, district, street, number and description with
                // no separators. The name starts as district plus street, and the first POI name
                // replaces it whenever any POI was returned.
                String locationAddress = location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber() + location.getLocationDescribe();
                String locationName = location.getDistrict() + location.getStreet();
                List<Poi> poiList = location.getPoiList();

                if (poiList != null && poiList.size() > 0) {
                    locationName = poiList.get(0).getName();
                    // The loop only logs each POI name; only the first is used.
                    for (Poi poi : poiList) {
                        Log.i(TAG, poi.getName());
                    }
                }

                if (latLng != null) {
                    iPositionReportaddView.onGetLocationSuccess(latLng.latitude, latLng.longitude, locationName, locationAddress);
                }
            }
        });
        baiduLocation.start();
    }

    public void getLastReportTime() {
        // ReportListCallBack gives the view the time of the list's first entry, or an empty string
        // when the list is empty.
        iPositionReportaddModel.getReportList(new ReportListCallBack());

    }

    public void commitLocation(final PositionReportaddOb data, final String orderId) {
        // Validation runs first, and only on success are the progress dialog shown and the commit
        // sent. The four-argument error callback shows its message as a toast, and the other error
        // callback does nothing, so invalid data sends nothing.
        BeanValidate.check(data, new IValidateResult() {
            @Override
            public void onValidateSuccess() {

                iPositionReportaddView.showProgressDialog();
                iPositionReportaddModel.commitLcorderReport(data,orderId, new CommitCallBack(data));
            }

            @Override
            public Animation onValidateErrorAnno() {
                return null;
            }

            @Override
            public void onValidateError(String message, View view) {

            }

            @Override
            public void onValidateError(Object o, String s, String s1, int i) {
                ToastUtils.showShortToast(s);
            }
        });

    }

    private final class CommitCallBack implements HttpUtil.HttpCallBack {
        /**
         * Holds the submitted data so the success path can send the push with exactly what was
         * committed.
         */
        private PositionReportaddOb mData;

        public CommitCallBack(PositionReportaddOb ob){
            this.mData=ob;
        }

        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            // Dismissed before parsing, so every success branch closes the dialog, including
            // rejections reported by the server.
            iPositionReportaddView.dismissProgressDialog();
            ApiResult state = JsonUtil.parseJsonBean(jsonResult);
            if (state != null) {
                // "1" is the only accepted state. Any other state reports 406 with the server's
                // message, and a null envelope reports 405.
                if ("1".equals(state.getState())) {
                    //发送工作轨迹上传推送
                    OrderPushUtils.sendOrderPositionPushMess(mData);
                    iPositionReportaddView.commitSuccess();
                } else {
                    iPositionReportaddView.commitFail(406, state.getMessage());
                }
            } else {
                iPositionReportaddView.commitFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iPositionReportaddView.commitFail(404, null);
            iPositionReportaddView.dismissProgressDialog();
        }
    }

    private final class ReportListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            iPositionReportaddView.dismissProgressDialog();
            List<PosreportBean> result = JsonUtil.parseArray(jsonResult, PosreportBean.class);
            if (result != null) {
                // Only the first element is read. A null parse reports 405, while an empty list
                // still counts as success with an empty time.
                if (result.size() > 0) {
                    PosreportBean posreportBean = result.get(0);
                    iPositionReportaddView.reoprtListSuccess(posreportBean.getPosreportTime());
                } else {
                    iPositionReportaddView.reoprtListSuccess("");
                }
            } else {
                iPositionReportaddView.reportListFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // Reports 404 and closes the progress dialog on a network failure.
            iPositionReportaddView.reportListFail(404, null);
            iPositionReportaddView.dismissProgressDialog();

        }
    }
}
