package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;

/**
 * Single callback that gives implementers an HttpClient2.ResponseListener for an auth result.
 */
public interface AuthResultListener {

    void onAuthResult(HttpClient2.ResponseListener responseListener);
}
