/*
 * One row of the sectioned report list: the boolean-and-string constructor makes a header row, and
 * the other constructor wraps one report as a normal row.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;

public class PosreportItem extends SectionEntity<PosreportBean> {
    public PosreportItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PosreportItem(PosreportBean posreportBean) {
     super(posreportBean);
    }
}
