/*
 * Loads a community list for a given oid and routes the outcome to a CommunCallback view.
 * loadCommunity hands the oid and an inner callback to a CommunListModelImpl. The callback parses
 * the JSON reply into CommunBean objects and then either shows them or reports a status code
 * through view.onSelected.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.bean.CommunBean;
import com.zensalio.judicialzjjzmfx.callback.CommunCallback;
import com.zensalio.judicialzjjzmfx.model.InputCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CommunListModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

public class CommunityPresenter {

    private CommunCallback view;

    private InputCallback model;

    public CommunityPresenter(CommunCallback v) {

        view = v;

        model = new CommunListModelImpl();
    }

    public void loadCommunity(String oid) {

        model.read(oid, new CommunityCallback());
    }

    /**
     * Each reply ends in one view call. A network failure sends 0 through onSelected, and a body
     * that is empty or does not parse to a list sends -1. A parsed list goes to showCommuns with
     * true as the second argument.
     */
    private final class CommunityCallback implements HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onSelected(0);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            if (StringUtils.isNotEmpty(json)) {

                List<CommunBean> list = JsonHelper.parseList(json, CommunBean.class);
                if (list != null) {

                    view.showCommuns(list, true);
                } else {

                    view.onSelected(-1);
                }
            } else {

                view.onSelected(-1);
            }
        }
    }
}
