/*
 * Holds host details and the host's hostZjfw value as observable strings for data binding.
 */
package com.zensalio.txsystem.observable;

import androidx.databinding.ObservableField;

public class HostEditOb {

    //主持人信息
    public ObservableField<String> host = new ObservableField<>();
    //主持人执法范围
    public ObservableField<String> hostZjfw = new ObservableField<>();


}
