/*
 * Holds the login form's user name and password as observable strings for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class AppLoginOb {
    public ObservableField<String> userName=new ObservableField<>();
    public ObservableField<String> userPwd = new ObservableField<String>();

}
