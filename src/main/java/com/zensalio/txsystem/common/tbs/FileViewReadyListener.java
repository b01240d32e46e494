/*
 * Relays the file view's get-path callback to the activity, which then opens the file in its own
 * stored view.
 */
package com.zensalio.txsystem.common.tbs;

class FileViewReadyListener implements X5FileView.OnGetFilePathListener {

    final X5FileViewActivity activity;

    FileViewReadyListener(X5FileViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onGetFilePath(X5FileView fileView) {
        activity.openFile(activity.fileView);
    }
}
