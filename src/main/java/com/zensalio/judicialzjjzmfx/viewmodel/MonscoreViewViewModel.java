package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** One monthly score as its view layout shows it. */
public class MonscoreViewViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
}
