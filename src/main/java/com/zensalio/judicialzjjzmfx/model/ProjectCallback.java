package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.image.ImageActivity;

/**
 * Processes a project form and its images. The result comes back through the callback.
 */
public interface ProjectCallback {

    void processProject(ProAddViewModel proAddViewModel,
                              ImageActivity imageAtivity, HttpUtil.HttpCallback callback);
}
