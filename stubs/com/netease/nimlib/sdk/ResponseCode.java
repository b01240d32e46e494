// Stand-in for the NetEase IM SDK (nimlib) ResponseCode, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EPARAM = 414;
    int RES_EXCEPTION = 1000;
}
