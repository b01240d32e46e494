// Stand-in for the NetEase IM SDK (nimlib) RequestCallback, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
