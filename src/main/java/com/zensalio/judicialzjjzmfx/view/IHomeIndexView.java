/*
 * Declares callbacks for an IndexBean summary and an MmsMessageBean list, each with its own int
 * failure code, plus calls that update badges.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;

import java.util.List;

public interface IHomeIndexView {

    void indexDataSuccess(IndexBean indexBean);
    void indexDataFail(int code);
    void noticeDataSuccess(List<MmsMessageBean> tabs);
    void noticeDataFail(int code);
    /**
     * Sets the count for one badge, chosen by its int type; refreshBadges takes no arguments.
     */
    void setBadge(int type, int count);
    void refreshBadges();
}
