/*
 * Holds three password strings for data binding. PwdUpdateModelImpl.post reads only newPwd.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class PwdUpdateOb {
    public ObservableField<String> originalPwd=new ObservableField<>();
    public ObservableField<String> newPwd=new ObservableField<>();
    public ObservableField<String> confirmPwd=new ObservableField<>();
}
