// Stand-in for Tencent X5's QbSdk (the X5 browser kernel is an engine: not rebuilt). The served
// tbssdk jar starts a kernel download from Tencent's servers at init, which no run here may reach.
// With no X5 kernel the app's web views stay the system WebView: init reports the core ready and
// the X5 view not loaded, as the real SDK does when it falls back.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
