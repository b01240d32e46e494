/*
 * Fetches the user list for multi-party communication. getUserDatas passes the name-or-phone
 * search text to the model. The callback parses the reply as a CommunBean list and hands it to the
 * view, reporting -1 for a blank body or a null parse result and 0 for a transport failure.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.CommunBean;
import com.zensalio.judicialzjjzmfx.model.ICommunListModel;
import com.zensalio.judicialzjjzmfx.model.impl.CommunListModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICommunListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;
import java.util.List;

/**
 * 多人通信,用户列表
 */
public class CommunListVm {
    private ICommunListView communListView;
    private ICommunListModel iCommunListModel;

    public CommunListVm(ICommunListView communListView) {
        this.communListView = communListView;
        iCommunListModel = new CommunListModelImpl();
    }

    public void getUserDatas(String userNameOrUserTel) {
        // Each search creates a new callback; the results arrive through the view rather than as a
        // return value.
        iCommunListModel.getNetUsers(userNameOrUserTel, new UserHttpCallBack());
    }

    //网络请求用户list回调
    private final class UserHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<CommunBean> dataList = JsonUtil.parseArray(result, CommunBean.class);
                if (dataList != null) {
                    // Every successful user refresh passes true as the second argument.
                    communListView.refreshUserSuccess(dataList, true);
                } else {
                    communListView.refreshUserFail(-1);
                }
            } else {
                communListView.refreshUserFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // Code 0 tells a transport failure apart from the -1 given for a bad body.
            communListView.refreshUserFail(0);
        }
    }
}
