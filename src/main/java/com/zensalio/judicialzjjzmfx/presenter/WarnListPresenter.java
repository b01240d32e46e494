/*
 * Loads paged warnings and a separate index summary for a WarnIndexCallback view. Each warning
 * page becomes a flat list of WarnSection rows, in which a month header row comes before the first
 * warning of each month not yet seen. warnMonths carries the seen months across pages and is
 * cleared whenever a reply answers the first page, so a month continued on a later page gets no
 * second header. The shared Paging advances only after a page parses. loadIndex is independent and
 * reports to showIndex or onError.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.warn.WarnSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.callback.WarnIndexCallback;
import com.zensalio.judicialzjjzmfx.model.SelectCallback;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WarnListPresenter {
    private WarnIndexCallback view;
    private SelectCallback model;

    private Paging pager;
    /**
     * Months, as yyyyMM strings, that already have a header row in the rows sent since the last
     * first-page reply.
     */
    private Set<String> warnMonths = new HashSet<>();

    public WarnListPresenter(WarnIndexCallback view) {
        this.view = view;
        model = new com.zensalio.judicialzjjzmfx.model.impl.WarnListModelImpl();

        pager = new Paging();
    }

    public void loadWarns(boolean refresh) {
        if (refresh) {
            pager.resetPage();
        }
        model.select(pager.getPage(), new WarnListCallback());
    }

    public void loadIndex() {
        model.confirm(new IndexCallback());
    }

    private final class WarnListCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isFirst = (pager.getPage() == 1);
            view.setSelected(406, isFirst);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            boolean isFirst = (pager.getPage() == 1);

            if (StringUtils.isNotEmpty(result)) {
                List<WarnBean> warnBeans = JsonHelper.parseListWithPaging(result, WarnBean.class, pager);
                if (isFirst) {
                    // Cleared on any non-empty first-page reply, before the parse result is
                    // checked.
                    warnMonths.clear();
                }
                if (warnBeans != null) {
                    List<WarnSection> datas = new ArrayList<>();
                    for (WarnBean wb: warnBeans) {
                        // The first eight characters of processTime are read as yyyyMMdd and
                        // reformatted to yyyyMM, so every day of one month maps to the same key. A
                        // processTime shorter than eight characters makes subSequence throw.
                        String month = DateUtils.formatDate((String) wb.getProcessTime().subSequence(0, 8), "yyyyMMdd", "yyyyMM");

                        // remark3 is "1" for the first warning of a month, which gets a month header before it
                        if (warnMonths.contains(month)) {
                            wb.setRemark3("0");
                            datas.add(new WarnSection(wb));
                        } else {
                            warnMonths.add(month);
                            datas.add(new WarnSection(true, month));
                            wb.setRemark3("1");
                            datas.add(new WarnSection(wb));
                        }
                    }

                    // Runs after the rows are built and only for a parsed list, so a failed page
                    // is requested again on the next non-refresh call.
                    pager.nextPage();
                    // Counts warnings, not rows; an empty page sends an empty datas list with
                    // isEmpty true.
                    boolean isEmpty = (warnBeans.size() == 0);
                    view.showWarns(datas, isFirst, isEmpty);
                } else {
                    view.setSelected(404, isFirst);
                }
            } else {
                view.setSelected(404, isFirst);
            }
        }
    }

    /**
     * A network failure reports 406 with no message; a body that yields no IndexBean reports 404.
     */
    private final class IndexCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onError(406, null);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            ApiResult apiResult = null;
            IndexBean indexBean = null;
            // A null bean falls back to the message of the generic result parsed from the same
            // body, or to no message when that body does not parse either.
            try {
                apiResult = JsonHelper.parseResult(result);
                indexBean = JsonHelper.parseObject(result, IndexBean.class);
            } catch (RuntimeException e) {
                // If the exception came from parseResult, apiResult stays null and onError gets no
                // message.
                e.printStackTrace();
            }
            if (indexBean != null) {
                view.showIndex(indexBean);
            } else {
                view.onError(404, apiResult != null ? apiResult.getMessage() : null);
            }
        }
    }

}
