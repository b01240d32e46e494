package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.NotNull;

/**
 * A reply to a diary as the reply form binds it.
 */
public class DetailItem {
    @Index(1) @NotNull(msg = "回复内容不能为空！")
    public ObservableField<String> content = new ObservableField<>();
}
