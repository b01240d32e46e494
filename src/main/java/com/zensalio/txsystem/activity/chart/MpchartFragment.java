/*
 * Shows four MPAndroidChart charts (pie, vertical bar, horizontal bar and line) and reports taps
 * on their values as toasts. The view is inflated once and cached. On that first pass initCharts
 * creates the ChartPresenter, binds the charts and starts the fetches, then loadCharts draws data
 * the presenter builds locally. The presenter reaches back through the ChartView methods, which
 * redraw the pie, vertical bar and line charts; only loadCharts draws the horizontal chart. Every
 * value listener expects entries whose data object is an EchartsBean.
 */
package com.zensalio.txsystem.activity.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.mpchart.TxBarEntrySet;
import com.zensalio.txsystem.common.mpchart.MpChartUtil;
import com.zensalio.txsystem.common.mpchart.TxLineEntrySet;
import com.zensalio.txsystem.bean.EchartsBean;
import com.zensalio.txsystem.presenter.ChartPresenter;
import com.zensalio.txsystem.view.ChartView;

import java.util.List;

/**
 * Mp统计图
 */
public class MpchartFragment extends BaseFragment implements ChartView {
    /**
     * Cached root view. It outlives a destroyed view hierarchy, so returning to the fragment
     * reuses the same charts instead of inflating and loading them again.
     */
    private View rootView;
    private ViewDataBinding binding;

    private PieChart pieChart;//饼状图
    private BarChart barChart;//竖柱状图
    private HorizontalBarChart barChartHorizon;//横柱状图
    private LineChart lineChart;//折线图
    private ChartPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First call only. initCharts must run before loadCharts, because loadCharts uses the
        // presenter and chart fields that initCharts sets.
        if (rootView == null){
            binding= DataBindingUtil.inflate(inflater, R.layout.fragment_mpchart,container,false);
            rootView = binding.getRoot();
            initCharts();
            loadCharts();
        }else {
            //rootView已缓存，从父布局中移除rootView
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A View may have only one parent, and Android throws IllegalStateException when a
            // view that still has a parent is added to a new container.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initCharts() {
        // The presenter gets this fragment as its ChartView, which is how fetched data reaches
        // showPieChart, showBarChart and showLineChart.
        presenter = new ChartPresenter(this);
        pieChart=rootView.findViewById(R.id.piechart);
        pieChart.setNoDataText("暂无数据");
        barChart=rootView.findViewById(R.id.barchart);
        barChart.setNoDataText("暂无数据");
        barChartHorizon=rootView.findViewById(R.id.barchartHorizon);
        barChartHorizon.setNoDataText("暂无数据");
        lineChart=rootView.findViewById(R.id.linechart);
        lineChart.setNoDataText("暂无数据");
        presenter.fetchPieChart();
        presenter.fetchLineChart();
        presenter.fetchBarChart();
    }

    /**
     * Draws locally built data straight away. showPieChart, showBarChart and showLineChart may
     * later redraw the pie, vertical bar and line charts.
     */
    private void loadCharts(){
        List<PieEntry> pieData = presenter.loadPieEntries();
        //饼图实现和样式设置
        MpChartUtil.refreshPieChart(pieChart,pieData,"类型分布",new PieValueListener());
        //竖柱状图实现和样式设置
        TxBarEntrySet barData=presenter.buildLineChart("隐患总数","检查次数","检查家数");
        MpChartUtil.refreshBarChartVertical(barChart,barData,"2018年执法情况",2,new BarValueListener());
        //横柱状图实现和样式设置
        TxBarEntrySet barDataHorizon=presenter.buildLineChart("隐患总数","检查次数","检查家数");
        MpChartUtil.refreshBarChartHorizon(barChartHorizon,barDataHorizon,"2018年执法情况",1,new BarValueListener());
        //折线图实现和样式设置
        TxLineEntrySet lineData = presenter.buildBarChart("隐患总数","检查次数","检查家数");
        MpChartUtil.refreshLineChart(lineChart,lineData,"",2,new LineValueListener());
    }

    @Override
    public void showLineChart(TxLineEntrySet lineChartData) {
        //折线图实现和样式设置
        MpChartUtil.refreshLineChart(lineChart,lineChartData,"",2,new LineValueListener());
    }

    @Override
    public void showBarChart(TxBarEntrySet barChartData) {
        //竖柱状图实现和样式设置
        MpChartUtil.refreshBarChartVertical(barChart,barChartData,"",3,new BarValueListener());
    }

    @Override
    public void showPieChart(List<PieEntry> pieDataList) {
        MpChartUtil.refreshPieChart(pieChart,pieDataList,"类型分布",new PieValueListener());
    }

    @Override
    public void showLineError(int errorStatus) {

    }

    @Override
    public void showPieError(int errorStatus) {

    }

    @Override
    public void showBarError(int errorStatus) {

    }

    /**
     * A null entry is ignored. Otherwise e.getData() must be an EchartsBean: data of another type
     * throws ClassCastException, and null data throws NullPointerException at getName.
     */
    private class PieValueListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (e != null) {
                EchartsBean bean = (EchartsBean) e.getData();
                ToastUtils.show("类型分布-->" + bean.getName() + ":" + bean.getValue());
            }
        }

        @Override
        public void onNothingSelected() {

        }
    }

    private class BarValueListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (e != null) {
                EchartsBean bean = (EchartsBean) e.getData();
                // Example: an entry at x 2.6, y 15.0 in the second data set shows val:15, pos:2
                // and type:1, because the int cast truncates y and Math.floor drops the fraction
                // of x.
                ToastUtils.show("隐患分布-->"+bean.getName()
                        + " ,val:" + (int) e.getY()
                        + " ,pos：" + (int) Math.floor(e.getX())
                        + " ,type:" + h.getDataSetIndex());
            }
        }

        @Override
        public void onNothingSelected() {

        }
    }

    private class LineValueListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (e != null) {
                EchartsBean bean = (EchartsBean) e.getData();
                // Builds the same text as BarValueListener; here type is the index of the tapped
                // line's data set.
                ToastUtils.show("隐患分布-->"+bean.getName()
                        + " ,val:" + (int) e.getY()
                        + " ,pos：" + (int) Math.floor(e.getX())
                        + " ,type:" + h.getDataSetIndex());
            }
        }

        @Override
        public void onNothingSelected() {
        }
    }
}
