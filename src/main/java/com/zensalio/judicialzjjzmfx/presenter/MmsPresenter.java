/*
 * Pages through messages from MessagelistModelImpl into a MessageCallback view. A Paging object
 * holds the current page and is shared between each request and its reply. refresh can reset to
 * the first page and then requests the current page. A parsed reply advances the pager, so the
 * next call fetches the following page. loadSampleMessages fills the view with ten generated
 * messages without making any request.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.callback.MessageCallback;
import com.zensalio.judicialzjjzmfx.model.RangeCallback;
import com.zensalio.judicialzjjzmfx.model.impl.MessagelistModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MmsPresenter {
    private MessageCallback view;
    private RangeCallback model;
    private Paging pager;

    public MmsPresenter(MessageCallback messageCallback) {
        this.view = messageCallback;
        this.model = new MessagelistModelImpl();
        this.pager = new Paging();
    }

    /**
     * Pass true to start again from the first page, or false to fetch the page after the last
     * successful load.
     */
    public void refresh(boolean clear) {
        if (clear) {
            pager.resetPage();
        }
        int page = pager.getPage();
        model.onRange(page, new MmsLoadCallback());
    }

    public void loadSampleMessages(){
        int page = pager.getPage();
        // The pager is read but not advanced, so repeated calls show the same ten items with the
        // same first-page flag, and isEmpty comes out false.
        boolean isFirstPage = page == 1;
        List<MmsMessageBean> loadBeans = new ArrayList<>();
        for (int i = 0; i<10;i++){
            MmsMessageBean bean = new MmsMessageBean();
            bean.setSendDeptName("发送单位"+i);
            bean.setContent("消息内容");
            bean.setIsReaded("已读");
            bean.setSendTime("20190203");
            loadBeans.add(bean);
        }
        boolean isEmpty = loadBeans.size() == 0;
        view.showMessages(loadBeans, isFirstPage, isEmpty);
    }

    private final class MmsLoadCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            // The page is read before nextPage runs, so isFirstPage is true for the reply to page
            // 1 even though the pager has moved on by the time the view is called.
            int page = pager.getPage();
            boolean isFirstPage = page == 1;
            if (StringUtils.isNotBlank(s)) {
                List<MmsMessageBean> loadBeans = JsonHelper.parseListWithPaging(s, MmsMessageBean.class, pager);
                if (loadBeans != null) {
                    // The page advances only when a list is parsed, so a blank or unparsable reply
                    // leaves the same page to be requested again; an empty list still advances it.
                    pager.nextPage();
                    boolean isEmpty = loadBeans.size() == 0;
                    view.showMessages(loadBeans, isFirstPage, isEmpty);
                } else {
                    view.setSelected(-1, isFirstPage);
                }
            } else {
                view.setSelected(-1, isFirstPage);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            // A failure leaves the page unchanged, so this flag matches the page that was just
            // requested.
            boolean isFirstPage = pager.getPage() == 1;
            view.setSelected(0, isFirstPage);
        }
    }
}
