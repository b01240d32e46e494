/*
 * Gathers device and user details into a form map and posts them to the server once the battery
 * level is known. report reads the stored user, build fields, network type, GPS state, the IMEI
 * (or the build serial when that is blank) and the SIM. It then registers a BatteryReceiver for
 * the sticky battery-changed broadcast, which hands over the current battery state. onReceive adds
 * the charge percent as hdl, unregisters itself and calls post, and DeviceInfoCallback only logs
 * the outcome.
 */
package com.zensalio.judicialzjjzmfx.devicereport;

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

import com.zensalio.judicialzjjzmfx.dw.util.MobileUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.storage.UserStorage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息上报
 *  使用这个类，需要首先获得对应权限
 */
public class DeviceInfoReporter {
    private static final String TAG = "b";

    private static BatteryReceiver batteryReceiver;
    static TelephonyManager telephonyManager;

    public static void report(){
        ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.READ_PHONE_STATE);
        Map<String,String> params = new HashMap<>();
        // The user bean is dereferenced below without a check, so a stored user must exist before
        // report is called.
        SysUserBean sysUserBean = UserStorage.loadUser();
        telephonyManager = (TelephonyManager)
                AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        String equipType = "1";
        String equpiName = android.os.Build.MANUFACTURER;
        String equipModel = android.os.Build.MODEL;
        String deptId = sysUserBean.getDepartmentId();
        // Appending "" turns the numeric network type into its decimal text.
        String netType = NetworkUtils.getNetworkType() + "";
        String dswFwzz = isGpsEnabled(AppContext.getContext()) +"";
        String equipId = MobileUtils.getIMEI();
        // Falls back to Build.SERIAL when getIMEI gives a blank value.
        if(StringUtils.isBlank(equipId)){
            equipId = Build.SERIAL;
        }
        String useruuid = sysUserBean.getUserUuid();
        // The value of getUserCName is sent as sqzjryName.
        String  phoneBrand = sysUserBean.getUserCName();
        String smiName = MobileUtils.getSim();
        String sbyxjcsj = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
        String enterDeptId = sysUserBean.getDepartmentId();


        Log.d(TAG,"手机型号："+android.os.Build.MODEL );
        Log.d(TAG,"手机制造商："+android.os.Build.MANUFACTURER );
        Log.d(TAG,"品牌："+android.os.Build.BRAND );
        Log.d(TAG,"硬件序列号："+android.os.Build.SERIAL );
        Log.d(TAG,"网络类型："+NetworkUtils.getNetworkType() );
        Log.d(TAG,"是否开通定位："+isGpsEnabled(AppContext.getContext()) );
        Log.d(TAG,"SMI卡编号："+smiName );
        Log.d(TAG,"deviceid："+equipId );

        // useruuid is sent twice, as useruuid and sqzjryId, and deptId and enterDeptId both carry
        // the department id; the keys are server field names and must match exactly as written,
        // including equopName.
        params.put("useruuid",useruuid);
        params.put("equipType",equipType);
        params.put("equopName",equpiName);
        params.put("equipModel",equipModel);
        params.put("deptId",deptId);
        params.put("netType",netType);
        params.put("dwfwzz",dswFwzz);
        params.put("equipNo",equipId);
        params.put("sqzjryId",useruuid);
        params.put("sqzjryName",phoneBrand);
        params.put("simName",smiName);
        params.put("sbyxjcsj",sbyxjcsj);
        params.put("enterDeptId",enterDeptId);
        params.put("isActive","1"  );

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Kept in a static field; onReceive unregisters the receiver itself. Calling report again
        // replaces the reference.
        batteryReceiver = new BatteryReceiver(new DeviceInfoCallback(),params);
        // Registration comes last, after params is complete, because the receiver posts this same
        // map when the battery broadcast arrives.
        AppContext.getContext().registerReceiver(batteryReceiver,filter);
    }
    /**
     * post 方式表单提交数据
     */
    private static void post( final Map<String, String> params,DeviceInfoCallback callback) {
        // postFormAsync returns at once and the result arrives on DeviceInfoCallback; only
        // exceptions thrown while sending are caught here.
        String url = ServerConfig.judicialFxUrl + "/pri/devicemess/add.action" ;
        try{
            HttpUtil.postFormAsync(url, params, callback);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static String isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. The answer is "1" or "0" as text because it goes
        // straight into the form map.
        boolean isOpenGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(isOpenGPS){
            return "1";
        }
        return "0";
    }


    private static final class DeviceInfoCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(final Request request, final IOException e) {
            // Neither outcome retries or changes any state; both only log.
            Log.d(TAG,"设备信息绑定失败");
        }
        @Override
        public void requestSuccess(final String result) throws Exception {
            Log.d(TAG,"设备信息绑定成功");
        }
    }

    private static class BatteryReceiver extends BroadcastReceiver {
        private DeviceInfoCallback callback;
        private Map<String, String> params;

        public BatteryReceiver(DeviceInfoCallback callback, Map<String, String> params){
            this.callback = callback;
            this.params = params;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checking the action keeps the receiver from acting on any other intent.
            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                int level = intent.getExtras().getInt("level");//获得当前电量
                int scale = intent.getExtras().getInt("scale");//获得手机总电量
                // Integer math: level 57 of scale 100 gives 57, and level 1 of scale 3 gives 33.
                int percent = level*100/scale;
                Log.d(TAG, "电量："+percent+"%");
                // Unregistering before posting means one report call sends at most once, even
                // though battery broadcasts keep arriving.
                context.unregisterReceiver(this);
                // Changes the map passed in from report, adding for example hdl=57%.
                params.put("hdl",(percent+"%"));
                post(params,callback);
            }
        }
    }
}
