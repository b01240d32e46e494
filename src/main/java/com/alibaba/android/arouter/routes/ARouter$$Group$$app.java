package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zensalio.judicialzjjzmfx.activity.warn.WarnListActivity;
import com.zensalio.judicialzjjzmfx.activity.vocate.VocateListActivity;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscorelistActivity;
import com.zensalio.judicialzjjzmfx.activity.openweb.LawShellActivity;
import com.zensalio.judicialzjjzmfx.activity.openweb.LansShellActivity;

import java.util.Map;

/** The routes of group "app": each path the code navigates to, with its screen. */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/positionaty/reportadd", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.position.PositionReportaddActivity.class, "/app/positionaty/reportadd", "app", null, -1, -2147483648));
        atlas.put("/app/positionaty/reportlist", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.position.PositionReportlistActivity.class, "/app/positionaty/reportlist", "app", null, -1, -2147483648));
        atlas.put("/app/positionaty/detail", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.position.PositionDetailActivity.class, "/app/positionaty/detail", "app", null, -1, -2147483648));
        atlas.put("/app/lcorder/report", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.position.LcorderReportActivity.class, "/app/lcorder/report", "app", null, -1, -2147483648));
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.message.MessageListActivity.class, "/app/message/list", "app", null, -1, -2147483648));
        atlas.put("/app/msg/tab", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.MsgTabActivity.class, "/app/msg/tab", "app", null, -1, -2147483648));
        atlas.put("/app/msgaty/singlechat", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.SingleChatActivity.class, "/app/msgaty/singlechat", "app", null, -1, -2147483648));
        atlas.put("/app/forwardlist/list", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.judicialzjjzmfx.activity.msg.ForwardListActivity.class, "/app/forwardlist/list", "app", null, -1, -2147483648));
        atlas.put("/app/warn/list", RouteMeta.build(RouteType.ACTIVITY, WarnListActivity.class, "/app/warn/list", "app", null, -1, -2147483648));
        atlas.put("/app/vocate/list", RouteMeta.build(RouteType.ACTIVITY, VocateListActivity.class, "/app/vocate/list", "app", null, -1, -2147483648));
        atlas.put("/app/monscore/list", RouteMeta.build(RouteType.ACTIVITY, MonscorelistActivity.class, "/app/monscore/list", "app", null, -1, -2147483648));
        atlas.put("/app/openweb/lawshell", RouteMeta.build(RouteType.ACTIVITY, LawShellActivity.class, "/app/openweb/lawshell", "app", null, -1, -2147483648));
        atlas.put("/app/openweb/lansshell", RouteMeta.build(RouteType.ACTIVITY, LansShellActivity.class, "/app/openweb/lansshell", "app", null, -1, -2147483648));
    }
}
