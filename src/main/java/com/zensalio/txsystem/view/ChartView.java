/*
 * Receives chart results from ChartPresenter: one show method and one error method for each of the
 * pie, bar and line charts, errors carrying a numeric code.
 */
package com.zensalio.txsystem.view;

import com.github.mikephil.charting.data.PieEntry;
import com.zensalio.txsystem.common.mpchart.TxBarEntrySet;
import com.zensalio.txsystem.common.mpchart.TxLineEntrySet;

import java.util.List;

/**
 * 首页图表工作区
 */
public interface ChartView {

    void showPieChart(List<PieEntry> pieData);

    void showPieError(int errorCode);

    void showBarChart(TxBarEntrySet barChartData);

    void showBarError(int errorCode);

    void showLineChart(TxLineEntrySet lineData);

    void showLineError(int errorCode);
}
