/*
 * Holds the position report form for data binding. The four location fields carry @NotNull and the
 * two report times carry no annotations.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.NotNull;

public class PositionReportaddOb {
    @Index(3) @NotNull(msg = "位置信息解析中，请稍后再试")
    public ObservableField<String> posName = new ObservableField<>();

    @Index(4) @NotNull(msg = "位置信息解析中，请稍后再试")
    public ObservableField<String> detailAddr = new ObservableField<>();

    /**
     * posreportTime and lastPosreportTime carry no validation annotations.
     */
    public ObservableField<String> posreportTime = new ObservableField<>();

    public ObservableField<String> lastPosreportTime = new ObservableField<>();

    @Index(1) @NotNull(msg = "定位获取中，请稍后再试") public ObservableField<String> latitude = new ObservableField<>();

    @Index(2) @NotNull(msg = "定位获取中，请稍后再试") public ObservableField<String> longitude = new ObservableField<>();

}
