package com.zensalio.judicialzjjzmfx.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric host part: ARouter is a static singleton that keeps the first application it was
 * given, while each test has an application of its own. This clears ARouter's state, then
 * initialises it for the current test's application, as a fresh process would.
 */
public final class ArouterHost {
    private ArouterHost() {
    }

    public static void init(Application app) {
        try {
            set(ARouter.class, "hasInit", false);
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            set(inner, "hasInit", false);
            set(inner, "mContext", null);
            set(inner, "interceptorService", null);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
