/*
 * Runs the position report form. It checks that GPS is on before asking LocationHelper for a fix,
 * asks the model for the last report time, validates and submits a report, and fetches a token
 * when the server rejects one. The view and model fields are package-visible, and
 * LocationReportCallback and SubmitReportCallback use them directly. A submit passes through
 * BeanValidate.check, then SubmitReportCallback, then model.loadItem with a ReportSubmitCallback,
 * whose reply clears the form or reports an error code.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.content.Context;
import android.location.LocationManager;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportaddModelImpl;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 位置上报表单视图回调处理
 */
public class PositionReportPresenter {

    com.zensalio.judicialzjjzmfx.callback.LocationCallback view;

    com.zensalio.judicialzjjzmfx.model.ItemCallback model;

    public PositionReportPresenter(com.zensalio.judicialzjjzmfx.callback.LocationCallback v) {

        view = v;

        model = new PositionReportaddModelImpl();
    }

    /**
     * 检查GPS是否开启，开启则开始定位
     *
     * @param activity 页面
     */
    public void checkGpsAndReport(Context activity) {

        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, view.close is called and no location is requested.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocation(activity);
        } else {
            view.close();
        }
    }

    public void startLocation(Context activity) {

        // Each call builds a new LocationHelper with a new LocationReportCallback, so repeated
        // calls start separate requests.
        new LocationHelper(activity, new LocationReportCallback(this)).startLocation();
    }

    public void fetchToken() {

        Map<String, String> params = new HashMap<>();
        params.put("username", "");
        // The token request goes to the judicialFxUrl server with an empty username parameter, and
        // any exception from the call is only printed.
        String url = ServerConfig.judicialFxUrl + "/pri/devicemess/gettk.action";

        try {
            HttpUtil.requestWithToken(url, params, new PositionReportTokenCallback(this),false,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchLastReportTime() {

        model.onComplete(new LastReportTimeCallback());
    }

    public void submitReport(final PositionReportViewModel viewModel, Context context) {

        BeanValidate.check(viewModel, new SubmitReportCallback(this, viewModel,context));
    }

    private final class LastReportTimeCallback implements HttpUtil.HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onResult(404, null);
            view.hide();
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            // hide runs before parsing. An empty list passes an empty string to onQuerySubmitted,
            // otherwise the first report's time is passed, and a null list gives onResult(405).
            view.hide();

            List<PosreportBean> data = JsonHelper.parseList(json, PosreportBean
                    .class);

            if (data != null) {
                if (data.size() > 0) {
                    PosreportBean report = data.get(0);
                    view.onQuerySubmitted(report.getPosreportTime());
                } else {
                    view.onQuerySubmitted("");
                }
            } else {

                view.onResult(405, null);
            }
        }
    }

    final class ReportSubmitCallback implements HttpUtil.HttpCallback {

        public PositionReportViewModel report;

        public ReportSubmitCallback(PositionReportViewModel r) {

            report = r;
        }

        @Override
        public void requestFailure(Request call, IOException ex) {
            view.onError(404, "提交失败");
            view.hide();
        }

        @Override
        public void requestSuccess(String json) throws Exception {
            view.hide();

            ApiResult result = JsonHelper.parseResult(json);
            if (result != null) {

                // State 1 clears the form. State -1 with the message tokenfail starts fetchToken
                // and asks the user, under code 406, to tap again. Other states show the server
                // message under 406. A null result gives 405, and a network failure gives 404.
                if ("1".equals(result.getState())) {

                    view.clear();
                } else if ("-1".equals(result.getState()) && "tokenfail".equals(result.getMessage())) {
                    // 获取token
                    fetchToken();

                    view.onError(406, "服务器失败，请重新点击");
                } else {
                    view.onError(406, result.getMessage());
                }
            } else {

                view.onError(405, "提交失败");
            }
        }

    }
}
