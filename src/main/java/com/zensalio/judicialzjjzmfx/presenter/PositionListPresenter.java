/*
 * Loads the position reports for a stationId through a PositionReportlistModelImpl and turns them
 * into a date-grouped list for a FormCallback view. The callback first passes the report count. It
 * then passes the first report's latitude and longitude to onSaved, or calls clearOverlay when
 * there are no reports. Finally it builds PosreportItem rows, with a header before each report
 * whose day has not been seen yet.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.util.Log;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.activity.position.PosreportItem;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.callback.FormCallback;
import com.zensalio.judicialzjjzmfx.model.StringCallback;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportlistModelImpl;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PositionListPresenter {
    private static final String TAG = "g" + "a";

    private FormCallback view;

    private StringCallback model;

    public PositionListPresenter(FormCallback v) {

        view = v;

        model = new PositionReportlistModelImpl();
    }

    public void loadPositionList(String stationId) {

        model.submit(stationId, new PositionListCallback());
    }

    private final class PositionListCallback implements HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onLoadError(404, null);
        }

        @Override
        public void requestSuccess(String json) throws Exception {
            // The body is parsed as it arrives. A null list gives onLoadError(405), and a network
            // failure gives onLoadError(404).
            List<PosreportBean> data = JsonHelper.parseList(json, PosreportBean.class);
            Log.i(TAG, "list.size()" + (data == null ? null : data.size()));
            if (data != null) {
                view.showTotalCount(data.size());
                if (data.size() > 0) {
                    PosreportBean data0 = data.get(0);
                    view.onSaved(data0.getLatitude(), data0.getLongitude());
                } else {
                    view.clearOverlay();
                }
                // 按日期分组：每个新日期前插入一个日期标题项
                List<PosreportItem> newList = new ArrayList<>();
                // dateset holds the days that already have a header, and each time is cut from
                // yyyyMMddHHmmss down to yyyyMMdd before the lookup. Because it is a set rather
                // than the last day seen, a day that returns later gets no second header. For
                // reports on days A, A, B, A the rows are header A, A, A, header B, B, A, so the
                // last A sits under B's header.
                Set<String> dateset = new HashSet<>();
                for (PosreportBean bean : data) {
                    Log.i(TAG, "bean***********" + bean.toString());
                    String date = DateUtils.formatDate(bean.getPosreportTime(), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (dateset.contains(date)) {
                        newList.add(new PosreportItem(bean));
                    } else {
                        dateset.add(date);
                        newList.add(new PosreportItem(true, date));
                        newList.add(new PosreportItem(bean));
                    }
                }
                view.showDepartments(newList);
            } else {
                view.onLoadError(405, null);
            }

        }
    }
}
