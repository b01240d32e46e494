package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

/** One warning as its view layout shows it. */
public class WarnItemViewModel {
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
}
