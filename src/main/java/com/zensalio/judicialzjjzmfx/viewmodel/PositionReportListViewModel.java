package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** The month shown over the position report list: month (yyyyMM), report count and status. */
public class PositionReportListViewModel {
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
}
