/*
 * Receives file actions from the web chrome client. For the "viewfile" action only, it asks the
 * presenter to open the URL with an empty file type.
 */
package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;

class ViewFileCallback implements BridgeWebChromeClient.FileActionListener {
    private final ShellMainActivity activity;

    ViewFileCallback(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(String action, String fileUrl) {
        if ("viewfile".equals(action)) {
            //打开文件
            try {
                // The type is left empty here; exceptions are printed and go no further.
                activity.presenter.openFile(activity, fileUrl, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
