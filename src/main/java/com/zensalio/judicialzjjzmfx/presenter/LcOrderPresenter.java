/*
 * Loads orders through LcorderNotlistModelImpl and passes them to an OrderCallback view, and puts
 * the jump to the order report screen behind storage and location permissions. loadOrders hands
 * the reply to LcOrderListCallback, which shows the parsed orders or reports an error code.
 * requestPermissionsAndReport keeps a PermissionsHelper that the activity must feed through
 * onRequestPermissionsResult. When permissions are granted, ReportPermissionCallback opens the
 * report screen.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.Manifest;
import android.app.Activity;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;
import com.zensalio.judicialzjjzmfx.callback.OrderCallback;
import com.zensalio.judicialzjjzmfx.model.CompleteCallback;
import com.zensalio.judicialzjjzmfx.model.impl.LcorderNotlistModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

import java.io.IOException;
import java.util.List;

public class LcOrderPresenter {
    private OrderCallback view;
    private CompleteCallback model;
    /** Kept until the system answers the request, which comes back through the activity. */
    private PermissionsHelper permissionsHelper;

    public LcOrderPresenter(OrderCallback orderCallback) {
        this.view = orderCallback;
        this.model = new LcorderNotlistModelImpl();
    }

    /**
     * The model takes no arguments here, and results come back on LcOrderListCallback.
     */
    public void loadOrders() {
        model.finish(new LcOrderListCallback());
    }

    public void requestPermissionsAndReport(Activity activity, String id, String uuid) {
        String as[] = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // A new helper is made on each call and replaces any earlier one, so later forwarded
        // results reach only the most recent request.
        permissionsHelper = new PermissionsHelper();
        permissionsHelper.requestPermissions(activity, as, new ReportPermissionCallback(this, id, uuid));
    }

    /**
     * The activity hands on the system's answer to the permission request made for a report.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Before any request the helper is null, and a forwarded result is ignored.
        if (permissionsHelper != null) {
            permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private final class LcOrderListCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            // The codes are -1 for a blank or unparsable body and 0 for a transport failure; an
            // empty parsed list is still shown.
            if (StringUtils.isNotBlank(s)) {
                List<LcOrderBean> orders = JsonHelper.parseList(s, LcOrderBean.class);
                if (orders != null) {
                    view.showOrders(orders);
                } else {
                    view.onSelected(-1);
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onSelected(0);
        }
    }
}
