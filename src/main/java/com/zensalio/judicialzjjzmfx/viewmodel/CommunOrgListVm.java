/*
 * Loads the department list and the user list for the organisation screen of multi-party
 * communication. Each getter passes its search text to the model with its own callback. Both
 * callbacks parse the reply as DepartMentBean items and call the view's matching refresh method.
 * Each list fails with -1 for a blank body or a null parse result and with 0 for a transport
 * failure, so the two lists succeed or fail independently.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DepartMentBean;
import com.zensalio.judicialzjjzmfx.model.ICommunOrgListModel;
import com.zensalio.judicialzjjzmfx.model.impl.CommunOrgListModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICommunOrgListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;
import java.util.List;

/**
 * 多人通信,组织机构列表
 */
public class CommunOrgListVm {
    private ICommunOrgListView communOrgListView;
    private ICommunOrgListModel iCommunOrgListModel;

    public CommunOrgListVm(ICommunOrgListView communOrgListView) {
        this.communOrgListView = communOrgListView;
        iCommunOrgListModel = new CommunOrgListModelImpl();
    }

    public void getDeptDatas(String keyword){
        // The keyword goes to the model unchanged, and the department callback handles the reply.
        iCommunOrgListModel.getNetDepts(keyword, new DeptHttpCallBack());
    }

    public void getUserDatas(String userNameOrUserTel) {
        iCommunOrgListModel.getNetUsers(userNameOrUserTel, new UserHttpCallBack());
    }


    //网络请求部门list回调
    private final class DeptHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<DepartMentBean> dataList = JsonUtil.parseArray(result, DepartMentBean.class);
                if (dataList != null) {
                    // Department results are passed with false as the second argument; the user
                    // refresh below passes true.
                    communOrgListView.refreshDeptSuccess(dataList, false);
                } else {
                    communOrgListView.refreshDeptFail(-1);
                }
            } else {
                communOrgListView.refreshDeptFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // Code 0 marks a department transport failure, as distinct from the -1 for a bad body.
            communOrgListView.refreshDeptFail(0);
        }
    }

    //网络请求用户list回调
    private final class UserHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                // User results are also parsed as DepartMentBean, so both view refresh methods
                // receive the same bean type.
                List<DepartMentBean> dataList = JsonUtil.parseArray(result, DepartMentBean.class);
                if (dataList != null) {
                    communOrgListView.refreshUserSuccess(dataList, true);
                } else {
                    communOrgListView.refreshUserFail(-1);
                }
            } else {
                communOrgListView.refreshUserFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // The user list uses the same codes: 0 for a transport failure, -1 for a bad body.
            communOrgListView.refreshUserFail(0);
        }
    }


}
