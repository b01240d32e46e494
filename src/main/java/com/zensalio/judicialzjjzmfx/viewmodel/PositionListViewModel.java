package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** The position report list as its screen fills it: the month is the date shown, the count the amount. */
public class PositionListViewModel extends PositionReportListViewModel {
    public ObservableField<String> month = date;
    public ObservableField<String> totalCount = amount;
    public ObservableField<String> userId = new ObservableField<>();
}
