/*
 * Declares refresh and load-more hooks with no arguments, plus a selection hook that takes an
 * index.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface ListCallback {
    void onRefresh();
    void onLoadMore();
    void onSelected(int index);
}
