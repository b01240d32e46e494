/*
 * Declares callbacks that report a CrimorderBean page or a failure, each passing along a checked
 * flag, plus a setter that supplies a list directly.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.CrimorderBean;

import java.util.List;

public interface ICrimevalOrderlistView {

    /**
     * The hasMore flag tells whether further pages exist after this one.
     */
    void refreshSuccess(List<CrimorderBean> itemlist, boolean checked, boolean hasMore);
    void refreshFail(int code, boolean checked );
    void setItemList(List<CrimorderBean> itemlist);
}
