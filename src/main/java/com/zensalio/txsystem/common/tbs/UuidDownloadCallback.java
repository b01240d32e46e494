/*
 * Handles the download of a file requested by uuid from the server's download action. On success
 * the returned string is taken as the local file path and shown in the activity's view. On failure
 * a toast shows the uuid, which is held in the activity's filePath field.
 */
package com.zensalio.txsystem.common.tbs;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.ToastUtils;

import java.io.File;
import java.io.IOException;

class UuidDownloadCallback implements HttpUtil.HttpCallback {

    final X5FileViewActivity activity;

    UuidDownloadCallback(X5FileViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        ToastUtils.show("附件下载失败，uuid:" + activity.filePath);
    }

    @Override
    public void requestSuccess(String result) throws Exception {
        File file = new File(result);
        activity.fileView.displayFile(file);
    }
}
