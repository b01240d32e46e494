package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The routes of group "live": each path the code navigates to, with its screen. */
public class ARouter$$Group$$live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/live/liveness/view", RouteMeta.build(RouteType.ACTIVITY, com.megvii.livenesslib.LivenessActivity.class, "/live/liveness/view", "live", null, -1, -2147483648));
    }
}
