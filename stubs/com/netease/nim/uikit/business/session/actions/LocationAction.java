// Stand-in for the NetEase IM UIKit LocationAction (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Sends the last position the device reports, as "latitude,longitude". */
public class LocationAction extends BaseAction {
    public LocationAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (last == null) {
            return;
        }
        IMMessage message = new IMMessage(getAccount(), getContainer().sessionType, MsgTypeEnum.location, NIMClient.getCurrentAccount());
        message.setContent(last.getLatitude() + "," + last.getLongitude());
        sendMessage(message);
    }
}
