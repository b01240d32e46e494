package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.txsystem.common.permissions.PermissionsHelper;

class PermissionResultListener implements PermissionsHelper.PermissionListener {
    final ShellMainActivity activity;
    PermissionResultListener(ShellMainActivity shellMainActivity){
        activity = shellMainActivity;
    }
    /**
     * Granting the requested permissions starts the host and version check, which then goes on
     * with the setup step sequence.
     */
    @Override
    public void onPermissionSuccess() {
        activity.presenter.checkHost();
    }

    /**
     * On denial only the SDK context is initialized. Setup steps are not started here.
     */
    @Override
    public void onPermissionFail() {
        activity.initSdkContext();
    }
}
