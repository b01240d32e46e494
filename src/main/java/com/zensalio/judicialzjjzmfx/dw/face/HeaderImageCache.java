/*
 * Keeps one downloaded image file per image id in the headerImg folder on external storage.
 * ensureHeaderImg reads the path stored in shared preferences under "dw_" plus the id, and starts
 * an HttpClient2 download when that path is empty, the file is missing, or the file has zero
 * bytes. On success, ImageDownloadCallback stores the saved file's absolute path under the same
 * key, and getSavedImgPath reads it back. Downloads run asynchronously, so the key is written only
 * after the success callback has run on the main thread.
 */
package com.zensalio.judicialzjjzmfx.dw.face;

import android.os.Environment;
import android.util.Log;

import com.squareup.okhttp.Request;

import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HeaderImageCache {

    private static final String TAG = "c";

    /**
     * Resolved once when the class loads; every image path below is built from it.
     */
    public static String cacheDir=Environment.getExternalStorageDirectory().getAbsolutePath() + "/dw";

    /**
     * Creates the folder and any missing parents on first use, then returns the same path string
     * on each call.
     */
    public static String getHeaderImgPath(){
        //文件储存的路径文件夹
        String headerImgPath=cacheDir+"/headerImg";

        File file=new File(headerImgPath);
        if (!file.exists()){
            file.mkdirs();
        }
        Log.i(TAG,headerImgPath);
        return headerImgPath;
    }

    private static void downloadImage(String imgUuid) {
        //获取头像照片的保存路径
        String savePath = getHeaderImgPath();
        // Example: id abc123 becomes backupLocationServiceUrl + "/app/file/download?id=abc123"
        // once HttpClient2 appends the map.
        String url = ServerConfig.backupLocationServiceUrl + "/app/file/download";
        Log.i(TAG,"缓存照片的路径url"+url);

        Map<String,String> map=new HashMap<>();
        map.put("id",imgUuid);


        try {
            // Exceptions thrown while building or enqueuing the request are only logged; network
            // failures arrive later in ImageDownloadCallback.requestFailure.
            HttpClient2.download(url, map, savePath, new ImageDownloadCallback(imgUuid));
        } catch (Exception e) {
            Log.e(TAG,"根据图片的uuid下载图片异常",e);
        }
    }

    public static void ensureHeaderImg(String imgUuid) {
        Log.i(TAG,"获取偏好设置里面的头像照片imgUuid"+imgUuid);
        //获取偏好设置里面的图片路径
        String headerImgPath = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_"+imgUuid);
        Log.i(TAG,"获取偏好设置里面的头像照片PATH"+headerImgPath);

        if (StringUtils.isEmpty(headerImgPath)) {
            //照片不存储
            Log.i(TAG,"如果偏好设置里面的头像照片PATH为空,则去下载头像照片"+headerImgPath);
            downloadImage(imgUuid);
        }else { //照片存在
            File callbackFile = new File(headerImgPath);
            if (!callbackFile.exists()){
                //偏好设置里面的照片被删除
                Log.i(TAG,"偏好设置里面的照片被删除,需要重新下载照片");
                downloadImage(imgUuid);
            }else {
                //偏好设置里面的照片存在
                Log.i(TAG,"偏好设置里面的照片存在");
                //判断文件大小是否为0
                long length = callbackFile.length();
                if (0==length){
                    //判断文件的大小是否为0
                    Log.i(TAG,"文件的大小是为0,需要重新下载");
                    downloadImage(imgUuid);
                }
            }
        }

    }

    /**
     * Returns an empty string for an empty id; otherwise it returns the value that
     * ImageDownloadCallback stored under "dw_" plus the id.
     */
    public static String getSavedImgPath(String imgUuid){
        //用于照片上传时，获取照片路径
        String headerImgPath="";
        if (StringUtils.isNotEmpty(imgUuid)){
            //获取偏好设置里面的图片路径
            //用户头像设置的图片ID
            headerImgPath = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_"+imgUuid);

            if (headerImgPath.length()>0){
                String trimmedPath=headerImgPath.substring(0,headerImgPath.length()-1 );
                Log.i(TAG,"获取偏好设置里面的头像照片路径"+trimmedPath);
            }
        }

        return headerImgPath;
    }

    public static class ImageDownloadCallback implements HttpClient2.ResponseListener {

        public String imgUuid;

        public ImageDownloadCallback(String uuid) {
            //记录下用户的头像ID
            imgUuid = uuid;
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            Log.i(TAG,"头像照片下载失败!");
        }

        @Override
        public void requestSuccess(String pathName) throws Exception {
            //保存文件存储路径到偏好设置
            Log.i(TAG,"缓存照片的路径"+pathName);
            Log.i(TAG,"imgUuid"+imgUuid);

            // The key must match the "dw_"+imgUuid form read by ensureHeaderImg and
            // getSavedImgPath; pathName is the absolute file path reported by
            // FileDownloadCallback.
            SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_"+imgUuid,pathName);
        }
    }
}
