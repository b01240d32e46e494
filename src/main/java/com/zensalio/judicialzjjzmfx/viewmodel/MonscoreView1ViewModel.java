package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** One monthly score as the second view layout shows it, with an end date. */
public class MonscoreView1ViewModel extends MonscoreViewViewModel {
    public ObservableField<String> endDate = new ObservableField<>();
}
