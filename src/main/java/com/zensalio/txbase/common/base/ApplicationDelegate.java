package com.zensalio.txbase.common.base;

/**
 * Mirrors the application lifecycle callbacks, one method for each.
 */
public interface ApplicationDelegate {
    //通知委托者 App 正在创建
    void onCreate();

    //onLowMemory：系统内存不足，通常了此方法被调用是 app 的后台运行进程已经被杀死
    void onLowMemory();

    //onTrimMemory：当 app 进入后台状态时，或者内存不足时回调，注意防止内存不足时 app 进程被杀
    void onTrimMemory(int level);

    //通知委托者 App 正在终止
    void onTerminate();
}
