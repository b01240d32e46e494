/*
 * Handles the download of a URL into the temp reader folder. On success the returned string is
 * taken as the saved file's path and shown in the activity's view. On failure a toast names the
 * requested path.
 */
package com.zensalio.txsystem.common.tbs;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.ToastUtils;

import java.io.File;
import java.io.IOException;

class PathDownloadCallback implements HttpUtil.HttpCallback {

    final X5FileViewActivity activity;

    PathDownloadCallback(X5FileViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        ToastUtils.show("附件下载失败，path:" + activity.filePath);
    }

    @Override
    public void requestSuccess(String result) throws Exception {
        File file = new File(result);
        activity.fileView.displayFile(file);
    }
}
