/*
 * Loads data for pie, bar and line charts and hands it to a chart screen as MPAndroidChart
 * entries. Each get method asks the model for its chart with its own callback. The callback parses
 * the JSON body into EchartsBean items, converts them with MpChartUtil and calls the matching
 * success method. It reports 405 for a blank or unconvertible body and 404 for a failed request.
 * The getTest methods build the same entry types from bundled asset files instead of the network.
 */
package com.zensalio.txsystem.viewmodel;

import com.github.mikephil.charting.data.PieEntry;
import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.EchartsBean;
import com.zensalio.txsystem.common.mpchart.MpChartUtil;
import com.zensalio.txsystem.common.mpchart.TxBarEntrySet;
import com.zensalio.txsystem.common.mpchart.TxLineEntrySet;
import com.zensalio.txsystem.model.IMpchartModel;
import com.zensalio.txsystem.model.impl.MpchartModelImpl;
import com.zensalio.txsystem.view.IMpchartView;

import java.io.IOException;
import java.util.List;

public class MpchartVM {

    private IMpchartView iMpchartView;
    private IMpchartModel iMpchartModel;

    public MpchartVM(IMpchartView iMpchartView) {
        this.iMpchartView = iMpchartView;
        iMpchartModel = new MpchartModelImpl();
    }

    public void getPieData() {
        iMpchartModel.getPieData(new PieHttpCallBack());
    }

    public void getBarData() {
        iMpchartModel.getBarData(new BarHttpCallBack());
    }

    public void getLineData() {
        iMpchartModel.getLineData(new LineHttpCallBack());
    }

    /**
     * Pie test data comes from data/chart_type.json; the bar and line test methods both read
     * data/chart_months.json.
     */
    public List<PieEntry> getTestPieEntries() {
        List<EchartsBean> beans = getListFromAssert("data/chart_type.json");
        return MpChartUtil.beans2pentries(beans);
    }

    /**
     * The caller chooses the series names here; the network path below always uses three fixed
     * ones.
     */
    public TxBarEntrySet getTestBarEntries(String... names) {
        List<EchartsBean> beans = getListFromAssert("data/chart_months.json");
        return MpChartUtil.beans2txbarset(beans, names);
    }

    public TxLineEntrySet getTestLineEntries(String... names) {
        List<EchartsBean> beans = getListFromAssert("data/chart_months.json");
        return MpChartUtil.beans2txlineset(beans, names);
    }

    /**
     * Returns null when the asset reads as blank, otherwise whatever JsonUtil.parseArray yields;
     * the callers pass the result on to MpChartUtil as is.
     */
    private List<EchartsBean> getListFromAssert(String assertFileName) {
        String content = FileUtils.readAssertFile(assertFileName);
        return StringUtils.isNotBlank(content) ? JsonUtil.parseArray(content, EchartsBean.class) : null;
    }

    private final class PieHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            // A blank body and a null conversion both end in 405, so the screen cannot tell them
            // apart from the code alone.
            if (StringUtils.isNotBlank(result)) {
                List<PieEntry> pieEntries = MpChartUtil.beans2pentries(JsonUtil.parseArray(result, EchartsBean.class));
                if (pieEntries != null) {
                    iMpchartView.refreshPieChartSuccess(pieEntries);
                } else {
                    iMpchartView.refreshPieChartFail(405);
                }
            } else {
                iMpchartView.refreshPieChartFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // 404 is kept for the request itself failing, as in the other two callbacks.
            iMpchartView.refreshPieChartFail(404);
        }
    }

    private final class BarHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                // The three series names are fixed here, and LineHttpCallBack uses the same three,
                // so both charts are built from the same names.
                TxBarEntrySet txBarEntrySet = MpChartUtil.beans2txbarset(JsonUtil.parseArray(result, EchartsBean.class), "隐患总数", "检查次数", "检查家数");
                if (txBarEntrySet != null) {
                    iMpchartView.refreshBarChartSuccess(txBarEntrySet);
                } else {
                    iMpchartView.refreshBarChartFail(405);
                }
            } else {
                iMpchartView.refreshBarChartFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMpchartView.refreshBarChartFail(404);
        }
    }

    private final class LineHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                TxLineEntrySet txLineEntrySet = MpChartUtil.beans2txlineset(JsonUtil.parseArray(result, EchartsBean.class), "隐患总数", "检查次数", "检查家数");
                if (txLineEntrySet != null) {
                    iMpchartView.refreshLineChartSuccess(txLineEntrySet);
                } else {
                    iMpchartView.refreshLineChartFail(405);
                }
            } else {
                iMpchartView.refreshLineChartFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMpchartView.refreshLineChartFail(404);
        }
    }

}
