package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The routes of group "app": each path the code navigates to, with its screen. */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.message.MessageListActivity.class, "/app/message/list", "app", null, -1, -2147483648));
        atlas.put("/app/msg/tab", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.MsgTabActivity.class, "/app/msg/tab", "app", null, -1, -2147483648));
        atlas.put("/app/msgaty/singlechat", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.SingleChatActivity.class, "/app/msgaty/singlechat", "app", null, -1, -2147483648));
        atlas.put("/app/forwardlist/list", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.ForwardListActivity.class, "/app/forwardlist/list", "app", null, -1, -2147483648));
    }
}
