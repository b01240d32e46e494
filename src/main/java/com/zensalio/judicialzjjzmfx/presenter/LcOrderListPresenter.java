/*
 * Loads the instructions for a given time through LcorderstalistModelImpl, sorts each one into a
 * state, and hands the list and per-state counts to an InstructCallback view. An item without a
 * Dwrq value is either expired or due for immediate report, depending on its delay deadline
 * against the current time. An item with a Dwrq value is marked for viewing details. The class
 * also opens the liveness screen when the stored user has face image ids. It asks for storage and
 * location permissions before opening the report screen, and the activity must forward the
 * system's answer to onRequestPermissionsResult.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;
import com.zensalio.judicialzjjzmfx.callback.InstructCallback;
import com.zensalio.judicialzjjzmfx.model.NoticeCallback;
import com.zensalio.judicialzjjzmfx.model.impl.LcorderstalistModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;
import com.zensalio.txsystem.storage.UserStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LcOrderListPresenter {
    private static final String TAG = "Q";
    private InstructCallback view;
    private NoticeCallback model;
    private Paging helper;
    /** Kept until the system answers the request, which comes back through the activity. */
    private PermissionsHelper permissionsHelper;

    public LcOrderListPresenter(InstructCallback instructCallback) {
        this.view = instructCallback;
        this.model = new LcorderstalistModelImpl();
        this.helper = new Paging();
    }

    /**
     * The time string goes to the model unchanged, and results arrive on an
     * LcOrderListLoadCallback, so this returns before the view is updated.
     */
    public void loadList(String time) {

        Log.i(TAG,"LcorderstalistVm ***********************************************time:"+time);
        model.notifyUser(time, new LcOrderListLoadCallback());
    }

    /**
     * This is static and needs no presenter instance. It routes to the liveness screen with
     * request code 101, so the outcome returns to the given activity under 101. It does so only
     * when the stored user has face image ids, and otherwise shows a toast.
     */
    public static void startLiveness(Activity activity) {
        if (!StringUtils.isEmpty(UserStorage.loadUser().getFaceImgids())) {
            Postcard postcard = ARouter.getInstance().build("/live/liveness/view");
            postcard.navigation(activity, 101);
        } else {
            ToastUtils.show(R.string.appfacelogin_empty);
        }
    }

    private final class LcOrderListLoadCallback implements HttpUtil.HttpCallback {

        @Override
        public void requestSuccess(String s) throws Exception {
            // A blank body and a body that parses to no list both report -1, while a transport
            // failure reports 0, so the view can tell the two cases apart.
            if (StringUtils.isNotBlank(s)) {
                List<PosreportInstructBean> infos = JsonHelper.parseList(s, PosreportInstructBean.class);
                if (infos != null) {
                    // The current time uses the same yyyyMMddHHmmss pattern that is passed to
                    // compareDate, so both dates are parsed alike.
                    String now = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
                    // These count items for viewing details (d_sb), for reporting now (z_sb) and
                    // already expired (sx_sb), and are passed to the view with the list.
                    int d_sb = 0;
                    int z_sb = 0;
                    int sx_sb = 0;
                    List<String> zxlist = new ArrayList<>();
                    for (int i = 0; i < infos.size(); i++) {
                        PosreportInstructBean indexbean = infos.get(i);
                        String sszxlj = indexbean.getDwrq();
                        String endTime = indexbean.getEndDelayTime();
                        // Remark1 gets a state code (0 expired, 1 report now, 2 details) and
                        // Remark3 gets a label shared by codes 0 and 1. For example, one item with
                        // a Dwrq, one that ended yesterday and one that ends tomorrow give z_sb 1,
                        // d_sb 1 and sx_sb 1.
                        if (StringUtil.isEmpty(sszxlj)) {
                            // compareDate answers 1 when its first date is the earlier one, so a
                            // deadline before now is expired; the boundary case (0) is too.
                            if (DateUtils.compareDate(endTime, now, "yyyyMMddHHmmss") >= 0) {
                                indexbean.setRemark1("0");//已经过期
                                sx_sb++;
                            } else {
                                indexbean.setRemark1("1");//立即上报

                                z_sb++;
                            }
                            indexbean.setRemark3("立即上报");
                        } else {
                            indexbean.setRemark3("查看详情");
                            indexbean.setRemark1("2");//查看详情
                            d_sb++;
                        }
                    }
                    // Each item raises exactly one counter, so the three counts sum to
                    // infos.size().
                    view.showInstructs(infos, z_sb, d_sb, sx_sb);
                }
                    else {
                        view.onSelected(-1);
                    }
                }
            else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onSelected(0);
        }
    }

    /**
     * On success the permission callback opens the report screen with this id and uuid, and on
     * refusal nothing happens. Each call replaces the stored helper, so only the latest request
     * receives forwarded results.
     */
    public void requestPermissionsAndReport(Activity activity, String id, String uuid) {
        String as[] = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        permissionsHelper = new PermissionsHelper();
        permissionsHelper.requestPermissions(activity, as, new LcOrderPermissionCallback(this, id, uuid));
    }

    /**
     * The activity hands on the system's answer to the permission request made for a report.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper is null until requestPermissionsAndReport has run, and results forwarded
        // before then are dropped.
        if (permissionsHelper != null) {
            permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
