/*
 * Loads users one page at a time into a UserPageView, tracking the current page in one Paging
 * object. loadUserPage optionally resets the pager and requests its current page through a
 * PageUndoApiImpl model. On a good reply the pager advances and the page is shown. A failed
 * request, empty body or null parse falls back to the bundled asset for the same page number. The
 * first-page flag is taken before nextPage so it reflects the page just loaded.
 */
package com.zensalio.txsystem.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.bean.UserBean;
import com.zensalio.txsystem.sync.PageUndoApi;
import com.zensalio.txsystem.sync.impl.PageUndoApiImpl;
import com.zensalio.txsystem.view.UserPageView;

import java.io.IOException;
import java.util.List;

public class UserPagePresenter {

    private UserPageView view;
    private PageUndoApi model;

    public UserPagePresenter(UserPageView view) {
        this.view = view;
        model = new PageUndoApiImpl();
        pager = new Paging();
    }

    /**
     * 加载用户列表数据
     *
     * @param reset 是否重置分页参数
     */
    public void loadUserPage(boolean reset) {
        if (reset) {
            pager.resetPage();
        }
        model.undoPage(pager.getPage(), new UserPageResponseHandler());
    }

    /**
     * 呈现本地分页数据
     */
    void deliverPage() {
        // Captured before nextPage below, since afterwards the page number would no longer be 1.
        boolean isFirstPage = pager.getPage() == 1;
        List<UserBean> page = readUsers(pager.getPage());
        if (page != null) {
            pager.nextPage();
            view.showPage(page, isFirstPage, page.size() == 0);
        } else {
            // The pager is not advanced on error, so the next load asks for the same page again.
            view.showPageError(-1, isFirstPage);
        }
    }

    /**
     * 读取本地用户数据文件
     */
    private List<UserBean> readUsers(int page) {
        String readUserJsonFile = FileUtils.readAssertFile(String.format("data/user_%d.json", page));
        return StringUtils.isNotEmpty(readUserJsonFile)
                ? JsonHelper.parseList(readUserJsonFile, UserBean.class)
                : null;
    }

    private Paging pager;

    private final class UserPageResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            pager.getPage();
            deliverPage();
        }

        @Override
        public void requestSuccess(String responseBody) {
            boolean isFirstPage = pager.getPage() == 1;
            if (StringUtils.isNotEmpty(responseBody)) {
                List<UserBean> httpUsers = JsonHelper.parseListWithPaging(responseBody, UserBean.class, pager);
                if (httpUsers != null) {
                    pager.nextPage();
                    view.showPage(httpUsers, isFirstPage, httpUsers.size() == 0);
                } else {
                    deliverPage();
                }
            } else {
                deliverPage();
            }

        }
    }

}
