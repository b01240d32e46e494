package com.zensalio.txsystem.common.refreshlayout.api;

import com.zensalio.txsystem.common.refreshlayout.listener.OnLoadMoreListener;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载布局的对外接口
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the refresh after delayed ms; success tells whether it brought data. */
    RefreshLayout finishRefresh(int delayed, boolean success);

    /** Ends the load after delayed ms; noMoreData stops loading more until the next refresh. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    boolean autoRefresh();
}
