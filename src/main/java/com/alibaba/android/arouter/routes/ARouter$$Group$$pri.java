package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zensalio.judicialzjjzmfx.activity.crimeval.CrimevalOrderlistActivity;

import java.util.Map;

/** The routes of group "pri": each path the code navigates to, with its screen. */
public class ARouter$$Group$$pri implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/pri/crimeval/orderlist", RouteMeta.build(RouteType.ACTIVITY, CrimevalOrderlistActivity.class, "/pri/crimeval/orderlist", "pri", null, -1, -2147483648));
    }
}
