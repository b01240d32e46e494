package com.zensalio.judicialzjjzmfx.activity.msg;

import com.zensalio.txsystem.util.permission.PermissionHelper;

/**
 * Both outcomes are ignored. The chat works the same whether the camera and microphone are granted
 * or not.
 */
class PermissionResultListener implements PermissionHelper.PermissionListener {
    SingleChatActivity activity ;
    PermissionResultListener(SingleChatActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied() {

    }
}
