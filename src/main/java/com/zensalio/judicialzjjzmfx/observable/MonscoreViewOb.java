/*
 * Holds one score record's display values, namely year, level, behavor, organisation, date and
 * remark, as observable strings for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class MonscoreViewOb {
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> levelName = new ObservableField<>();
    public ObservableField<String> behavor = new ObservableField<>();
    public ObservableField<String> startOrgName = new ObservableField<>();
    public ObservableField<String> scoreDate = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
}
