package com.zensalio.txsystem.activity.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.EchartsBean;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.StubServer;

/** The four charts draw the asset data at once, then the server's rows where each fetch is meant. */
@RunWith(RobolectricTestRunner.class)
public class MpchartFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // What the application does at start (BaseApplication).
        AppContext.init(RuntimeEnvironment.getApplication());
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE)
                .edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        ServerConfig.ExtraConfig.option01 = "u0001";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chartsDrawTheAssetDataThenTheServersInTheRightCharts() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MpchartFragment fragment = new MpchartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PieChart pie = fragment.getView().findViewById(R.id.piechart);
        BarChart bar = fragment.getView().findViewById(R.id.barchart);
        HorizontalBarChart barHorizon = fragment.getView().findViewById(R.id.barchartHorizon);
        LineChart line = fragment.getView().findViewById(R.id.linechart);

        // data/chart_type.json: 4 types; data/chart_months.json: 6 months of 3 series, of which
        // each chart shows as many as it supports (vertical bar 2, horizontal bar 1, line 2).
        assertEquals(4, pie.getData().getEntryCount());
        assertEquals(2, bar.getData().getDataSetCount());
        assertEquals(12, bar.getData().getEntryCount());
        assertEquals(6, barHorizon.getData().getEntryCount());
        assertEquals(12, line.getData().getEntryCount());

        // The server holds 2 rows for this user: the pie, the vertical bar and the line are redrawn
        // from them (the bar chart refills the 2 series it already has); the horizontal bar keeps
        // the asset data.
        for (int i = 0; i < 200 && (pie.getData().getEntryCount() != 2 || bar.getData().getEntryCount() != 4
                || line.getData().getEntryCount() != 4); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(2, pie.getData().getEntryCount());
        assertEquals(4, bar.getData().getEntryCount());
        assertEquals("7月", ((EchartsBean) bar.getData().getDataSetByIndex(0).getEntryForIndex(0).getData()).getName());
        assertEquals(4, line.getData().getEntryCount());
        assertEquals(6, barHorizon.getData().getEntryCount());
    }
}
