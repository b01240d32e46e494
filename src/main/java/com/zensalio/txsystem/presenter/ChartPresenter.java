/*
 * Feeds the home-screen charts from two sources. Three fetch methods send requests through an
 * UndoApiImpl model, each with its own callback. Each callback parses the reply into EchartsBean
 * rows, converts them with MpChartUtil and hands the result, or an error code, to the ChartView.
 * The load and build methods instead parse bundled JSON asset files synchronously and return the
 * converted data to the caller. Network callbacks use 404 when the request fails and 405 when the
 * body is empty or the conversion yields null.
 */
package com.zensalio.txsystem.presenter;

import com.squareup.okhttp.Request;

import com.github.mikephil.charting.data.PieEntry;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.common.mpchart.TxBarEntrySet;
import com.zensalio.txsystem.common.mpchart.MpChartUtil;
import com.zensalio.txsystem.common.mpchart.TxLineEntrySet;
import com.zensalio.txsystem.bean.EchartsBean;
import com.zensalio.txsystem.sync.UndoApi;
import com.zensalio.txsystem.sync.impl.UndoApiImpl;
import com.zensalio.txsystem.view.ChartView;

import java.io.IOException;
import java.util.List;

/**
 * 首页图表
 */
public class ChartPresenter {

    private ChartView view;
    /**
     * Created in the constructor; the three fetch methods call undoAll, undoBatch and undo on it
     * for the bar, pie and line charts.
     */
    private UndoApi model;

    public ChartPresenter(ChartView view) {
        this.view = view;
        model = new UndoApiImpl();
    }

    /**
     * 获取柱状图网络数据
     */
    public void fetchBarChart() {
        model.undoAll(new BarChartHandler());
    }

    /**
     * 获取饼状图网络数据
     */
    public void fetchPieChart() {
        model.undoBatch(new PieChartHandler());
    }

    /**
     * 读取本地饼状图数据
     */
    public List<PieEntry> loadPieEntries() {
        // readEcharts returns null for an empty asset, and that null is passed straight to the
        // converter.
        List<EchartsBean> echartsBeans = readEcharts("data/chart_type.json");
        return MpChartUtil.beans2pentries(echartsBeans);
    }

    /**
     * 获取折线图网络数据
     */
    public void fetchLineChart() {
        model.undo(new LineChartHandler());
    }

    /**
     * Both builders read data/chart_months.json. This one returns TxLineEntrySet through
     * toLineData, and buildLineChart returns TxBarEntrySet through toBarData.
     */
    public TxLineEntrySet buildBarChart(String... names) {
        List<EchartsBean> echartsBeans = readEcharts("data/chart_months.json");
        // The names are handed unchanged to the converter; the network handlers pass their own
        // three fixed labels instead.
        return MpChartUtil.beans2txlineset(echartsBeans, names);
    }

    public TxBarEntrySet buildLineChart(String... names) {
        List<EchartsBean> echartsBeans = readEcharts("data/chart_months.json");
        return MpChartUtil.beans2txbarset(echartsBeans, names);
    }

    /**
     * Reads a bundled asset by relative path and parses it as an EchartsBean list; an empty read
     * returns null rather than an empty list, so every caller passes on a possible null.
     */
    private List<EchartsBean> readEcharts(String name) {
        String readJsonFile = FileUtils.readAssertFile(name);
        return StringUtils.isNotEmpty(readJsonFile)
                ? JsonHelper.parseList(readJsonFile, EchartsBean.class)
                : null;
    }

    private final class PieChartHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.showPieError(404);
        }

        @Override
        public void requestSuccess(String responseBody) {
            if (StringUtils.isNotEmpty(responseBody)) {
                // For example, a body of "[]" is non-empty, so it is parsed and converted, and
                // only a null from beans2pentries turns it into error 405.
                List<EchartsBean> echartsBeans = JsonHelper.parseList(responseBody, EchartsBean.class);
                List<PieEntry> pieEntries = MpChartUtil.beans2pentries(echartsBeans);
                if (pieEntries != null) {
                    view.showPieChart(pieEntries);
                } else {
                    view.showPieError(405);
                }
            } else {
                view.showPieError(405);
            }
        }
    }

    private final class BarChartHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.showBarError(404);
        }

        @Override
        public void requestSuccess(String responseBody) {
            if (StringUtils.isNotEmpty(responseBody)) {
                List<EchartsBean> echartsBeans = JsonHelper.parseList(responseBody, EchartsBean.class);
                // The three labels go in this fixed order, the same order the line handler uses.
                TxBarEntrySet barData = MpChartUtil.beans2txbarset(echartsBeans, "隐患总数", "检查次数", "检查家数");
                if (barData != null) {
                    view.showBarChart(barData);
                } else {
                    view.showBarError(405);
                }
            } else {
                view.showBarError(405);
            }
        }
    }

    private final class LineChartHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.showLineError(404);
        }

        @Override
        public void requestSuccess(String responseBody) {
            if (StringUtils.isNotEmpty(responseBody)) {
                List<EchartsBean> echartsBeans = JsonHelper.parseList(responseBody, EchartsBean.class);
                TxLineEntrySet lineData = MpChartUtil.beans2txlineset(echartsBeans, "隐患总数", "检查次数", "检查家数");
                if (lineData != null) {
                    view.showLineChart(lineData);
                } else {
                    view.showLineError(405);
                }
            } else {
                view.showLineError(405);
            }
        }
    }

}
