package com.zensalio.txsystem.activity.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/** The check form: its wheel pickers fill the fields, then save validates and submits. */
@RunWith(RobolectricTestRunner.class)
public class CheckAddFormTest {
    private StubServer server;
    private CheckAddActivity screen;

    @Before
    public void setUp() throws Exception {
        // What the application does at start (BaseApplication).
        AppContext.init(RuntimeEnvironment.getApplication());
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE)
                .edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        ServerConfig.ExtraConfig.option01 = "u0001";
        screen = Robolectric.buildActivity(CheckAddActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a row, then OK in the wheel dialog it opened. */
    private void pick(int rowId) {
        screen.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save() {
        MenuItem item = new RoboMenuItem(R.id.item_common_save);
        screen.onOptionsItemSelected(item);
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void pickersFillTheFormAndSaveSubmitsIt() {
        pick(R.id.rl_date);
        assertTrue(screen.viewModel.date.get(), screen.viewModel.date.get().matches("\\d{8}"));
        pick(R.id.rl_singlep);
        assertEquals("01", screen.viewModel.primaryCode.get());
        assertEquals("消防隐患", screen.viewModel.primaryText.get());
        pick(R.id.rl_singlep1);
        assertEquals("0101", screen.viewModel.secondaryCode.get());
        assertEquals("通道堵塞", screen.viewModel.secondaryText.get());
        pick(R.id.rl_area);
        assertEquals("330102", screen.viewModel.areaCode.get());
        assertEquals("上城区", screen.viewModel.area.get());
        // The clear icon of a filled row empties it.
        screen.findViewById(R.id.iv_singlep).performClick();
        assertEquals("", screen.viewModel.primaryCode.get());

        screen.viewModel.description.set("消防通道已清理");
        save();
        assertTrue(screen.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutTheCheckStatusIsRefused() {
        save();
        assertFalse(screen.isFinishing());
        assertEquals("检查情况不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSelectionsResultFillsItsRowAndACancelLeavesIt() {
        Intent picked = new Intent()
                .putExtra("select_codes", "u0001,u0002")
                .putExtra("select_names", "张三,李四")
                .putExtra("select_codes2", "d01,d02");
        screen.onActivityResult(1003, Activity.RESULT_OK, picked);
        assertEquals("u0001,u0002", screen.viewModel.multiDeptUserCode.get());
        assertEquals("张三,李四", screen.viewModel.multiDeptUserName.get());
        assertEquals("d01,d02", screen.viewModel.multiDeptUserCode2.get());

        screen.onActivityResult(1003, Activity.RESULT_CANCELED, new Intent().putExtra("select_codes", "x"));
        assertEquals("u0001,u0002", screen.viewModel.multiDeptUserCode.get());
    }
}
