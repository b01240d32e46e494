/*
 * Wraps a position report for a sectioned list: the two-argument constructor makes a header row
 * carrying a date string, and the other makes a data row holding the report.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;

public class PositionSection extends SectionEntity<PosreportBean> {

    public PositionSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PositionSection(PosreportBean posreportBean) {
        super(posreportBean);
    }
}
