/*
 * Caches avatar images on disk and keeps each one's path in shared preferences under its image
 * uuid. loadHeaderImage checks the stored path and calls downloadImage when needed. The download
 * goes to the folder from getHeaderImageDir, and on success ImageDownloadCallback stores the
 * result string under the uuid. getHeaderImagePath returns whatever path is stored.
 */
package com.zensalio.judicialzjjzmfx.headerimage;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于缓存头像照片
 */
public class HeaderImageCache {

    private static final String TAG = "a";

    /**
     * 获取头像照片所在的文件夹目录
     * Android 10 以下使用外部存储根目录，以上使用应用专属目录
     */
    public static String getHeaderImageDir() {
        String savePath = "";
        // Below API 29 the folder is /topinfo/<last package segment>/headerImg under the external
        // storage root and is created if missing; from API 29 on, the app's own external files
        // folder headerImg is used.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            String packageName = AppContext.getContext().getPackageName();
            String postfix = packageName.substring(
                    AppContext.getContext().getPackageName().lastIndexOf(".") + 1);
            //        获取SD卡根目录下的目录
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/topinfo/" + postfix + "/headerImg";
            File file = new File(savePath);
            if (!file.exists()) {
                //创建文件夹
                file.mkdirs();
            }
        }else{
            savePath
                    = AppContext.getContext().getExternalFilesDir("headerImg").getAbsolutePath();
        }
        Log.i(TAG,savePath);
        return savePath;
    }

    /**
     * 下载头像照片
     */
    private static void downloadImage(String imgUuid) {
        // A folder is passed to downloadFile, not a file name; the path stored later is the result
        // string the callback receives.
        String photoUrlCopy = getHeaderImageDir();
        //获取整个文件夹的路径
        String url = ServerConfig.judicialFxUrl + "/app/file/download.action";
        Log.i(TAG, "缓存照片的路径url"+ url);
        Map<String,String> params = new HashMap<String,String>();
        params.put("fileuuid", imgUuid);
        try{
            // Exceptions thrown while starting the download are logged here. Failures reported
            // later reach requestFailure, which only logs, so nothing is stored and the next
            // loadHeaderImage tries again.
            HttpUtil.downloadFile(url, params, photoUrlCopy, new ImageDownloadCallback(imgUuid));
        }catch(Exception ex){
            Log.e(TAG,"根据图片的uuid下载图片异常", ex);
        }
    }


    /**
     * 如果偏好设置里有头像照片的路径就不需要下载了
     * 如果偏好设置里没有就需要下载
     * 照片存储的方式是以imgUuid为key、照片路径为value的方式
     */
    public static void loadHeaderImage(String imgUuid) {
        Log.i(TAG,"获取偏好设置里面的头像照片imgUuid" + imgUuid);
        String filePath = SharedPreferencesUtils.getSharedPreferencesByKeyString(imgUuid);
        Log.i(TAG,"获取偏好设置里面的头像照片PATH" + filePath);
        // Three cases lead to a download: no stored path, a stored path whose file no longer
        // exists, and an existing file of zero length. An existing non-empty file needs nothing
        // more.
        if (StringUtils.isEmpty(filePath)) {
            Log.i(TAG,"如果偏好设置里面的头像照片PATH为空,则去下载头像照片" + filePath);
            downloadImage(imgUuid);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()){
            Log.i(TAG,"偏好设置里面的照片被删除,需要重新下载照片");
            downloadImage(imgUuid);
        }else {
            Log.i(TAG,"偏好设置里面的照片存在");
            if(file.length() == 0) {
                Log.i(TAG,"文件的大小是为0,需要重新下载");
                downloadImage(imgUuid);
            }
        }
    }

    public static String getHeaderImagePath(String imgUuid) {
        // A blank uuid gives an empty string without reading preferences.
        if(StringUtils.isNotBlank(imgUuid)){
            String headerImagePath = SharedPreferencesUtils.getSharedPreferencesByKeyString(imgUuid);
            if(headerImagePath.length()>0){
                // The last character is dropped only for the log line, so a stored /x/a.jpg logs
                // as /x/a.jp; the full stored path is returned unchanged.
                String substring = headerImagePath.substring(0,headerImagePath.length()-1);
                Log.i(TAG,"获取偏好设置里面的头像照片路径" + substring);
            }
            return headerImagePath;
        }
        return "";
    }


    public static class ImageDownloadCallback implements HttpUtil.HttpCallback {
        public ImageDownloadCallback(String  imgUuid) {
            this.imgUuid = imgUuid;
        }
        public String imgUuid;
        @Override
        public void requestFailure(final Request request, final IOException e) {
            Log.i(TAG,"头像照片下载失败!");
        }
        @Override
        public void requestSuccess(final String result) throws Exception {
            Log.i(TAG,"缓存照片的路径" + result);
            Log.i(TAG,"imgUuid" + imgUuid);
            // Overwrites any earlier path for this uuid, so a re-download replaces the stale
            // entry.
            SharedPreferencesUtils.setSharedPreferencesKeyValue(imgUuid,result);
        }
    }


}
