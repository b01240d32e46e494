/*
 * Callback fired with a clicked banner item's position, model and view.
 */
package com.zensalio.txsystem.common.banner;

import android.view.View;

/**
 * BannerItem 点击事件处理
 * @param <T>
 */
public interface BannerItemClickListener<T> {
    void onBannerItemClick(int position, T model, View view);
}
