/*
 * Same shape as the home model: a VersionBean return value alongside an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IHomeSettingModel {
    VersionBean getVersionBean(HttpUtil.HttpCallBack callback);
}
