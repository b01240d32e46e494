/*
 * Checks for an app update and, when none is needed, syncs reference data. The constructor clears
 * the stored token. checkUpdate records the current time in the "update" preferences and asks a
 * SyncApiImpl model for version info; its callback parses the reply as version XML and calls
 * handleUpdate. handleUpdate shows the update if VersionXmlUtils reports one is due. Otherwise it
 * compares the server's sync code with the one saved in the "syncCode" preferences and runs the
 * four sync calls when the server's code is higher.
 */
package com.zensalio.txsystem.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.storage.TokenStorage;
import com.zensalio.txsystem.sync.SyncApi;
import com.zensalio.txsystem.sync.impl.SyncApiImpl;
import com.zensalio.txsystem.view.UpdateView;

import java.io.IOException;

/**
 * 升级
 */
public class UpdatePresenter {

    private UpdateView view;
    private SyncApi model;

    public UpdatePresenter(UpdateView view) {
        this.view = view;
        model = new SyncApiImpl();
        TokenStorage.clearToken();
    }

    private VersionBean updateInfo;

    /**
     * 检测是否有更新
     */
    public void checkUpdate() {
        //记录更新时间
        SharedPreferences sharedPreferences = AppContext.getContext().getSharedPreferences("update", Context.MODE_PRIVATE);
        // A 14-digit yyyyMMddHHmmss string parsed as a long, so later times compare as larger
        // numbers.
        Long updateTime = Long.parseLong(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("updateTime", updateTime);
        // commit writes synchronously, so the time is stored before the request is sent.
        editor.commit();
        // The value returned here is kept in updateInfo; the parsed reply is handled separately in
        // the callback.
        updateInfo = model.checkVersion(new UpdateResponseHandler());
    }

    /**
     * 处理接口返回的升级信息
     *
     * @param updateInfo 升级信息
     */
    private void handleUpdate(VersionBean updateInfo) {
        Context context = AppContext.getContext();
        if (updateInfo != null && VersionXmlUtils.isUpdateApp(context, updateInfo)) {
            view.showUpdate(updateInfo);
        } else if (updateInfo != null) {
            //获取节点
            SharedPreferences sharedPreferences = context.getSharedPreferences("syncCode", Context.MODE_PRIVATE);
            Long syncCodeNode = sharedPreferences.getLong("syncCodeNode", 0L);

            // Stays 0 if the code fails to parse; with the default node of 0 the check below is
            // then false and no sync runs.
            Long synccode = 0L;
            try {
                synccode = Long.valueOf(updateInfo.getSynccode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a server code of 12 against a saved node of 10 runs the four syncs and
            // saves 12, so a later check that again gets 12 skips them.
            if (synccode > syncCodeNode) {
                view.onSyncStart();
                model.syncSysParams();
                model.syncSysDepartments();
                model.syncSysUsers();
                model.syncSysArea();
                //覆写节点
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Written only after the four sync calls are issued; the node is not advanced when
                // no sync ran.
                editor.putLong("syncCodeNode", synccode);
                editor.commit();
            }
            // Called whether or not a sync ran.
            view.onNoUpdate();
        }
    }

    private final class UpdateResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            ToastUtils.showToastRes(R.string.txSystem_common_serviceError);
        }

        @Override
        public void requestSuccess(String responseBody) {
            if (StringUtils.isNotEmpty(responseBody)) {
                VersionBean updateInfo = VersionXmlUtils.parserVersionXml(responseBody);
                if (updateInfo != null) {
                    handleUpdate(updateInfo);
                }
            }
        }
    }
}
