/*
 * Opens the report-add screen through ARouter once a permission request succeeds. It passes
 * reportId in a Bundle under the key bundle_uuid. A failed permission leaves the screen unchanged.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.zensalio.txsystem.common.permissions.PermissionsHelper;

class ReportNavigator implements PermissionsHelper.PermissionListener {
    final HomePresenter presenter;
    final String reportId;

    ReportNavigator(HomePresenter presenter, String reportId) {
        this.presenter = presenter;
        this.reportId = reportId;
    }

    @Override
    public void onPermissionSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_uuid", reportId);
        Postcard postcard = ARouter.getInstance().build("/app/positionaty/reportadd");
        postcard.with(bundle);
        postcard.navigation();
    }

    @Override
    public void onPermissionFail() {

    }
}
