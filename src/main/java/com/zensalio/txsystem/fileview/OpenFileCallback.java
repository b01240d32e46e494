/*
 * Reopens a remote file after HttpUtil has saved it. The success string is taken as the saved
 * file's path and sent back through FileViewUtil.openFile, with its name from
 * FileUtils.getFileName, so the extension is read again from that name. A failed download shows a
 * toast that includes the URL.
 */
package com.zensalio.txsystem.fileview;

import android.app.Activity;
import android.util.Log;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.JsMessageBean;

import java.io.IOException;

final class OpenFileCallback implements HttpUtil.HttpCallback {
    final Activity activity;
    final String path;

    OpenFileCallback(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void requestFailure(Request call, IOException e) {
        ToastUtils.show("\u9644\u4ef6\u4e0b\u8f7d\u5931\u8d25\uff0cpath:"+path);
    }

    @Override
    public void requestSuccess(String content) throws Exception {
        Log.i("FileViewUtil", "\u4e0b\u8f7d\u6210\u529f\uff1a"+content);
        JsMessageBean m = new JsMessageBean();
        m.setMessage(content);
        FileViewUtil.openFile(activity, content, FileUtils.getFileName(content));
    }
}
