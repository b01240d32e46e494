package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;

/** The position report being sent: place, address, coordinates, time and the report's uuid. */
public class PositionReportViewModel extends PositionReportaddOb {
    public ObservableField<String> address = detailAddr;
    public ObservableField<String> reportTime = posreportTime;
    public ObservableField<String> lastReportTime = lastPosreportTime;
    public ObservableField<String> uuid = new ObservableField<>();
}
