package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zensalio.txsystem.common.imgpreview.ImgPreviewActivity;
import com.zensalio.txsystem.common.multiimgselect.MultiImageSelectorActivity;
import com.zensalio.txsystem.common.tbs.X5FileViewActivity;

import java.util.Map;

/** The routes of group "txsystem": each path the code navigates to, with its screen. */
public class ARouter$$Group$$txsystem implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/txsystem/hostaty/edit", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.txsystem.activity.host.HostEditActivity.class, "/txsystem/hostaty/edit", "txsystem", null, -1, -2147483648));
        atlas.put("/txsystem/common/qrcode/captureaty", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.txsystem.common.qrcode.activity.CaptureActivity.class, "/txsystem/common/qrcode/captureaty", "txsystem", null, -1, -2147483648));
        atlas.put("/txsystem/common/multiimgselect", RouteMeta.build(RouteType.ACTIVITY, MultiImageSelectorActivity.class, "/txsystem/common/multiimgselect", "txsystem", null, -1, -2147483648));
        atlas.put("/txsystem/common/tbs/x5fileview", RouteMeta.build(RouteType.ACTIVITY, X5FileViewActivity.class, "/txsystem/common/tbs/x5fileview", "txsystem", null, -1, -2147483648));
        atlas.put("/txsystem/common/select", RouteMeta.build(RouteType.ACTIVITY, com.zensalio.txsystem.common.select.SelectActivity.class, "/txsystem/common/select", "txsystem", null, -1, -2147483648));
        atlas.put("/txsystem/common/imgpreview", RouteMeta.build(RouteType.ACTIVITY, ImgPreviewActivity.class, "/txsystem/common/imgpreview", "txsystem", null, -1, -2147483648));
    }
}
