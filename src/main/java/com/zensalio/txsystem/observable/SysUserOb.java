/*
 * Holds a user name and password as observable strings for data binding.
 */
package com.zensalio.txsystem.observable;

import androidx.databinding.ObservableField;

public class SysUserOb {

    public ObservableField<String> userName = new ObservableField<>();

    public ObservableField<String> userPwd = new ObservableField<>();

}
