package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.txbase.common.data.ResultData;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(ResultData data);
}
