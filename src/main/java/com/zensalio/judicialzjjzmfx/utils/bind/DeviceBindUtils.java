/*
 * Gathers device, network and signed-in user details into a map, then registers a receiver for the
 * battery-changed broadcast; because that broadcast is sticky, the receiver fires soon after
 * registration with the current level. The receiver unregisters itself, adds the battery
 * percentage to the same map and posts it asynchronously to the server, whose callback only logs
 * the outcome. The static receiver field links the two steps: onReceive unregisters whichever
 * receiver the latest activeBindDevice call stored.
 */
package com.zensalio.judicialzjjzmfx.utils.bind;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 设备绑定工具
 *
 */
@SuppressWarnings("deprecation")
public class DeviceBindUtils {
    private static final String TAG = "DeviceBindUtils";
    static TelephonyManager teleohonyManager;//信息服务，如电话服务
    private static final String DEVICE_TYPE = "1";//设备类型
    private static BatteryReceiver receiver;

    /**
     * 采集设备信息，收到电量广播后上传绑定
     */
    public static void activeBindDevice() {
        ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.READ_PHONE_STATE);
        Map<String, String> map = new HashMap<>();
        SysUserBean sysUserBean = UserShared.getUserSharedPreferences();
        teleohonyManager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String equopName = Build.MANUFACTURER;
        String equipModel = Build.MODEL;
        String deptId = sysUserBean.getDepartmentId();
        String netType = NetworkUtils.getNetworkType() + "";
        String dwfwzz = checkGpsSetting(AppContext.getContext()) + "";
        String equipNo = teleohonyManager.getDeviceId();
        String sqzjryId = sysUserBean.getUserUuid();
        String sqzjryName = sysUserBean.getUserCName();
        // Concatenating "" turns a null serial into the literal text "null", unlike equipNo, which
        // is stored as returned.
        String simName = teleohonyManager.getSimSerialNumber() + "";
        String sbyxjcsj = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
        // enterDeptId repeats deptId; both come from the same user field.
        String enterDeptId = sysUserBean.getDepartmentId();

        Log.d(TAG, "手机型号：" + Build.MODEL);
        Log.d(TAG, "手机制造商：" + Build.MANUFACTURER);
        Log.d(TAG, "品牌：" + Build.BRAND);
        Log.d(TAG, "硬件序列号：" + Build.SERIAL);
        Log.d(TAG, "网络类型：" + NetworkUtils.getNetworkType());
        Log.d(TAG, "是否开通定位：" + checkGpsSetting(AppContext.getContext()));
        Log.d(TAG, "SMI卡编号：" + teleohonyManager.getSimSerialNumber());
        Log.d(TAG, "deviceid：" + teleohonyManager.getDeviceId());

        map.put("useruuid", sqzjryId);
        map.put("equipType", DEVICE_TYPE);
        map.put("equopName", equopName);
        map.put("equipModel", equipModel);
        map.put("deptId", deptId);
        map.put("netType", netType);
        map.put("dwfwzz", dwfwzz);
        map.put("equipNo", equipNo);
        map.put("sqzjryId", sqzjryId);
        map.put("sqzjryName", sqzjryName);
        map.put("simName", simName);
        map.put("sbyxjcsj", sbyxjcsj);
        map.put("enterDeptId", enterDeptId);
        // The map is not sent yet; BatteryReceiver adds "hdl" to this same instance before posting
        // it.
        map.put("isActive", "1");

        //添加电池广播
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiver = new BatteryReceiver(new DeviceBindHttpCallBack(), map);
        // Registered on the application context, so the receiver outlives the caller; onReceive
        // removes it after the first broadcast.
        AppContext.getContext().registerReceiver(receiver, batteryFilter);
    }

    /**
     * 判断是否打开了GPS
     *
     * @return
     */
    private static String checkGpsSetting(Context context) {
        // Reports only the GPS provider, as the string "1" or "0" that the map expects.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * 上传到后台数据
     *
     * @param map
     */
    private static void asycPostData(Map<String, String> map, DeviceBindHttpCallBack deviceBindHttpCallBack) {
        String url = ServerConfig.judicialFxUrl + "/pri/devicemess/add.action";
        try {
            // Exceptions thrown while starting the request are printed and swallowed; network
            // failures arrive instead through the callback's requestFailure.
            HttpUtil.postAsyn(url, map, deviceBindHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传后，响应的回调函数
     */
    private final static class DeviceBindHttpCallBack implements HttpUtil.HttpCallBack {

        /**
         * Both outcomes are only logged; nothing retries or marks the device as bound.
         */
        @Override
        public void requestSuccess(String result) throws Exception {
            Log.d(TAG, "设备信息绑定成功");
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            Log.d(TAG, "设备信息绑定失败");

        }
    }

    /**
     * 广播接收者
     */
    private static class BatteryReceiver extends BroadcastReceiver {
        /**
         * Holds the callback and the shared map until the first battery broadcast arrives.
         */
        private DeviceBindHttpCallBack mDeviceBindHttpCallBack;
        private Map<String, String> mMap;

        public BatteryReceiver(DeviceBindHttpCallBack deviceBindHttpCallBack, Map<String, String> map) {
            this.mDeviceBindHttpCallBack = deviceBindHttpCallBack;
            this.mMap = map;
        }

        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                //获取当前电量
                int level = intent.getExtras().getInt("level");
                //电量的总刻度
                int scale = intent.getExtras().getInt("scale");
                //把它转成百分比
                int dianliang = (level * 100) / scale;
                // The percentage is integer division: level 45 of scale 100 gives 45, and level 2
                // of scale 3 gives 200 / 3 = 66.
                Log.d(TAG, "电量：" + dianliang + "%");
                // Unregistering before posting means the repeating battery broadcast triggers only
                // one upload per registration; it uses the static receiver, not this instance.
                arg0.unregisterReceiver(receiver);

                // Stored as text with a percent sign, e.g. "66%".
                mMap.put("hdl", dianliang + "%");
                asycPostData(mMap, mDeviceBindHttpCallBack);
            }
        }
    }

}
