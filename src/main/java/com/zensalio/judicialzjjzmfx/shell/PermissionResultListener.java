package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.txsystem.common.permissions.PermissionsHelper;

class PermissionResultListener implements PermissionsHelper.PermissionListener {
    final ShellMainActivity activity;
    PermissionResultListener(ShellMainActivity shellMainActivity){
        activity = shellMainActivity;
    }
    /**
     * Granting the requested permissions starts the setup step sequence.
     */
    @Override
    public void onPermissionSuccess() {
        activity.runNextStep();
    }

    /**
     * On denial only the SDK context is initialized. Setup steps are not started here.
     */
    @Override
    public void onPermissionFail() {
        activity.initSdkContext();
    }
}
