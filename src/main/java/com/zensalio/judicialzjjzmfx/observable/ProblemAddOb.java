/*
 * Holds the problem text for data binding. ProblemAddModelImpl.commitData sends it as proDesc.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.NotNull;

public class ProblemAddOb {
    @Index(1) @NotNull(msg = "问题和建议不能为空！") public ObservableField<String> proDesc = new ObservableField<>();


}
