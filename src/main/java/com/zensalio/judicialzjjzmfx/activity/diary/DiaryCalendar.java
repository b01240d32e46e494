package com.zensalio.judicialzjjzmfx.activity.diary;

import com.zensalio.judicialzjjzmfx.bean.StatisticsBean;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;

/**
 * One entry of the diary statistics: either a year header or a StatisticsBean item.
 */
public class DiaryCalendar extends SectionEntity<StatisticsBean> {
    public DiaryCalendar(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DiaryCalendar(StatisticsBean item) {
        super(item);
    }
}
