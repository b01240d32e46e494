/*
 * Loads a list of LcOrderBean items through a model and passes the outcome to a view interface. It
 * also opens a report screen once the user grants storage and location permissions. The
 * constructor stores the view and creates its own model. getDateLists hands the model a
 * ListCallBack, which turns the response text into beans and calls refreshSuccess or refreshFail
 * on that same view.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;
import com.zensalio.judicialzjjzmfx.model.IlcorderNotlistModel;
import com.zensalio.judicialzjjzmfx.model.impl.LcorderNotlistModelImpl;
import com.zensalio.judicialzjjzmfx.view.IlcorderNotlistView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

import java.io.IOException;
import java.util.List;

public class LcordernotlistVm {

    private IlcorderNotlistView ilcorderNotlistView;
    private IlcorderNotlistModel ilcorderNotlistModel;

    public LcordernotlistVm(IlcorderNotlistView iView) {
        this.ilcorderNotlistView = iView;
        ilcorderNotlistModel = new LcorderNotlistModelImpl();
    }

    /**
     * The view gets results only through ListCallBack. This method returns nothing and never calls
     * the view itself.
     */
    public void getDateLists() {
        ilcorderNotlistModel.getDataList(new ListCallBack());
    }

    /**
     * 判断权限后跳转上报页面
     * @param activity
     * @param lcorderid
     */
    public void onReportClick(final Activity activity,final String lcorderid) {
        //设置权限判断并要求用户授予权限
        new PermissionsHelper().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsHelper.PermissionListener() {

            // Navigation happens only on this path. The order id goes to the report route under
            // the key "id", so the receiving screen must read that exact key.
            @Override
            public void onPermissionSuccess() {
                Bundle data=new Bundle();
                data.putString("id",lcorderid);
                ARouter.getInstance()
                        .build("/app/lcorder/report")
                        .with(data)
                        .navigation();
            }

            // A refusal is ignored: the user sees no navigation and no message.
            @Override
            public void onPermissionFail() {

            }
        });
    }

    /**
     * Failure codes sent to the view are -1 for a blank body or one that parses to a null list,
     * and 0 when the request fails with an IOException.
     */
    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            if(StringUtils.isNotBlank(msg)) {
                List<LcOrderBean> beanList= JsonUtil.parseArray(msg, LcOrderBean.class);
                if(beanList!=null){
                    ilcorderNotlistView.refreshSuccess(beanList);
                }else{
                    ilcorderNotlistView.refreshFail(-1);
                }
            }else{
                ilcorderNotlistView.refreshFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            ilcorderNotlistView.refreshFail(0);
        }
    }
}
