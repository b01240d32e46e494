/*
 * Fetches departments and their sub-departments for a DepartmentListCallback view through a
 * CommunOrgListModelImpl. The two entry points use separate callbacks. loadDepartments calls
 * model.open with a type and hands the result to showDepartments, while loadSubDepartments calls
 * model.close with an oid and hands the result to appendDepartments. Both callbacks parse the JSON
 * body into DepartMentBean objects. The top-level path reports problems through onSelected and the
 * sub-department path through onRemoved.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.bean.DepartMentBean;
import com.zensalio.judicialzjjzmfx.callback.DepartmentListCallback;
import com.zensalio.judicialzjjzmfx.model.ActionCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CommunOrgListModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

public class DepartmentPresenter {

    private DepartmentListCallback view;

    private ActionCallback model;

    public DepartmentPresenter(DepartmentListCallback v) {

        view = v;

        model = new CommunOrgListModelImpl();
    }

    public void loadDepartments(String type) {

        model.open(type, new DepartmentRequestCallback());
    }

    public void loadSubDepartments(String oid) {

        model.close(oid, new SubDepartmentCallback());
    }

    /**
     * A network failure sends 0 through onSelected, and an empty body or one that yields no list
     * sends -1. A parsed list goes to showDepartments with true.
     */
    private final class DepartmentRequestCallback implements HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onSelected(0);
        }

        @Override
        public void requestSuccess(String json) throws Exception {
            if (StringUtils.isNotEmpty(json)) {

                List<DepartMentBean> list = JsonHelper.parseList(json, DepartMentBean.class);
                if (list != null) {
                    view.showDepartments(list, true);
                } else {
                    view.onSelected(-1);
                }
            } else {

                view.onSelected(-1);
            }
        }
    }

    /**
     * Mirrors DepartmentRequestCallback, but passes the list to appendDepartments with false and
     * reports its 0 or -1 codes through onRemoved. The view can therefore tell which of the two
     * requests failed.
     */
    private final class SubDepartmentCallback implements HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onRemoved(0);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            if (StringUtils.isNotEmpty(json)) {

                List<DepartMentBean> list = JsonHelper.parseList(json, DepartMentBean.class);
                if (list != null) {

                    view.appendDepartments(list, false);
                } else {

                    view.onRemoved(-1);
                }
            } else {

                view.onRemoved(-1);
            }
        }
    }
}
