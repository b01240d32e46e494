/*
 * Drives the position-report screen. It checks that the GPS provider is on and takes one location
 * fix, which it converts to GPS coordinates plus a short and a long address for the view. It then
 * validates and submits a report, and fetches the report list to show the last report time. The
 * fallback address text set in the location callback is the same text commitLocation tests to
 * decide whether to locate again instead of submitting. Network replies come back through HttpUtil
 * callbacks, which report failures to the view as codes 404, 405 and 406.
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
import com.zensalio.judicialzjjzmfx.utils.log.TLogUtils;
import com.zensalio.judicialzjjzmfx.utils.push.OrderPushUtils;
import com.zensalio.judicialzjjzmfx.utils.redis.PositionToRedisUtils;
import com.zensalio.judicialzjjzmfx.view.IPositionReportaddView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.common.gps.BaiduLocation;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.common.validate.IValidateResult;

import java.io.IOException;
import java.util.List;

public class PositionReportaddVm {
    private static final String TAG = "PositionReportadd";
    private IPositionReportaddModel iPositionReportaddModel;

    private IPositionReportaddView iPositionReportaddView;

    public PositionReportaddVm(IPositionReportaddView iPositionReportaddView) {
        this.iPositionReportaddView = iPositionReportaddView;
        iPositionReportaddModel = new PositionReportaddModelImpl();
    }

    /**
     * 检查GPS设置
     */
    public void checkGpsSetting(Context context) {
        // When GPS is off, no fix is requested; the view is asked to show the settings dialog
        // instead, so the user can enable it and start again.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnable) {
            getGpsOnce(context);
        } else {
            iPositionReportaddView.showGpsSettingDialog();
        }
    }

    public void getGpsOnce(Context context) {
        // Each call starts a new location request, and its result arrives later in
        // GpsListener.locationCallBack, not in this method.
        new BaiduLocation(context, true, true, new GpsListener()).start();
    }

    /**
     * 获取GPS回调
     */
    final class GpsListener implements BaiduLocation.BaiduLocationListener {

        @Override
        public void locationCallBack(BDLocation location, double latitude, double longitude) {
            TLogUtils.i(TAG, "获取一次坐标回调");
            // The callback's coordinates pass through baidu2gps first, so the view receives the
            // converted pair, not the raw latitude and longitude.
            LatLng sourceLatLng = BaiduLocation.baidu2gps(latitude, longitude);
            TLogUtils.i(TAG, "获取一次坐标后转为GPS坐标为" + sourceLatLng.latitude + "---" + sourceLatLng.longitude + "--");
            // detailAddr ends up as the long address and addr as the short one. For example, with
            // a street present, detailAddr joins province, city, district, street, number and
            // description, and addr becomes district plus street.
            String detailAddr = "";
            String addr = "网络环境差，无法获取具体信息。";
            if (StringUtils.isNotBlank(location.getStreet())) {
                detailAddr = location.getProvince() + location.getCity()
                        + location.getDistrict() + location.getStreet()
                        + location.getStreetNumber() + location.getLocationDescribe();
                addr = location.getDistrict() + location.getStreet();
            } else {
                // With no street, detailAddr is the first POI name plus the suffix meaning nearby.
                // With no POIs either, it falls back to the same message that commitLocation later
                // treats as incomplete.
                if ((location.getPoiList() != null) && location.getPoiList().size() > 0) {
                    detailAddr = location.getPoiList().get(0).getName() + "附近";
                    for (Poi poi : location.getPoiList()) {
                        Log.i(TAG, poi.getName());
                    }
                } else {
                    detailAddr = "网络环境差，无法获取具体信息。";
                }
            }
            // A non-empty POI list overrides the short address with the first POI name even when a
            // street was found. So addr is district plus street only when no POIs come back.
            if ((location.getPoiList() != null) && location.getPoiList().size() > 0) {
                addr = location.getPoiList().get(0).getName();
                for (Poi poi : location.getPoiList()) {
                    Log.i(TAG, poi.getName());
                }
            }
            TLogUtils.i(TAG, "获取一次坐标后解析位置" + addr);
            if (sourceLatLng != null) {
                iPositionReportaddView.onGetLocationSuccess(sourceLatLng.latitude, sourceLatLng.longitude, addr, detailAddr);
            }
        }
    }

    /**
     * 得到最近一次上报时间
     */
    public void getLastReportTime() {
        // The reply is handled by ReportListCallBack, which passes the result to the view.
        iPositionReportaddModel.getReportList(new ReportListCallBack());
    }

    /**
     * 上传
     */
    public void commitLocation(PositionReportaddOb data, Context context) {
        // Nothing is sent unless BeanValidate accepts the observable; a field error is shown as a
        // short toast instead.
        BeanValidate.check(data, new IValidateResult() {
            @Override
            public void onValidateSuccess() {
                // A detail address equal to the fallback text means the fix had no usable address,
                // so a new location pass starts through checkGpsSetting instead of a submit.
                // detailAddr must hold a value here, since equals is called on it.
                if (data.detailAddr.get().equals("网络环境差，无法获取具体信息。")) {
                    ToastUtils.showShortToast("信息不全，重新获取中。");
                    checkGpsSetting(context);
                } else {
                    // CommitCallBack dismisses this dialog on both success and transport failure.
                    iPositionReportaddView.showProgressDialog();
                    iPositionReportaddModel.commitLocation(data, new CommitCallBack(data));
                }
            }

            @Override
            public void onValidateError(Object viewId, String message, String name, int sortKey) {
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onValidateError(String message, View errorView) {

            }

            @Override
            public Animation onValidateErrorAnno() {
                return null;
            }
        });
    }


    /**
     * 提交
     */
    private final class CommitCallBack implements HttpUtil.HttpCallBack {
        /**
         * Holds the submitted observable so that, after the server accepts it, the same data can
         * go to the push and storage utilities.
         */
        public PositionReportaddOb mData;

        public CommitCallBack(PositionReportaddOb positionReportaddOb) {
            this.mData = positionReportaddOb;
        }

        @Override
        public void requestSuccess(String data) throws Exception {
            iPositionReportaddView.dismissProgressDialog();
            // State 1 means success; any other state gives 406 with the server message, an
            // unparsable body gives 405, and a transport failure gives 404.
            ApiResult jsonBean = JsonUtil.parseJsonBean(data);
            if (jsonBean != null) {
                if ("1".equals(jsonBean.getState())) {
                    // Push and storage run only after the server confirms, and before the view is
                    // told of success.
                    OrderPushUtils.sendComPositionPushMess(mData);
                    PositionToRedisUtils.toRedis(mData);
                    iPositionReportaddView.commitSuccess();
                } else {
                    iPositionReportaddView.commitFail(406, jsonBean.getMessage());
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

    /**
     * 获取最近一次上报时间
     */
    private final class ReportListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String data) throws Exception {
            iPositionReportaddView.dismissProgressDialog();
            // Only the first element's report time is passed on. An empty list sends an empty
            // string, and a body that doesn't parse to a list gives 405.
            List<PosreportBean> list = JsonUtil.parseArray(data, PosreportBean.class);
            if (list != null) {
                if (list.size() > 0) {
                    PosreportBean bean = list.get(0);
                    iPositionReportaddView.reoprtListSuccess(bean.getPosreportTime());
                } else {
                    iPositionReportaddView.reoprtListSuccess("");
                }
            } else {
                iPositionReportaddView.reportListFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iPositionReportaddView.reportListFail(404, null);
            iPositionReportaddView.dismissProgressDialog();
        }
    }
}
