/*
 * Holds the home index screen state for data binding: four time strings for the start, end, range
 * and current time, plus nine integer counters.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class HomeIndexOb {
    public ObservableField<String> startTime = new ObservableField<>();//起始时间
    public ObservableField<String> endTime = new ObservableField<>();//截止时间
    public ObservableField<String> dateLimit = new ObservableField<>();//起-止时间
    public ObservableField<String> currentTime = new ObservableField<>();//当前时间
    /**
     * ObservableField created without a value returns null from get() until set, so unboxing a
     * counter before it is set throws NullPointerException.
     */
    public ObservableField<Integer> sjtCount = new ObservableField<>();//省级通
    public ObservableField<Integer> ydkhCount = new ObservableField<>();//移动考核
    public ObservableField<Integer> qxjCount = new ObservableField<>();//请销假
    public ObservableField<Integer> jgtxCount = new ObservableField<>();//机构通讯
    public ObservableField<Integer> orderReportCount = new ObservableField<>();
    public ObservableField<Integer> importantCount = new ObservableField<>();
    public ObservableField<Integer> callCount = new ObservableField<>();//通话记录
    public ObservableField<Integer> noticeCount = new ObservableField<>();
    public ObservableField<Integer> lcorderNum = new ObservableField<>();

}
