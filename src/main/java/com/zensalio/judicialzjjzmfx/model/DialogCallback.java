package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.image.ImageActivity;

/**
 * Both calls report through the callback rather than a return value.
 */
public interface DialogCallback {

    /**
     * Applies the diary form together with its images.
     */
    void apply(ImageActivity imageAtivity, DiaryAddViewModel diaryAddViewModel,
                     HttpUtil.HttpCallback callback);

    void onDismiss(HttpUtil.HttpCallback callback);
}
