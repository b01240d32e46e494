package com.zensalio.txsystem.common.refreshlayout.listener;

import androidx.annotation.NonNull;

import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;

/**
 * 加载更多监听器
 */
public interface OnLoadMoreListener {

    /*加载更多数据*/
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
