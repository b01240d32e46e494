package com.zensalio.txsystem.common.refreshlayout.listener;

import androidx.annotation.NonNull;

import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {

    /*刷新数据*/
    void onRefresh(@NonNull RefreshLayout refreshLayout);

}
