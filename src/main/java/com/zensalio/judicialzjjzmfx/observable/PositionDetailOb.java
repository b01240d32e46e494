/*
 * Holds one position report's display values for data binding, all stored as strings.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class PositionDetailOb {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> posName = new ObservableField<>();
    public ObservableField<String> detailAddr = new ObservableField<>();
    public ObservableField<String> deptName = new ObservableField<>();
    public ObservableField<String> posreportTime = new ObservableField<>();
    /**
     * Latitude and longitude are kept as text, so they need parsing before any numeric use.
     */
    public ObservableField<String> latitude = new ObservableField<>();
    public ObservableField<String> longitude = new ObservableField<>();
}
