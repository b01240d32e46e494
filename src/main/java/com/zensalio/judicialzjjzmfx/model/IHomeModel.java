/*
 * Declares one method that returns a VersionBean directly while also taking an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IHomeModel {
    VersionBean getVersionBean(HttpUtil.HttpCallBack callback);
}
