package com.zensalio.txbase.common.base;

import android.app.Application;

import com.zensalio.txbase.common.util.AppContext;

/**
 * 应用基类：保存全局的 Application Context，供 AppContext 取用
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
    }
}
