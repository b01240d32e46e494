/*
 * Loads the group user list through a CorreListModelImpl and shows it on a GroupUserCallback view.
 * loadGroupUsers calls onStart and then model.retry with a fresh callback. The callback calls
 * onFinish first on both paths, then either shows the parsed GroupUserBean list or reports a code
 * through onSelected.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.bean.GroupUserBean;
import com.zensalio.judicialzjjzmfx.callback.GroupUserCallback;
import com.zensalio.judicialzjjzmfx.model.DoneCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CorreListModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

public class GroupUserPresenter {

    private Paging parser;

    private GroupUserCallback view;

    private DoneCallback model;

    public GroupUserPresenter(GroupUserCallback v) {

        view = v;

        model = new CorreListModelImpl();
        parser = new Paging();
    }

    public void loadGroupUsers() {

        view.onStart();

        model.retry(new GroupUserRequestCallback());
    }

    /**
     * A network failure is reported as 404, and a body that is empty or does not parse to a list
     * as 405. Any non-null list, even one with no elements, reaches showUsers unchanged.
     */
    private final class GroupUserRequestCallback implements HttpCallback {
        public GroupUserRequestCallback() {

        }

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onFinish();
            view.onSelected(404);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            view.onFinish();

            if (StringUtils.isNotEmpty(json)) {

                List<GroupUserBean> list = JsonHelper.parseList(json, GroupUserBean.class);
                if (list != null) {

                    view.showUsers(list);
                } else {

                    view.onSelected(405);
                }
            } else {

                view.onSelected(405);
            }
        }
    }
}
