package com.zensalio.txsystem.form;

import androidx.databinding.ObservableField;

public class HostEditModel {
    public ObservableField<String> hostName = new ObservableField<>();
    public ObservableField<String> hostAddress = new ObservableField<>();
    public ObservableField<String> hostRemark = new ObservableField<>();
    // The edit layout binds the three fields as textOneValue, textTwoValue and textThreeValue.
    public ObservableField<String> textOneValue = hostName;
    public ObservableField<String> textTwoValue = hostAddress;
    public ObservableField<String> textThreeValue = hostRemark;
}
