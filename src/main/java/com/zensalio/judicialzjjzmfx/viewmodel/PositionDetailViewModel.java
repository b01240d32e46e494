package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.PositionDetailOb;

/** One position report as its detail screen fills it; userName is the reporter's name. */
public class PositionDetailViewModel extends PositionDetailOb {
    public ObservableField<String> userName = name;
    public ObservableField<String> userId = new ObservableField<>();
}
