/*
 * Loads departments and users under a parent id and reports them to a view. The constructor fixes
 * the source. With local data the model's list goes to the view synchronously, before the load
 * method returns. Otherwise the model starts a request and an inner callback later parses the body
 * and calls either the success or the failure method. Department and user loads use separate
 * callbacks and are independent, so both may be running at once.
 */
package com.zensalio.txsystem.common.select.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.select.model.IDeptUserModel;
import com.zensalio.txsystem.common.select.model.impl.DeptUserModelImpl;
import com.zensalio.txsystem.common.select.view.IDeptUserView;

import java.io.IOException;
import java.util.List;

public class DeptUserVm {
    private IDeptUserView iDeptUserView;
    private IDeptUserModel iDeptUserModel;
    /**
     * Fixed at construction; picks the source for every later load.
     */
    private boolean isLocalData;

    public DeptUserVm(IDeptUserView iDeptUserView, boolean isLocalData) {
        this.iDeptUserView = iDeptUserView;
        this.isLocalData = isLocalData;
        // The model is created here, not passed in, so this class always uses the default
        // implementation.
        iDeptUserModel = new DeptUserModelImpl();
    }

    public void getDeptDatas(String pid){
        if (isLocalData) {
            List<SysDepartMentBean> datas = iDeptUserModel.getLocalDepts(pid);
            // The local list is never null, so the view always gets a list on this path.
            iDeptUserView.refreshDeptSuccess(datas);
        } else {
            // A new callback is made per request, so overlapping loads each report separately.
            iDeptUserModel.getNetDepts(pid, new DeptHttpCallBack());
        }
    }

    public void getUserDatas(String pid){
        if(isLocalData){
            List<SysUserBean> datas = iDeptUserModel.getLocalUsers(pid);
            iDeptUserView.refreshUserSuccess(datas);
        }else{
            iDeptUserModel.getNetUsers(pid, new UserHttpCallBack());
        }
    }

    /**
     * Maps a response to the view: a parsed list is success; a blank body or a null parse gives
     * -1.
     */
    private final class DeptHttpCallBack implements HttpUtil.HttpCallBack{

        @Override
        public void requestSuccess(String result) throws Exception {
            if(StringUtils.isNotBlank(result)){
                List<SysDepartMentBean> departMentBeanList = JsonUtil.parseArray(result, SysDepartMentBean.class);
                if(departMentBeanList!=null){
                    iDeptUserView.refreshDeptSuccess(departMentBeanList);
                }else{
                    iDeptUserView.refreshDeptFail(-1);
                }
            }else{
                iDeptUserView.refreshDeptFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // A transport failure is reported as 0, separate from the -1 used for an unusable
            // body.
            iDeptUserView.refreshDeptFail(0);
        }
    }

    /**
     * Same mapping as the department callback, but for users and the user methods of the view.
     */
    private final class UserHttpCallBack implements HttpUtil.HttpCallBack{

        @Override
        public void requestSuccess(String result) throws Exception {
            if(StringUtils.isNotBlank(result)){
                List<SysUserBean> list = JsonUtil.parseArray(result, SysUserBean.class);
                if(list!=null){
                    iDeptUserView.refreshUserSuccess(list);
                }else{
                    iDeptUserView.refreshUserFail(-1);
                }
            }else{
                iDeptUserView.refreshUserFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // Transport failure for users is likewise reported as 0.
            iDeptUserView.refreshUserFail(0);
        }
    }

}
