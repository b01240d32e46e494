/*
 * Loads evaluation items for one evalId and passes them back into a CrimevalOrderRemindModelImpl
 * together with the isFinished value, then refreshes a ListCallback view. loadEvalItems calls
 * onLoadMore before the request is sent. The failure path calls onLoadMore again, and the success
 * path ends with onRefresh once the model has taken the list.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.callback.ListCallback;
import com.zensalio.judicialzjjzmfx.model.ListCheckCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderRemindModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

public class EvalItemPresenter {

    private ListCallback view;

    private ListCheckCallback model;

    public EvalItemPresenter(ListCallback v) {

        view = v;

        model = new CrimevalOrderRemindModelImpl();
    }

    public void loadEvalItems(String evalId, String isFinished) {

        view.onLoadMore();

        model.sync(evalId, new EvalItemCallback(isFinished));
    }

    /**
     * Keeps the isFinished string given at request time as category, so the model receives it
     * along with the parsed list. A network failure is reported as 404, and an empty or
     * unparseable body as 405.
     */
    private final class EvalItemCallback implements HttpCallback {

        private String category;

        public EvalItemCallback(String v) {

            category = v;
        }

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onLoadMore();
            view.onSelected(404);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            if (StringUtils.isNotEmpty(json)) {

                List<EvalItemBean> list = JsonHelper.parseList(json, EvalItemBean.class);
                if (list != null) {

                    model.hasItems(list, category);
                    view.onRefresh();
                } else {

                    view.onSelected(405);
                }
            } else {

                view.onSelected(405);
            }
        }
    }
}
