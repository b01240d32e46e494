/*
 * Drives the position report screen: it checks that GPS is on, starts a location fix, loads the
 * last report time and submits a report. PositionListener passes each fix to the LocationCallback
 * view. A submission runs in steps: BeanValidate checks the view model, UploadCallback resets the
 * view and asks PositionReportaddModelImpl to send it, and SubmitCallback maps the reply to the
 * view. The view and model fields are package-visible because PositionListener and UploadCallback
 * reach them directly. When the server answers state -1 with message "token", a new token is
 * requested and the user is asked to submit again.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.content.Context;
import android.location.LocationManager;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.callback.LocationCallback;
import com.zensalio.judicialzjjzmfx.model.ItemCallback;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportaddModelImpl;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosreportPresenter {
    LocationCallback view;
    ItemCallback model;

    public PosreportPresenter(LocationCallback view) {
        this.view = view;
        this.model = new PositionReportaddModelImpl();
    }

    /**
     * With GPS off the view is closed and no location is started; other providers are not
     * consulted.
     */
    public void checkGpsAndLocate(Context c) {
        LocationManager locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocation(c);
        } else {
            view.close();
        }
    }

    /**
     * 开启百度定位服务
     */
    public void startLocation(Context c) {
        // A new LocationHelper is made on each call, and the fix arrives on PositionListener.
        new LocationHelper(c, new PositionListener(this)).startLocation();
    }

    // 获取token
    public void requestToken() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "");
        // The request goes to the judicialFxUrl server and its reply goes to TokenCallback. An
        // exception thrown while sending is printed, not passed to the caller.
        String back3 = ServerConfig.judicialFxUrl + "/pri/devicemess/gettk.action";
        try {
            HttpUtil.requestWithToken(back3, params, new TokenCallback(this), false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadReportTime() {
        model.onComplete(new ReportTimeCallback());
    }

    /**
     * Nothing is sent unless validation passes, and the url travels through UploadCallback to the
     * model.
     */
    public void submitReport(PositionReportViewModel item, String url) {
        BeanValidate.check(item, new UploadCallback(this, item, url));
    }

    /**
     * 位置报告查询 提交 成功后 回调
     */
    final class SubmitCallback implements HttpUtil.HttpCallback {
        private PositionReportViewModel item;

        public SubmitCallback(PositionReportViewModel positionreportviewmodel) {
            item = positionreportviewmodel;
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onError(404, "提交失败！");
            view.hide();
        }

        @Override
        public void requestSuccess(String s) throws Exception {
            // The view is hidden before parsing, so every reply ends with it hidden, even one that
            // fails to parse.
            view.hide();
            ApiResult result = JsonHelper.parseResult(s);
            if (result != null) {
                if ("1".equals(result.getState())) {
                    view.clear();
                }
                else if ("-1".equals(result.getState()) && "token".equals(result.getMessage())){
                    requestToken();
                    view.onError(406,"服务器失败，请重新点击");
                }
                else {
                    view.onError(406, result.getMessage());
                }
            } else {
                view.onError(405, "提交失败！");
            }
        }
    }

    /**
     * 成功请求后的 回调  更新报告时间
     */
    private final class ReportTimeCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            view.hide();
            List<PosreportBean> list = JsonHelper.parseList(s, PosreportBean.class);
            if (list != null) {
                // An empty list passes an empty time string to the view, which differs from a
                // parse failure; that reports 405 instead.
                if (list.size() > 0) {
                    PosreportBean bean = list.get(0);
                    view.onQuerySubmitted(bean.getPosreportTime());
                } else {
                    view.onQuerySubmitted("");
                }
            } else {
                view.onResult(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onResult(404, null);
            view.hide();
        }


    }
}
