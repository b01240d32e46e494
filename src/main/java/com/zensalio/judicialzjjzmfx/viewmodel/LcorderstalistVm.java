/*
 * Loads PosreportInstructBean items for a given zt value, labels each item with a report state,
 * and counts the items in each state before handing the list and counts to the view. For items
 * without a dwrq value, ListCallBack compares getEndDelayTime with the current time. It writes a
 * state code into remark1 and a button label into remark3. The class also has a static check that
 * opens a liveness screen when face image ids are stored, and a permission-gated jump to the
 * report page.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;
import com.zensalio.judicialzjjzmfx.model.ILcorderstalistModel;
import com.zensalio.judicialzjjzmfx.model.impl.LcorderstalistModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.judicialzjjzmfx.view.ILcorderstalistView;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;
import com.zensalio.txsystem.common.shared.UserShared;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LcorderstalistVm {
    private static final String TAG = "LcorderstalistVm";
    private ILcorderstalistView iLcorderstalistView;
    private ILcorderstalistModel iLcorderstalistModel;
    private Paging pageUtil;

    public LcorderstalistVm(ILcorderstalistView iView) {
        this.iLcorderstalistView = iView;
        iLcorderstalistModel = new LcorderstalistModelImpl();
        pageUtil=new Paging();
    }

    /**
     * 获取列表
     * @param zt
     */
    public void getLcorderLists(String zt) {
        Log.i(TAG, "LcorderstalistVm ***********************************************time:"+zt);
        // zt is passed through unchanged, and the model decides how it shapes the request. Results
        // reach the view only through ListCallBack.
        iLcorderstalistModel.getLcorderList(zt,new ListCallBack());
    }

    /**
     * 人脸验证
     * @param activity
     */
    public static void isGtoFaceVerify(Activity activity) {
        // The liveness screen is started for a result with request code 101, so the calling
        // activity's onActivityResult must check that code. When no face image ids are stored, the
        // user only sees a toast.
        if(!StringUtils.isEmpty(UserShared.getUserSharedPreferences().getFaceImgids())){
            ARouter.getInstance()
                    .build("/live/liveness/view")
                    .navigation(activity, 101);
        }else{
            ToastUtils.showLongToast(R.string.appfacelogin_empty);
        }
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

            // The order id reaches the report route under the key "id". When permission is
            // refused, onPermissionFail does nothing.
            @Override
            public void onPermissionSuccess() {
                Bundle data=new Bundle();
                data.putString("id",lcorderid);
                ARouter.getInstance()
                        .build("/app/lcorder/report")
                        .with(data)
                        .navigation();
            }

            @Override
            public void onPermissionFail() {

            }
        });
    }



    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            // A blank body and a body that parses to a null list both map to refreshFail(-1). An
            // IOException from the request maps to 0.
            if(com.zensalio.txbase.common.util.StringUtils.isNotBlank(msg)) {
                List<PosreportInstructBean> beanList= JsonUtil.parseArray(msg, PosreportInstructBean.class);
                if(beanList!=null){

                    //根据当前时间判断是否过期 未上报/未完成/已过期/已上报
                    String currTime= DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
                    List<PosreportInstructBean> lcOrderReportBeanList = new ArrayList<>();
                    PosreportInstructBean posreportInstructBean;
                    // Each item raises exactly one of these counters, so their sum equals
                    // beanList.size(). For example, five items where two have a dwrq, one is past
                    // its deadline and two are not give pending 2, reported 2, overdue 1.
                    int staPendingExecution=0;
                    int stalistHasReported=0;
                    int stalistnotReport=0;
                    for (int i = 0; i < beanList.size(); i++) {
                        posreportInstructBean = beanList.get(i);
                        String dwrq = posreportInstructBean.getDwrq();
                        String jssj = posreportInstructBean.getEndDelayTime();
                        // An empty dwrq sends the item to the deadline check. Any non-empty dwrq
                        // puts it in state "2" without looking at the time.
                        if (StringUtil.isEmpty(dwrq)) {
                            // Both times use yyyyMMddHHmmss. For example, deadline 20190203100000
                            // against now 20190203120000 gives result >= 0 (compareDate answers 1
                            // when its first date is the earlier), so the item is overdue. A
                            // deadline equal to now also counts as overdue.
                            int result = DateUtils.compareDate(jssj, currTime,"yyyyMMddHHmmss");
                            // 已过期
                            if (result >= 0) {
                                // remark1 holds the state code this loop uses: "0" past the
                                // deadline, "1" still open, "2" has a dwrq.
                                posreportInstructBean.setRemark1("0");
                                stalistnotReport++;
                            } // 未过期
                            else {
                                posreportInstructBean.setRemark1("1");
                                staPendingExecution++;
                            }
                            // Both deadline states get the same remark3 label, and only state "2"
                            // gets the details label.
                            posreportInstructBean.setRemark3("立即上报");
                        } else {
                            posreportInstructBean.setRemark3("查看详情");
                            posreportInstructBean.setRemark1("2");
                            stalistHasReported++;
                        }
                    }
                    // beanList itself is passed, with its items changed in place by the loop,
                    // together with the three counts in the order pending, reported, overdue.
                    iLcorderstalistView.refreshSuccess(beanList,staPendingExecution,stalistHasReported,stalistnotReport);
                }else{
                    iLcorderstalistView.refreshFail(-1);
                }
            }else{
                iLcorderstalistView.refreshFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iLcorderstalistView.refreshFail(0);
        }
    }
}
