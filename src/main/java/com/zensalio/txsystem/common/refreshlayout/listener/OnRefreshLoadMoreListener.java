package com.zensalio.txsystem.common.refreshlayout.listener;

/**
 * 刷新和加载更多监听器
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

}
