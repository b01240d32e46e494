package com.zensalio.txsystem.common.chip;

import android.view.View;

/**
 * Chip 的关闭按钮被点击
 */
public interface ChipCloseListener {
    void onChipClose(View v);
}
