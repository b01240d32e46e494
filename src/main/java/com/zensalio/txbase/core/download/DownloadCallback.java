package com.zensalio.txbase.core.download;

/**
 * 下载过程回调，均在主线程调用
 */
public interface DownloadCallback {

    //取得文件大小后回调，之后由调用方 start()
    void onStart(int totalSize);

    //已下载的字节数，等于 totalSize 时下载完成
    void onProgress(int loaded);

    void onError(String errorMessage);
}
