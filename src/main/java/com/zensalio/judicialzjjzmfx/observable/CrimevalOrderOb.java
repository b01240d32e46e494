/*
 * Holds four observable strings for data binding. Each is tagged with the validate package's
 * @Index, numbered 1 to 4 in declaration order, and none carries @NotNull.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;

public class CrimevalOrderOb {

    @Index(1)
    public ObservableField<String>  evalName = new ObservableField<>();
    @Index(2)
    public ObservableField<String>  userName = new ObservableField<>();
    @Index(3)
    public ObservableField<String>  userNo = new ObservableField<>();
    @Index(4)
    public ObservableField<String>  userDept = new ObservableField<>();
}
