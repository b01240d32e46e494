package com.zensalio.txsystem.view;

import com.zensalio.txbase.common.version.VersionBean;

/**
 * 升级页面
 */
public interface UpdateView {

    /**
     * 显示升级信息
     *
     * @param info 升级信息
     */
    void showUpdate(VersionBean info);

    /**
     * 无需升级
     */
    void onNoUpdate();

    /**
     * 开始同步
     */
    void onSyncStart();

}
