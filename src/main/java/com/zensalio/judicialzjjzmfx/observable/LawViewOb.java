/*
 * Holds one law entry's display values, namely title, type, content, source, organisation, remark1
 * and time, as observable strings for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class LawViewOb {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> source = new ObservableField<>();
    public ObservableField<String> orgName = new ObservableField<>();
    public ObservableField<String> remark1 = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
}
