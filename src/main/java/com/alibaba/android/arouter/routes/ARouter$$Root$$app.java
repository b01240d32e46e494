package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root, in the form arouter-compiler gives it: one group class per first path
 * segment. ARouter.init finds it by its package.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("pri", ARouter$$Group$$pri.class);
        routes.put("txsystem", ARouter$$Group$$txsystem.class);
        routes.put("live", ARouter$$Group$$live.class);
    }
}
