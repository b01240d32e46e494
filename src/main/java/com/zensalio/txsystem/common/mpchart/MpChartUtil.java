/*
 * Converts lists of EchartsBean rows into MPAndroidChart entries and configures pie, bar and line
 * charts to draw them. The beans2* converters run first: each bean becomes one x index, its name
 * becomes a slice or axis label, and its value plus up to three remark fields become parallel
 * series. The bar and line results are wrapped in TxBarEntrySet or TxLineEntrySet together with
 * the labels and the source beans. The refresh* methods then take those sets and cap the series
 * count at the caller's support limit. They style the chart, then either build new data or replace
 * the values of data already on the chart, and register an optional selection listener.
 * LabelFormatter maps x positions back to bean names, and string2float turns text fields into
 * floats, defaulting to zero.
 */
package com.zensalio.txsystem.common.mpchart;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.EchartsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MPAndroidChart统计图的工具类
 */
public class MpChartUtil {

    /**
     * 刷新饼状图
     *
     * @param chart               饼状图
     * @param list                数据
     * @param centerText          中心文字
     * @param onChartValueSelecte 点击监听
     */
    public static void refreshPieChart(
            PieChart chart,
            List<PieEntry> list,
            String centerText,
            OnChartValueSelectedListener onChartValueSelecte) {
        // Returns without touching anything when no chart is given; the entry list and listener
        // are not checked here.
        if (chart == null) {
            return;
        }
        // Resolved from app resources and used only for the center text color below.
        int tvColor = AppContext.getContext().getResources().getColor(R.color.primaryDarkColor);
        //数据处理
        PieData pieData = new PieData();
        // The data set gets an empty label because each slice carries its own label from its
        // PieEntry, e.g. "name(12)" as built by beans2pentries.
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(8f);
        // Colors are assigned by slice index from the palette built in getDefaultColors, wrapping
        // when there are more slices than colors.
        dataSet.setColors(getDefaultColors());
        dataSet.setValueLineColor(Color.DKGRAY);
        // Value text is drawn outside each slice and joined to it by a dark gray value line.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieData.setDataSet(dataSet);
        // Together with setUsePercentValues(true) below, slice values appear as shares of the
        // total: slices of 30 and 10 show 75 % and 25 %.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.DKGRAY);

        //表格处理
        chart.setUsePercentValues(true);
        //隐藏描述
        chart.getDescription().setEnabled(false);
        // The larger right offset leaves room for the vertical legend that sits at the top right
        // outside the drawing area.
        chart.setExtraOffsets(10f, 10f, 30f, 10f);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(centerText);
        chart.setRotationEnabled(true);

        chart.setHighlightPerTapEnabled(true);

        chart.setCenterTextSize(16f);
        chart.setCenterTextColor(tvColor);
        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // The hole plus the translucent white ring give a donut shape whose middle holds the
        // center text.
        chart.setTransparentCircleRadius(61f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);

        //设置监听
        if (onChartValueSelecte != null) {
            // The listener is only replaced when one is given, so a listener set on an earlier
            // call stays active otherwise.
            chart.setOnChartValueSelectedListener(onChartValueSelecte);
        }

        //图例
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        chart.setEntryLabelColor(Color.DKGRAY);
        chart.setEntryLabelTextSize(12f);

        // Data is attached only after the data set is fully styled. highlightValues(null) then
        // clears any slice left highlighted from earlier data, and invalidate redraws.
        chart.setData(pieData);
        chart.highlightValues(null);
        chart.invalidate();//刷新
    }

