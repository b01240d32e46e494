/*
 * A label and value pair of observable strings for one bound form item.
 */
package com.zensalio.txsystem.form;

import androidx.databinding.ObservableField;

/**
 * 表单项的数据模型.
 */
public class FormItemModel {
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
}
