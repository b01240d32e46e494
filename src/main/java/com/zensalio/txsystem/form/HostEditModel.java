package com.zensalio.txsystem.form;

import androidx.databinding.ObservableField;

public class HostEditModel {
    public ObservableField<String> hostName = new ObservableField<>();
    public ObservableField<String> hostAddress = new ObservableField<>();
    public ObservableField<String> hostRemark = new ObservableField<>();
}
