/*
 * Wraps a WarnBean as a list section entity: the two-argument constructor builds a header row with
 * a title, and the other builds an item row.
 */
package com.zensalio.judicialzjjzmfx.activity.warn;

import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;

public class WarnSection extends SectionEntity<WarnBean> {
    public WarnSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public WarnSection(WarnBean item) {
        super(item);
    }
}
