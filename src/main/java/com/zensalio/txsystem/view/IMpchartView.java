/*
 * Callbacks through which MpchartVM hands a chart screen pie, bar or line data, or a failure code
 * for each chart.
 */
package com.zensalio.txsystem.view;

import com.github.mikephil.charting.data.PieEntry;
import com.zensalio.txsystem.common.mpchart.TxBarEntrySet;
import com.zensalio.txsystem.common.mpchart.TxLineEntrySet;

import java.util.List;

/**
 * MpchartVM passes reason 404 when the request fails and 405 when the body is blank or yields no
 * entries.
 */
public interface IMpchartView {

    /**
     * 初始化饼图数据成功
     */
    void refreshPieChartSuccess(List<PieEntry> entries);

    /**
     * 初始化饼图数据失败，reason为失败的原因
     */
    void refreshPieChartFail(int reason);

    /**
     * 刷新柱形图数据成功
     */
    void refreshBarChartSuccess(TxBarEntrySet entrySet);

    /**
     * 刷新柱形图数据失败
     */
    void refreshBarChartFail(int reason);

    /**
     * 刷新折线图数据成功
     */
    void refreshLineChartSuccess(TxLineEntrySet entrySet);

    /**
     * 刷新折线图数据失败
     */
    void refreshLineChartFail(int reason);
}
