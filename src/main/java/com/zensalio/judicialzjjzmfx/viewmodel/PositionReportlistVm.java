/*
 * Loads one month of position reports and shapes them into a sectioned list for the view. The
 * result has a header entry for each day followed by that day's records, plus a total count and a
 * map marker at the first record. getMonthList sends the request and ListCallBack shapes the
 * reply. testList drives the same view calls from built-in sample rows instead of the network.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.util.Log;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.position.PositionSection;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.model.IPositionReportlistModel;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportlistModelImpl;
import com.zensalio.judicialzjjzmfx.view.IPositionReportlistView;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PositionReportlistVm {

    private static final String TAG = PositionReportlistVm.class.getSimpleName();
    private IPositionReportlistModel iPositionReportlistModel;

    private IPositionReportlistView iPositionReportlistView;

    public PositionReportlistVm(IPositionReportlistView iPositionReportlistView) {
        this.iPositionReportlistView = iPositionReportlistView;
        iPositionReportlistModel = new PositionReportlistModelImpl();
    }

    public void getMonthList(String date) {
        // The date string goes to the model unchanged; the reply is handled in ListCallBack.
        iPositionReportlistModel.getMonthReportList(date, new ListCallBack());
    }

    public void testList() {
        // The sample timestamps use the yyyyMMddHHmmss pattern that the grouping below parses.
        String[] times = new String[]{"20190328194300", "20190328094300", "20190328091100", "20190327194300", "20190327094300", "20190320091100",
                "20190311194300", "20190311094300", "20190311091100"};
        List<PosreportBean> list = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            PosreportBean bean = new PosreportBean();
            bean.setDetailAddr("示例省示例区示例街道示例路1号示例小区");
            bean.setPosName("示例小区");
            bean.setPosreportTime(times[i]);
            bean.setLatitude("30.247809");
            bean.setLongitude("120.026740");
            list.add(bean);
        }
        iPositionReportlistView.refreshTotalCount(list.size());
        // The map is centred on the first sample row; the array above guarantees the list is
        // non-empty.
        PosreportBean first = list.get(0);
        iPositionReportlistView.refreshMapLocation(first.getLatitude(), first.getLongitude());
        List<PositionSection> source = new ArrayList<>();
        Set<String> headSet = new HashSet<>();
        for (PosreportBean bean : list) {
            // Headers here are cut to MMdd, so 20190328194300 becomes 0328; the network path uses
            // yyyyMMdd instead.
            String head = DateUtils.formatDate(bean.getPosreportTime(), "yyyyMMddHHmmss", "MMdd");
            if (headSet.contains(head)) {
                source.add(new PositionSection(bean));
            } else {
                headSet.add(head);
                source.add(new PositionSection(true, head));
                source.add(new PositionSection(bean));
            }
        }
        iPositionReportlistView.refreshList(source);
    }

    /**
     * 获取月度上报列表，按日期分组
     */
    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String data) throws Exception {
            List<PosreportBean> list = JsonUtil.parseArray(data, PosreportBean.class);
            Log.i(TAG, "list.size()" + (list != null ? String.valueOf(list.size()) : "null"));
            if (list != null) {
                // The count is the number of records, not of list entries, because header rows are
                // only added to source.
                iPositionReportlistView.refreshTotalCount(list.size());
                if (list.size() > 0) {
                    PosreportBean first = list.get(0);
                    iPositionReportlistView.refreshMapLocation(first.getLatitude(), first.getLongitude());
                } else {
                    // An empty month clears the map marker, and refreshList still receives an
                    // empty list.
                    iPositionReportlistView.removeMapLocation();
                }
                List<PositionSection> source = new ArrayList<>();
                // headSet holds every day that already has a header, so each day gets one header,
                // placed before its first record in reply order. For example, 20190328194300,
                // 20190328094300 and 20190327194300 give header 20190328, two records, header
                // 20190327, one record. A day's records that reappear after another day are
                // appended without a new header, under that other day.
                Set<String> headSet = new HashSet<>();
                for (PosreportBean bean : list) {
                    Log.i(TAG, "bean***********" + bean.toString());
                    String head = DateUtils.formatDate(bean.getPosreportTime(), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (headSet.contains(head)) {
                        source.add(new PositionSection(bean));
                    } else {
                        headSet.add(head);
                        source.add(new PositionSection(true, head));
                        source.add(new PositionSection(bean));
                    }
                }
                iPositionReportlistView.refreshList(source);
            } else {
                // 405 means the reply doesn't parse to a list; 404 means a transport failure.
                iPositionReportlistView.getListFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iPositionReportlistView.getListFail(404, null);
        }
    }
}
