package com.zensalio.txsystem.common.refreshlayout.api;

/**
 * 刷新布局的内核，供内容联动（如 CoordinatorLayout）取得布局本身
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
