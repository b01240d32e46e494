/*
 * Receives the result of the camera and microphone request made in
 * SingleChatActivity.checkPermission, and neither a grant nor a denial changes anything.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.zensalio.txsystem.common.permissions.PermissionsHelper;

class PermissionResultListener implements PermissionsHelper.PermissionListener {
    SingleChatActivity activity ;
    PermissionResultListener(SingleChatActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onPermissionSuccess() {

    }

    @Override
    public void onPermissionFail() {

    }
}
