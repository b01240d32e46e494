/*
 * Holds one observable string, msgSetXxtx, for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class ConversingListOb {
    public ObservableField<String>  msgSetXxtx = new ObservableField<>();
}
