/*
 * Receives file actions from the bridge web chrome client for LawShellActivity. The viewfile
 * action is recognised but does nothing, and other actions are ignored.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;

class LawShellActivityViewFileHandler implements BridgeWebChromeClient.FileActionListener {
    final LawShellActivity activity;

    LawShellActivityViewFileHandler(LawShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(String action, String filePath) {
        if ("viewfile".equals(action)) {
            //查看文件暂不处理
        }
    }

}
