package com.zensalio.judicialzjjzmfx.presenter;

import android.os.Bundle;

import com.zensalio.txsystem.common.permissions.PermissionsHelper;

/**
 * Opens the report-add screen for reportId once the permission is granted.
 */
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
        // The report id travels under the key "bundle_uuid".
        bundle.putString("bundle_uuid", reportId);
        b.a.a.a.d.a_2 postcard = b.a.a.a.e.a_2.b().a("/app/positionaty/reportadd");
        postcard.a(bundle);
        postcard.t();
    }

    @Override
    public void onPermissionFail() {

    }
}
