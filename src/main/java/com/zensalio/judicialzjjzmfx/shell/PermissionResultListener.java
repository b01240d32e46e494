package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.txsystem.core.permission.PermissionHelper;

class PermissionResultListener implements PermissionHelper.PermissionListener {
    final ShellMainActivity activity;
    PermissionResultListener(ShellMainActivity shellMainActivity){
        activity = shellMainActivity;
    }
    /**
     * Granting the requested permissions starts the setup step sequence.
     */
    @Override
    public void onGranted() {
        activity.runNextStep();
    }

    /**
     * On denial only the SDK context is initialized. Setup steps are not started here.
     */
    @Override
    public void onDenied() {
        activity.initSdkContext();
    }
}
