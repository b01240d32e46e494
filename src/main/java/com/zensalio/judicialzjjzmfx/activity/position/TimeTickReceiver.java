package com.zensalio.judicialzjjzmfx.activity.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zensalio.txbase.common.util.DateUtils;

/**
 * Keeps the report time on the position report screen current: each minute tick or clock change
 * stamps it again, in the same form the screen stamps it when it opens.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    private final PositionReportaddActivity activity;

    public TimeTickReceiver(PositionReportaddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.viewModel != null) {
            activity.viewModel.reportTime.set(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        }
    }
}
