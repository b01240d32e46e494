package com.zensalio.txsystem.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.activity.check.CheckTabActivity;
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

/** The check tabs: to-do and done, the to-do tab filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class CheckTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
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
    public void checkTabsOpenAndTheUndoTabShowsTheServersRows() throws Exception {
        CheckTabActivity tabs = Robolectric.buildActivity(CheckTabActivity.class).setup().get();
        TabLayout tabLayout = (TabLayout) ((android.view.ViewGroup) tabs.findViewById(android.R.id.tabcontent).getParent()).getChildAt(0);
        assertEquals(2, tabLayout.getTabCount());
        assertEquals(tabs.getString(R.string.txSystem_home_two_undo), tabLayout.getTabAt(0).getText().toString());
        assertEquals(tabs.getString(R.string.txSystem_home_two_do), tabLayout.getTabAt(1).getText().toString());

        UndoFragment undo = null;
        for (androidx.fragment.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof UndoFragment) undo = (UndoFragment) f;
        }
        for (int i = 0; i < 200 && undo.users.size() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The server holds two to-do rows for this user.
        assertEquals(2, undo.users.size());
    }
}
