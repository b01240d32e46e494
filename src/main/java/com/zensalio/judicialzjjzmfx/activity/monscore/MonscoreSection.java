package com.zensalio.judicialzjjzmfx.activity.monscore;

import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;

/**
 * One entry of the monthly score list: either a year header or a ScoreBean item.
 */
public class MonscoreSection extends SectionEntity<ScoreBean> {
    public MonscoreSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MonscoreSection(ScoreBean item) {
        super(item);
    }
}
