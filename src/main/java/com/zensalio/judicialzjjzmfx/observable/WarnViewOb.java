/*
 * Holds one warning's display values, namely date, fact, basis, remark and organisation, as
 * observable strings for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class WarnViewOb {
    public ObservableField<String> appliDate = new ObservableField<>();

    public ObservableField<String> warnFact = new ObservableField<>();
    public ObservableField<String> warnAccrod = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    public ObservableField<String> priOrgName = new ObservableField<>();
}