    /**
     * 饼状图颜色
     *
     * @return 颜色列表
     */
    private static List<Integer> getDefaultColors() {
        // A fresh list is built on every call by appending five ColorTemplate palettes in fixed
        // order and then holo blue; this order decides which colors the first slices get.
        List<Integer> defaultColors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            defaultColors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            defaultColors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            defaultColors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            defaultColors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            defaultColors.add(c);
        }
        defaultColors.add(ColorTemplate.getHoloBlue());
        return defaultColors;
    }

    /**
     * x轴的格式化
     */
    static final class LabelFormatter implements IAxisValueFormatter {

        /**
         * Labels indexed by x position; for bar and line charts this is the list of bean names,
         * one per x index.
         */
        private List<String> values;

        LabelFormatter(List<String> values) {
            this.values = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The axis value is floored to an index, so 2.0 and 2.5 both show label 2. A value
            // such as -0.5, or one at or past the list size, yields an empty label, so ticks
            // outside the data stay blank.
            int index = (int) Math.floor(value);
            Log.i("test", "getFormattedValue:" + value);
            if (index >= 0 && index < values.size()) {
                return values.get(index);
            } else {
                return "";
            }
        }

    }

    /**
     * 竖型柱状图
     *
     * @param chart               图表
     * @param txEntrySet          数据,包含value/remark1/remark2/remark3四个值
     * @param support             最多展示的数据类别数
     * @param onChartValueSelecte 点击监听
     */
    public static void refreshBarChartVertical(
            BarChart chart,
            TxBarEntrySet txEntrySet,
            String labelTexts,
            int support,
            OnChartValueSelectedListener onChartValueSelecte
    ) {
        // Returns early when the chart, the entry set, its labels, its series or its source beans
        // are missing, or when support is below 1.
        if (chart == null || txEntrySet == null || txEntrySet.getLabels() == null || txEntrySet.getSets() == null || txEntrySet.getObjs() == null || support < 1) {
            return;
        }
        //颜色
        int[] MPdefaultColors = new int[]{Color.rgb(104, 241, 175), Color.rgb(255, 102, 0), Color.rgb(164, 228, 251), Color.rgb(242, 247, 158),};
        int tvColor = AppContext.getContext().getResources().getColor(R.color.primaryDarkColor);

        //数据
        int setCount = txEntrySet.getSets().size();
        // One category per source bean; this count fixes the x axis span and the label rotation
        // below.
        int entryCount = txEntrySet.getObjs().size();
        //最多展示support类,多余的砍掉
        if (setCount > support) {
            // Extra series are dropped from the end: with series [value, remark1, remark2] and
            // support 2, only value and remark1 are drawn.
            setCount = support;
        }
        //柱状图宽度计算的公式
        float groupSpace = 0, barSpace = 0.08f, barWidth = 0.92f;
        // Bar width and spacing depend on the series count. For five or more sets the width unit
        // is 0.92/setCount/23, so with 5 sets the unit is 0.008, groupSpace is 0.024 and barWidth
        // is 0.16.
        if (setCount == 1) {
            barWidth = 0.92f;
        } else if (setCount == 2) {
            barWidth = 0.4f;
            groupSpace = 0.06f;
        } else if (setCount == 3) {
            barWidth = 0.267f;
            barSpace = 0.079f;
            groupSpace = 0.04f;
        } else if (setCount == 4) {
            barWidth = 0.2f;
            groupSpace = 0.03f;
        } else {
            barWidth = (0.92f / setCount) / 23;
            groupSpace = barWidth * 3;
            barWidth = barWidth * 20;
        }

        //图表
        chart.setExtraOffsets(5, 10, 5, 10);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(true);
        chart.setDrawBarShadow(false);
        chart.animateY(1200);

        //表格描述
        if (setCount > 1) {
            // The legend is shown only for several series; a single series has no types to tell
            // apart.
            Legend legendChart = chart.getLegend();
            legendChart.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legendChart.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legendChart.setOrientation(Legend.LegendOrientation.VERTICAL);
            legendChart.setDrawInside(true);

            legendChart.setYOffset(0);
            legendChart.setXOffset(4);
            legendChart.setYEntrySpace(0);
            legendChart.setXEntrySpace(7);
            legendChart.setTextSize(12f);
            chart.getLegend().setEnabled(true);
        } else {
            chart.getLegend().setEnabled(false);
        }

        //横坐标
        XAxis leftAxis = chart.getXAxis();
        leftAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        leftAxis.setGranularity(1f); //设置最小单位
        // Labels are centered within each unit-wide category, matching bars that are placed in the
        // middle of the category below.
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setValueFormatter(new LabelFormatter(txEntrySet.getLabels()));
        leftAxis.setDrawGridLines(true);
        // With more than four categories, labels are rotated by -60 degrees so long names do not
        // overlap.
        if (entryCount > 4) {
            leftAxis.setLabelRotationAngle(-60);
        }
        // Up to 12 labels without forcing the count, so the library may show fewer when space is
        // short.
        leftAxis.setLabelCount(12, false);

        //纵坐标数轴
        YAxis axisLeft = chart.getAxisLeft();
        // Large Y values are abbreviated, e.g. 1500 as 1.5k. The 35 percent top space leaves room
        // above the tallest bar, and the minimum of 0 makes bars start at zero.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        axisLeft.setDrawGridLines(false);
        axisLeft.setSpaceTop(35);
        axisLeft.setAxisMinimum(0);
        chart.getAxisRight().setEnabled(false);

        //柱状图渲染
        BarData data;
        BarDataSet set1;
        // When the chart already holds data sets, they are reused by index and only their values
        // are replaced, so colors and type labels from the first build stay. Otherwise new sets
        // are created.
        BarData outer = chart.getData();
        if (outer != null && outer.getDataSetCount() > 0) {
            for (int i = 0; i < setCount; i++) {
                set1 = (BarDataSet) chart.getData().getDataSetByIndex(i);
                set1.setValues(txEntrySet.getSets().get(i));
                chart.getData().notifyDataChanged();
            }
            // notifyDataChanged recomputes each data object's min and max; notifyDataSetChanged
            // then recomputes the axes and legend before the redraw.
            chart.notifyDataSetChanged();
        } else {
            data = new BarData();
            for (int i = 0; i < setCount; i++) {
                String typeLabel = "";
                // The type label is taken from the caller's labelTexts by series index; a blank
                // label, or no labels at all, leaves the series unnamed.
                if (txEntrySet.getTypeLabels() != null && StringUtils.isNotBlank(txEntrySet.getTypeLabels().get(i))) {
                    typeLabel = txEntrySet.getTypeLabels().get(i);
                }
                set1 = new BarDataSet(txEntrySet.getSets().get(i), typeLabel);
                // Colors cycle through four values, so a fifth series would reuse the first color.
                set1.setColor(MPdefaultColors[i % 4]);
                data.addDataSet(set1);
            }
            chart.setData(data);
        }
        //设置监听
        if (onChartValueSelecte != null) {
            chart.setOnChartValueSelectedListener(onChartValueSelecte);
        }
        // The x axis is fixed to [0, entryCount] with one unit per category; with 3 beans it spans
        // 0 to 3.
        float groupsX = 0;
        chart.getXAxis().setAxisMinimum(groupsX);
        chart.getXAxis().setAxisMaximum(groupsX + entryCount);

        //计算数据
        if (setCount > 1) {
            // The bar width is set before groupBars, because grouping computes the group width
            // from it. groupBars then repositions each series' entries into side-by-side groups
            // starting at x = 0.
            chart.getData().setBarWidth(barWidth);
            chart.groupBars(groupsX, barSpace, groupSpace);
        } else {
            // With a single series, each entry moves in place from x = i to x = i + 0.5, centering
            // the bar in its category under the centered label. The ranges are then recomputed
            // because the entries changed.
            IBarDataSet mset = chart.getData().getDataSets().get(0);
            for (int i=0;i<mset.getEntryCount();i++) {
                BarEntry entity = mset.getEntryForIndex(i);
                entity.setX(entity.getX() + 0.5f);
            }
            chart.notifyDataSetChanged();
        }
        chart.invalidate();
    }

    /**
     * 横缩柱状图
     *
     * @param chart               图表
     * @param txEntrySet          数据,包含value/remark1/remark2/remark3四个值
     * @param support             最多展示的数据类别数
     * @param onChartValueSelecte 点击监听
     */
    public static void refreshBarChartHorizon(
            BarChart chart,
            TxBarEntrySet txEntrySet,
            String labelTexts,
            int support,
            OnChartValueSelectedListener onChartValueSelecte
    ) {
        // Same early return rules as the vertical chart: missing chart or data, or support below
        // 1.
        if (chart == null || txEntrySet == null || txEntrySet.getLabels() == null || txEntrySet.getSets() == null || txEntrySet.getObjs() == null || support < 1) {
            return;
        }
        //颜色
        int[] MPdefaultColors = new int[]{Color.rgb(104, 241, 175), Color.rgb(255, 102, 0), Color.rgb(164, 228, 251), Color.rgb(242, 247, 158),};
        int tvColor = AppContext.getContext().getResources().getColor(R.color.primaryDarkColor);

        //数据
        int setCount = txEntrySet.getSets().size();
        int entryCount = txEntrySet.getObjs().size();
        //最多展示support类,多余的砍掉
        if (setCount > support) {
            // Extra series beyond support are dropped from the end, as in the vertical chart.
            setCount = support;
        }
        //柱状图宽度计算的公式
        float groupSpace = 0, barSpace = 0.08f, barWidth = 0.92f;
        // Same width and spacing table as the vertical chart; e.g. 2 series give bars 0.4 wide
        // with 0.06 group space.
        if (setCount == 1) {
            barWidth = 0.92f;
        } else if (setCount == 2) {
            barWidth = 0.4f;
            groupSpace = 0.06f;
        } else if (setCount == 3) {
            barWidth = 0.267f;
            barSpace = 0.079f;
            groupSpace = 0.04f;
        } else if (setCount == 4) {
            barWidth = 0.2f;
            groupSpace = 0.03f;
        } else {
            barWidth = (0.92f / setCount) / 23;
            groupSpace = barWidth * 3;
            barWidth = barWidth * 20;
        }

        //图表
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(true);
        chart.setDrawBarShadow(false);
        chart.animateY(1200);

        //表格描述
        if (setCount > 1) {
            Legend legendChart = chart.getLegend();
            legendChart.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legendChart.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legendChart.setOrientation(Legend.LegendOrientation.VERTICAL);
            legendChart.setDrawInside(true);

            legendChart.setYOffset(0);
            legendChart.setXOffset(4);
            legendChart.setYEntrySpace(0);
            legendChart.setXEntrySpace(7);
            legendChart.setTextSize(12f);
            chart.getLegend().setEnabled(true);
        } else {
            chart.getLegend().setEnabled(false);
        }

        //横坐标
        XAxis leftAxis = chart.getXAxis();
        leftAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        leftAxis.setGranularity(1f); //设置最小单位
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setValueFormatter(new LabelFormatter(txEntrySet.getLabels()));
        leftAxis.setDrawGridLines(true);
        // Up to 60 labels are allowed and none are rotated, unlike the vertical chart's 12 rotated
        // labels.
        leftAxis.setLabelCount(60, false);

        //纵坐标数轴
        YAxis axisLeft = chart.getAxisRight();
        // The right-hand axis gets the value formatter, the zero minimum and the 35 percent top
        // space. The left axis gets the same minimum and spacing but is then disabled.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        axisLeft.setDrawGridLines(false);
        axisLeft.setSpaceTop(35);
        axisLeft.setAxisMinimum(0);

        YAxis axisRight = chart.getAxisLeft();
        axisRight.setAxisMinimum(0);
        axisRight.setSpaceTop(35);

        chart.getAxisLeft().setEnabled(false);

        //柱状图渲染
        BarData data;
        BarDataSet set1;
        BarData outer = chart.getData();
        // Existing data sets are reused and only their values are replaced; otherwise new colored
        // sets are built, exactly as in the vertical chart.
        if (outer != null && outer.getDataSetCount() > 0) {
            for (int i = 0; i < setCount; i++) {
                set1 = (BarDataSet) chart.getData().getDataSetByIndex(i);
                set1.setValues(txEntrySet.getSets().get(i));
                chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();
        } else {
            data = new BarData();
            for (int i = 0; i < setCount; i++) {
                String typeLabel = "";
                if (txEntrySet.getTypeLabels() != null && StringUtils.isNotBlank(txEntrySet.getTypeLabels().get(i))) {
                    typeLabel = txEntrySet.getTypeLabels().get(i);
                }
                set1 = new BarDataSet(txEntrySet.getSets().get(i), typeLabel);
                set1.setColor(MPdefaultColors[i % 4]);
                data.addDataSet(set1);
            }
            chart.setData(data);
        }
        //设置监听
        if (onChartValueSelecte != null) {
            chart.setOnChartValueSelectedListener(onChartValueSelecte);
        }
        float groupsX = 0;
        // One axis unit per category starting at 0, so single bars shifted by 0.5 and grouped bars
        // both fall inside [0, entryCount].
        chart.getXAxis().setAxisMinimum(groupsX);
        chart.getXAxis().setAxisMaximum(groupsX + entryCount);

        //计算数据
        if (setCount > 1) {
            // Several series are grouped from x = 0; a single series is shifted half a unit to sit
            // under its centered label.
            chart.getData().setBarWidth(barWidth);
            chart.groupBars(groupsX, barSpace, groupSpace);
        } else {
            IBarDataSet mset = chart.getData().getDataSets().get(0);
            for (int i=0;i<mset.getEntryCount();i++) {
                BarEntry entity = mset.getEntryForIndex(i);
                entity.setX(entity.getX() + 0.5f);
            }
            chart.notifyDataSetChanged();
        }
        chart.invalidate();
    }

    /**
     * 折线图
     *
     * @param chart               图表
     * @param txEntrySet          数据,包含value/remark1/remark2/remark3四个值
     * @param support             最多展示的数据类别数
     * @param onChartValueSelecte 点击监听
     */
    public static void refreshLineChart(
            LineChart chart,
            TxLineEntrySet txEntrySet,
            String labelTexts,
            int support,
            OnChartValueSelectedListener onChartValueSelecte
    ) {
        // Returns early on a missing chart or data, or when support is below 1.
        if (chart == null || txEntrySet == null || txEntrySet.getLabels() == null || txEntrySet.getSets() == null || txEntrySet.getObjs() == null || support < 1) {
            return;
        }
        //颜色
        int[] MPdefaultColors = new int[]{Color.rgb(104, 241, 175), Color.rgb(255, 102, 0), Color.rgb(164, 228, 251), Color.rgb(242, 247, 158),};
        int tvColor = AppContext.getContext().getResources().getColor(R.color.primaryDarkColor);

        //数据
        int setCount = txEntrySet.getSets().size();
        int entryCount = txEntrySet.getObjs().size();
        //最多展示support类,多余的砍掉
        if (setCount > support) {
            // Series beyond the support limit are dropped from the end.
            setCount = support;
        }

        //图表配置
        chart.setTouchEnabled(true);
        // Drag, scale, highlight-on-drag and a 0.9 friction coefficient let the user pan through
        // long series after zooming.
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        //表格描述
        if (setCount > 1) {
            Legend legendChart = chart.getLegend();
            // For several series, the legend sits inside the chart at the bottom left and is laid
            // out horizontally.
            legendChart.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legendChart.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legendChart.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legendChart.setDrawInside(true);

            legendChart.setXOffset(4);
            legendChart.setXEntrySpace(4);
            legendChart.setYOffset(1);
            legendChart.setYEntrySpace(4);

            legendChart.setTextSize(12f);
            chart.getLegend().setEnabled(true);
        } else {
            chart.getLegend().setEnabled(false);
        }

        chart.setExtraOffsets(5, 10, 5, 10);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(true);
        chart.animateY(1200);

        //横坐标
        XAxis leftAxis = chart.getXAxis();
        leftAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        leftAxis.setGranularity(1f); //设置最小单位
        // Labels are not centered here, because line points sit exactly at x = index and each
        // label belongs directly under its point.
        leftAxis.setCenterAxisLabels(false);
        leftAxis.setValueFormatter(new LabelFormatter(txEntrySet.getLabels()));
        leftAxis.setDrawGridLines(true);
        // With more than four categories, labels are rotated by -60 degrees, and at most 12 are
        // requested.
        if (entryCount > 4) {
            leftAxis.setLabelRotationAngle(-60);
        }
        leftAxis.setLabelCount(12, false);

        //纵坐标数轴
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(true);

        //折线图渲染
        LineData data;
        LineDataSet set;
        LineData outer = chart.getData();
        // If the chart already has data sets, only their values are replaced, keeping the earlier
        // styling; otherwise new styled sets are created.
        if (outer != null && outer.getDataSetCount() > 0) {
            for (int i = 0; i < setCount; i++) {
                set = (LineDataSet) chart.getData().getDataSetByIndex(i);
                set.setValues(txEntrySet.getSets().get(i));
                chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();
        } else {
            data = new LineData();
            for (int i = 0; i < setCount; i++) {
                String typeLabel = "";
                if (txEntrySet.getTypeLabels() != null && StringUtils.isNotBlank(txEntrySet.getTypeLabels().get(i))) {
                    typeLabel = txEntrySet.getTypeLabels().get(i);
                }
                set = new LineDataSet(txEntrySet.getSets().get(i), typeLabel);
                //设置颜色样式
                int setPos = i % 4;
                set.setColor(MPdefaultColors[setPos]);
                set.setCircleColor(MPdefaultColors[setPos]);
                // Every series is plotted against the left axis.
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setLineWidth(2f);
                set.setCircleRadius(3f);
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(Color.DKGRAY);
                set.setDrawCircleHole(true);
                data.addDataSet(set);
            }
            chart.setData(data);
        }
        //设置监听
        if (onChartValueSelecte != null) {
            // The listener is set only when one is passed; an earlier listener stays otherwise.
            chart.setOnChartValueSelectedListener(onChartValueSelecte);
        }
    }

    /**
     * Blank text gives 0. Text that Float.parseFloat rejects, such as "12a", also gives 0 because
     * the exception is swallowed, while "3.5" gives 3.5. Missing or malformed values therefore
     * chart as zero.
     */
    private static float string2float(String num) {
        float result = 0f;
        if (StringUtils.isNotBlank(num)) {
            try {
                result = Float.parseFloat(num);
            } catch (Exception ex) {

            }
        }
        return result;
    }

    /**
     * 根据bean封装PieEntry
     *
     * @param beans 数据
     */
    public static List<PieEntry> beans2pentries(List<EchartsBean> beans) {
        // A null or empty bean list returns null, not an empty list.
        if (beans != null && beans.size() != 0) {
            List<PieEntry> entries = new ArrayList<>();
            float value = 0.0f;
            String formateValue = "";
            for (EchartsBean bean : beans) {
                value = string2float(bean.getValue());
                // The slice label joins the name and the value rounded to a whole number: name "A"
                // with value 12.6 gives "A(13)".
                formateValue = String.format("%1$s(%2$.0f)", bean.getName(), value);
                // The bean is stored as the entry's data so a selection listener can reach the
                // source row.
                entries.add(new PieEntry(value, formateValue, bean));
            }
            return entries;
        }
        return null;
    }

    /**
     * bean封装为TxBarEntrySet,用于展示多柱状图
     *
     * @param beans 数据
     * @return
     */
    public static TxBarEntrySet beans2txbarset(List<EchartsBean> beans, String... labelTexts) {
        // A null or empty bean list returns null.
        if (beans == null || beans.size() == 0) {
            return null;
        }
        List<List<BarEntry>> sets = new ArrayList<>();

        //获取数据的定义类型数量
        EchartsBean temp = beans.get(0);
        // The series count comes from the first bean only, by counting which of value and the
        // three remarks are non-blank; every later bean is read with that same count.
        int classifyCount = 0;
        if (StringUtils.isNotBlank(temp.getValue())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark1())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark2())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark3())) classifyCount += 1;

        //声明变量
        List<String> labels = new ArrayList<>();//标签集合
        List<BarEntry> set_v = new ArrayList<>();
        List<BarEntry> set_r1 = new ArrayList<>();
        List<BarEntry> set_r2 = new ArrayList<>();
        List<BarEntry> set_r3 = new ArrayList<>();

        //封装数据
        BarEntry entity = null;
        for (int i = 0; i < beans.size(); i++) {
            EchartsBean bean = beans.get(i);
            //标签
            labels.add(bean.getName());
            //其他四个值
            switch (classifyCount) {
                // Cases fall through with no break until case 1, so a count of 3 fills the
                // remark2, remark1 and value series. Fields are picked by count, not by which were
                // non-blank: a first bean with only value and remark2 gives count 2, so value and
                // remark1 are read.
                case 4://三个remark值
                    // The x position is the bean's index i, the same index LabelFormatter uses to
                    // find its name.
                    entity = new BarEntry(i, string2float(bean.getRemark3()));
                    entity.setData(bean);
                    set_r3.add(entity);
                case 3:
                    entity = new BarEntry(i, string2float(bean.getRemark2()));
                    entity.setData(bean);
                    set_r2.add(entity);
                case 2:
                    entity = new BarEntry(i, string2float(bean.getRemark1()));
                    entity.setData(bean);
                    set_r1.add(entity);
                case 1://主值
                    entity = new BarEntry(i, string2float(bean.getValue()));
                    entity.setData(bean);
                    set_v.add(entity);
                    break;
                case 0:
                default:
                    break;
            }
        }

        //封装集合
        if (set_v.size() > 0) sets.add(set_v);
        // Series are stored in the order value, remark1, remark2, remark3, so series index i pairs
        // with labelTexts[i]. When the count is 0, every list stays empty and sets ends up empty.
        if (set_r1.size() > 0) sets.add(set_r1);
        if (set_r2.size() > 0) sets.add(set_r2);
        if (set_r3.size() > 0) sets.add(set_r3);

        //组装result
        TxBarEntrySet result = new TxBarEntrySet();
        // The source beans are kept so the refresh methods can use their count as the number of
        // categories.
        result.setSets(sets);
        result.setLabels(labels);
        result.setObjs(beans);

        //数据类型标签
        if (labelTexts.length > 0) {
            // Type labels are set only when labelTexts are passed, and name the series in the same
            // order.
            List<String> typeLabels = new ArrayList<>();
            for (String str : labelTexts) {
                typeLabels.add(str);
            }
            result.setTypeLabels(typeLabels);
        }

        return result;
    }

    /**
     * bean封装为TxLineEntrySet
     *
     * @param beans 数据
     * @return
     */
    public static TxLineEntrySet beans2txlineset(List<EchartsBean> beans, String... labelTexts) {
        if (beans == null || beans.size() == 0) {
            return null;
        }

        List<List<Entry>> sets = new ArrayList<>();

        //获取数据的定义类型数量
        EchartsBean temp = beans.get(0);
        // The series count is taken from the first bean's non-blank fields, as in beans2txbarset.
        int classifyCount = 0;
        if (StringUtils.isNotBlank(temp.getValue())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark1())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark2())) classifyCount += 1;
        if (StringUtils.isNotBlank(temp.getRemark3())) classifyCount += 1;

        //声明变量
        List<String> labels = new ArrayList<>();//标签集合
        List<Entry> set_v = new ArrayList<>();
        List<Entry> set_r1 = new ArrayList<>();
        List<Entry> set_r2 = new ArrayList<>();
        List<Entry> set_r3 = new ArrayList<>();

        //封装数据
        Entry entity = null;
        for (int i = 0; i < beans.size(); i++) {
            EchartsBean bean = beans.get(i);
            //标签
            labels.add(bean.getName());
            //其他四个值
            switch (classifyCount) {
                // The same fall-through as beans2txbarset, building plain Entry points at x = bean
                // index instead of BarEntry bars.
                case 4://三个remark值
                    entity = new Entry(i, string2float(bean.getRemark3()));
                    entity.setData(bean);
                    set_r3.add(entity);
                case 3:
                    entity = new Entry(i, string2float(bean.getRemark2()));
                    entity.setData(bean);
                    set_r2.add(entity);
                case 2:
                    entity = new Entry(i, string2float(bean.getRemark1()));
                    entity.setData(bean);
                    set_r1.add(entity);
                case 1://主值
                    entity = new Entry(i, string2float(bean.getValue()));
                    entity.setData(bean);
                    set_v.add(entity);
                    break;
                case 0:
                default:
                    break;
            }
        }

        //封装集合
        if (set_v.size() > 0) sets.add(set_v);
        // Series are ordered value, remark1, remark2, remark3, matching the labelTexts order used
        // by refreshLineChart.
        if (set_r1.size() > 0) sets.add(set_r1);
        if (set_r2.size() > 0) sets.add(set_r2);
        if (set_r3.size() > 0) sets.add(set_r3);

        //组装result
        TxLineEntrySet result = new TxLineEntrySet();
        // Labels feed LabelFormatter, and the bean count gives the category count used for label
        // rotation.
        result.setSets(sets);
        result.setLabels(labels);
        result.setObjs(beans);

        //数据类型标签
        if (labelTexts.length > 0) {
            List<String> typeLabels = new ArrayList<>();
            for (String str : labelTexts) {
                typeLabels.add(str);
            }
            result.setTypeLabels(typeLabels);
        }

        return result;

    }

}
