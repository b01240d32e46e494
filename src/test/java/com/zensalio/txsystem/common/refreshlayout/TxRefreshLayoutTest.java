package com.zensalio.txsystem.common.refreshlayout;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TxRefreshLayoutTest {

    private int refreshes;

    private TxRefreshLayout layout() {
        TxRefreshLayout layout = new TxRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new RecyclerView(RuntimeEnvironment.getApplication()));
        layout.onFinishInflate();
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshes++;
            }
        });
        return layout;
    }

    @Test
    public void aRefreshRunsOnceUntilItIsFinished() {
        TxRefreshLayout layout = layout();
        layout.autoRefresh();
        layout.autoRefresh();
        assertEquals(1, refreshes);
        layout.finishRefresh();
        layout.autoRefresh();
        assertEquals(2, refreshes);
    }
}
