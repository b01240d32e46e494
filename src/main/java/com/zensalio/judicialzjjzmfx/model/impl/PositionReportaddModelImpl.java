/*
 * Reads the current user's report list and sends location reports. commitLocation posts a plain
 * position report to /pri/position/reportadd.action. commitLcorderReport posts a report tied to an
 * orderId to /pri/lcorder/report.action, stamped with the date, time and device model at the
 * moment of the call. Both methods log their fields to Logcat, and commitLocation also appends
 * them to a file through writeToFile. onComplete, loadItem and loadItemWithKey wrap an
 * HttpCallback in a CallbackBridge and pass a PositionReportViewModel where a PositionReportaddOb
 * is expected.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.zensalio.judicialzjjzmfx.model.IPositionReportaddModel;
import com.zensalio.judicialzjjzmfx.model.ItemCallback;
import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.push.OptionCode;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

public class PositionReportaddModelImpl implements IPositionReportaddModel, ItemCallback {

    /**
     * Serves as the Logcat tag and as the title written into each file log line.
     */
    public static final String TAG = "PositionReportaddModelImpl";

    /**
     * Sends only "useruuid" to /pri/position/reportlist.action. PositionReportlistModelImpl uses
     * the same path and adds a datetime.
     */
    @Override
    public void getReportList(HttpUtil.HttpCallBack callBack) {

        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/position/reportlist.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field is read from ob through get() when this runs, so the request carries whatever ob
     * holds at that moment; ob must be non-null.
     */
    @Override
    public void commitLocation(PositionReportaddOb ob,HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("posreportTime", ob.posreportTime.get());
        // The same option02 value is sent under both "sqjzryXm" and "corrpsnappaccName".
        map.put("sqjzryXm", ServerConfig.ExtraConfig.option02);
        map.put("corrpsnappaccName", ServerConfig.ExtraConfig.option02);
        map.put("longitude", ob.longitude.get());
        map.put("latitude", ob.latitude.get());
        map.put("posName", ob.posName.get());
        map.put("detailAddr", ob.detailAddr.get());
        // "enterDeptId" is always sent as an empty string.
        map.put("enterDeptId", "");
        // Log.i writes only to Logcat; the writeToFile calls below also write to disk, and each
        // call opens, appends to and closes the file on the calling thread.
        Log.i(TAG, "普通位置上报useruuid*********" + ServerConfig.ExtraConfig.option01);
        Log.i(TAG, "普通位置上报posreportTime*********" + ob.posreportTime.get());
        Log.i(TAG, "普通位置上报sqjzryXm*********" + ServerConfig.ExtraConfig.option02);
        Log.i(TAG, "普通位置上报corrpsnappaccName*********" + ServerConfig.ExtraConfig.option02);
        Log.i(TAG, "普通位置上报longitude*********" + ob.longitude.get());
        Log.i(TAG, "普通位置上报posName*********" + ob.posName.get());
        Log.i(TAG, "普通位置上报detailAddr*********" + ob.posName.get());
        writeToFile(TAG, "普通位置上报enterDeptId*********" + ob.detailAddr.get());


        writeToFile(TAG, "普通位置上报useruuid*********" + ServerConfig.ExtraConfig.option01);
        writeToFile(TAG, "普通位置上报posreportTime*********" + ob.posreportTime.get());
        writeToFile(TAG, "普通位置上报sqjzryXm*********" + ServerConfig.ExtraConfig.option02);
        writeToFile(TAG, "普通位置上报corrpsnappaccName*********" + ServerConfig.ExtraConfig.option02);
        writeToFile(TAG, "普通位置上报longitude*********" + ob.longitude.get());
        writeToFile(TAG, "普通位置上报posName*********" + ob.posName.get());
        writeToFile(TAG, "普通位置上报detailAddr*********" + ob.posName.get());
        writeToFile(TAG, "普通位置上报enterDeptId*********" + ob.detailAddr.get());


        // The post starts only after all logging is done. An IOException inside writeToFile is
        // caught there, so it delays the report but does not prevent it.
        String url = ServerConfig.judicialFxUrl + "/pri/position/reportadd.action";
        try {
            HttpUtil.postAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Appends a timestamped line to the log file in the app's private cache directory.
    private static void writeToFile(String title,String content){
        // Every call appends to the same file, zhudong.log, under topinfo/log inside the app cache
        // directory.
        File file = new File(AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + "topinfo" + File.separator + "log" + File.separator + "zhudong.log");
        // Each line is the current time as "yyyyMMdd HH:mm:ss", a space, the title, a space, the
        // content and a newline.
        String logStr = DateUtils.getCurrentDateFormat("yyyyMMdd HH:mm:ss")+" " + title+" " +  content+"\n";
        BufferedWriter out = null;
        try {
            // mkdirs creates the topinfo and log folders on first use; its result is not checked,
            // so a failure shows up as an IOException from createNewFile, which is caught below.
            if(!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if(!file.exists()) {
                file.createNewFile();
            }
            // Passing true opens the stream in append mode, so earlier lines are kept.
            // OutputStreamWriter uses the platform default charset, which is UTF-8 on Android.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            out.write(logStr);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            // out stays null if opening failed, so this check avoids calling close on nothing.
            // close also flushes the buffered line to the file.
            if(out!=null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Date and time are formatted separately: 8:05:09 in the morning gives "080509" for "dwsj",
     * while "dwrq" holds only the yyyyMMdd date. Build.MODEL fills "dwsblx" and
     * OptionCode.dwzt.getCode() fills "dwzt".
     */
    @Override
    public void commitLcorderReport(PositionReportaddOb ob,String orderId ,HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("orderId",orderId);
        map.put("dwrq", DateUtils.getCurrentDateFormat("yyyyMMdd"));
        map.put("dwsj", DateUtils.getCurrentDateFormat("HHmmss"));
        map.put("dwsblx", Build.MODEL);
        // Longitude and latitude go under "jd" and "wd" here, not under the key names
        // commitLocation uses.
        map.put("jd", ob.longitude.get());
        map.put("wd", ob.latitude.get());
        map.put("posName", ob.posName.get());
        map.put("dwszdmc", ob.detailAddr.get());
        map.put("dwzt", OptionCode.dwzt.getCode());

        String url = ServerConfig.judicialFxUrl  + "/pri/lcorder/report.action";
        Log.i(TAG, "指令上报useruuid*********" + ServerConfig.ExtraConfig.option01);
        Log.i(TAG, "指令上报orderId*********" + orderId);
        // The Logcat lines read the clock again, so the logged date and time can differ from the
        // values already put in the map.
        Log.i(TAG, "指令上报dwrq*********" + DateUtils.getCurrentDateFormat("yyyyMMdd"));
        Log.i(TAG, "指令上报dwsj*********" + DateUtils.getCurrentDateFormat("HHmmss"));
        Log.i(TAG, "指令上报dwsblx*********" + Build.MODEL);
        Log.i(TAG, "指令上报jd*********" + ob.longitude.get());
        Log.i(TAG, "指令上报wd*********" + ob.latitude.get());
        Log.i(TAG, "指令上报dwszdmc*********" + ob.detailAddr.get());
        Log.i(TAG, "指令上报dwzt*********" + OptionCode.dwzt.getCode());
        // Unlike commitLocation, this method writes nothing to the log file; only Logcat gets
        // these fields.
        try {
            HttpUtil.postAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(HttpCallback callback) {
        getReportList(new CallbackBridge(callback));
    }

    /**
     * The view model itself is sent as the observable, so its current field values become the
     * report.
     */
    @Override
    public void loadItem(PositionReportViewModel reportViewModel, HttpCallback callback) {
        commitLocation(reportViewModel, new CallbackBridge(callback));
    }

    /**
     * orderId is passed unchanged into the "orderId" form field.
     */
    @Override
    public void loadItemWithKey(PositionReportViewModel reportViewModel, String orderId, HttpCallback callback) {
        commitLcorderReport(reportViewModel, orderId, new CallbackBridge(callback));
    }
}
