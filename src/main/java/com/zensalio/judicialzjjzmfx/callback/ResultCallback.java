/*
 * Declares a single hook that receives a VersionBean from the txbase package.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.txbase.common.version.VersionBean;

public interface ResultCallback {
    void onResult(VersionBean data);
}
