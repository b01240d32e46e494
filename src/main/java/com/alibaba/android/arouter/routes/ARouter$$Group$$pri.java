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
        atlas.put("/pri/yhdiary/add", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.yhdiary.yhdiaryAddActivity.class, "/pri/yhdiary/add", "pri", null, -1, -2147483648));
        atlas.put("/pri/yhdiary/view", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.yhdiary.yhdiaryViewActivity.class, "/pri/yhdiary/view", "pri", null, -1, -2147483648));
        atlas.put("/pri/yhdiary/helpadd", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.yhdiary.yhhelpdiaryAddActivity.class, "/pri/yhdiary/helpadd", "pri", null, -1, -2147483648));
        atlas.put("/pri/yhdiary/helpview", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.yhdiary.yhhelpdiaryViewActivity.class, "/pri/yhdiary/helpview", "pri", null, -1, -2147483648));
        atlas.put("/pri/lcorder/notlist", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.lcorder.LcorderNotlistActivity.class, "/pri/lcorder/notlist", "pri", null, -1, -2147483648));
        atlas.put("/pri/lcorder/stalist", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.lcorder.LcorderStalistActivity.class, "/pri/lcorder/stalist", "pri", null, -1, -2147483648));
        atlas.put("/pri/crimeval/orderlist", RouteMeta.build(RouteType.ACTIVITY, CrimevalOrderlistActivity.class, "/pri/crimeval/orderlist", "pri", null, -1, -2147483648));
    }
}
