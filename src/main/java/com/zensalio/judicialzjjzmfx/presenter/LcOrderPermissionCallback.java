/*
 * Carries an order id and uuid from LcOrderListPresenter's permission request until permissions
 * are granted. It then opens the /app/lcorder/report route with both values in a bundle under "id"
 * and "bundle_uuid". A refusal does nothing.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

class LcOrderPermissionCallback implements PermissionsHelper.PermissionListener {
    final LcOrderListPresenter presenter;
    final String orderId;
    final String bundleUuid;

    LcOrderPermissionCallback(LcOrderListPresenter lclistpresentervm, String id, String uuid) {
        super();
        presenter = lclistpresentervm;
        orderId = id;
        bundleUuid = uuid;
    }

    @Override
    public void onPermissionFail() {
    }

    @Override
    public void onPermissionSuccess() {
        Bundle bundle = new Bundle();
        // These keys must match the ones the report screen reads from its extras.
        bundle.putString("id", orderId);
        bundle.putString("bundle_uuid", bundleUuid);
        Postcard postcard = ARouter.getInstance().build("/app/lcorder/report");
        postcard.with(bundle);
        postcard.navigation();
    }
}
