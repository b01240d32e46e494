package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** Warning counts over the warning list. */
public class WarnStatisticsViewModel {
    public ObservableField<Integer> totalCount = new ObservableField<>();
    public ObservableField<Integer> weekCount = new ObservableField<>();
    public ObservableField<Integer> monthCount = new ObservableField<>();
    public ObservableField<Integer> yearCount = new ObservableField<>();
}
