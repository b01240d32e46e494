package com.zensalio.judicialzjjzmfx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Charts set up as txsystem.common.mpchart.MpChartUtil does draw their values to scale. */
@RunWith(RobolectricTestRunner.class)
public class ChartDrawTest {
    private static final int RED = Color.rgb(255, 102, 0);
    private static final int GREEN = Color.rgb(104, 241, 175);

    /** Keeps the shapes drawn. */
    static class RecordingCanvas extends Canvas {
        final List<Object[]> rects = new ArrayList<>();
        final List<Float> sweeps = new ArrayList<>();

        @Override
        public void drawRect(RectF r, Paint p) {
            rects.add(new Object[]{new RectF(r), p.getColor()});
        }

        @Override
        public void drawRect(float l, float t, float r, float b, Paint p) {
            rects.add(new Object[]{new RectF(l, t, r, b), p.getColor()});
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint p) {
            sweeps.add(sweep);
        }

        /** The bars of a colour (wider than the legend's colour boxes). */
        List<RectF> barsOf(int color) {
            List<RectF> list = new ArrayList<>();
            for (Object[] r : rects) {
                if ((Integer) r[1] == color && ((RectF) r[0]).height() > 0 && ((RectF) r[0]).width() > 20) {
                    list.add((RectF) r[0]);
                }
            }
            return list;
        }
    }

    @Test
    public void groupedBarsStandSideBySideAtTheirHeights() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        chart.getDescription().setEnabled(false);
        chart.animateY(1200);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setCenterAxisLabels(true);
        chart.getAxisLeft().setSpaceTop(35);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisRight().setEnabled(false);
        BarData data = new BarData();
        BarDataSet first = new BarDataSet(new ArrayList<>(Arrays.asList(new BarEntry(0, 3), new BarEntry(1, 6))), "a");
        first.setColor(GREEN);
        BarDataSet second = new BarDataSet(new ArrayList<>(Arrays.asList(new BarEntry(0, 1), new BarEntry(1, 2))), "b");
        second.setColor(RED);
        data.addDataSet(first);
        data.addDataSet(second);
        chart.setData(data);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(2);
        data.setBarWidth(0.4f);
        chart.groupBars(0, 0.08f, 0.06f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));

        RecordingCanvas canvas = draw(chart);
        List<RectF> green = canvas.barsOf(GREEN);
        List<RectF> red = canvas.barsOf(RED);
        assertEquals(2, green.size());
        assertEquals(2, red.size());
        assertEquals(2f, green.get(1).height() / green.get(0).height(), 0.01f);
        assertEquals(3f, green.get(1).height() / red.get(1).height(), 0.01f);
        assertEquals(green.get(0).bottom, red.get(0).bottom, 0.01f);
        assertTrue(green.get(0).right < red.get(0).left && red.get(0).right < green.get(1).left);
    }

    @Test
    public void pieSlicesTakeTheirShareOfTheCircle() {
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        PieDataSet set = new PieDataSet(new ArrayList<>(Arrays.asList(new PieEntry(1, "x"), new PieEntry(3, "y"))), "");
        set.setSliceSpace(3f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData();
        data.setDataSet(set);
        data.setValueFormatter(new PercentFormatter());
        chart.setUsePercentValues(true);
        chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        chart.setData(data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));

        RecordingCanvas canvas = draw(chart);
        assertEquals(Arrays.asList(87f, 267f), canvas.sweeps);
    }

    private static RecordingCanvas draw(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        return canvas;
    }
}
