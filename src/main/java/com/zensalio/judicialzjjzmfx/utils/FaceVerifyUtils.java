/*
 * Entry points for comparing a face image from the SDK result with a stored system image. Each
 * verify method parses the result JSON and takes its "sdkImg" value, reporting imageEmpty(2) when
 * that value is missing or empty. Otherwise the method either downloads the system image by uuid
 * on a MyThreadPath and posts both images as bytes, or hands a local file path to FaceHttpUtils
 * for the two-endpoint flow or the Handler flow. Endpoint addresses are read from ServerConfig
 * once, in the static initializer. A separate download path saves a file under a session directory
 * and records its path in the "Tx_User" preferences, which getSysPath reads back.
 */
package com.zensalio.judicialzjjzmfx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.megvii.livenesslib.util.ConUtil;
import com.zensalio.judicialzjjzmfx.utils.face.IFaceLoginHttp;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/*
    SDK人脸对比
 */
public class FaceVerifyUtils {
    private static final String TAG = "FaceVerifyUtils";

    public static final int cache = 0x1000;

    /**
     * Formatted by ConUtil once, when the class loads, so every file saved during the process goes
     * into the same directory and shares this name prefix.
     */
    public static final String session = ConUtil.getFormatterTime(System.currentTimeMillis());
    public static String SYS_IMG_PATH="";   //系统图片保存地址
    public static String IMG_VERIFY_PATH="";  //SDK图片对比接口地址
    public static String FACE_CFG_HOST="";  //配置接口地址

    static {
        // Runs once at class load, so later changes to ServerConfig are not seen here. The
        // download address ends with the fileuuid query key, so MyThreadPath appends the uuid
        // directly.
        SYS_IMG_PATH = ServerConfig.judicialFxUrl+"/app/file/download.action?fileuuid=";
        IMG_VERIFY_PATH=ServerConfig.verifyUrl;
        FACE_CFG_HOST=ServerConfig.livenessConfigUrl;
    }

    /**
     * 对比(uuid)
     * @param context
     * @param result    SDK图片
     * @param sysImgPath  系统图片的uuid
     * @param listener
     */
    public static void verifyUuid(Context context, String result, String sysImgPath, IFaceLoginHttp listener) {
        // The parsed value is cast to JSONObject, so a result that parses to anything else fails
        // here before any check runs.
        JSONObject resultJson = (JSONObject) JSONObject.parse(result);
        Object sdkImgByte=resultJson.get("sdkImg");
        // The value must be non-null and have at least one character; otherwise imageEmpty(2) is
        // reported and no network call is made.
        if(sdkImgByte!=null && sdkImgByte.toString().length()>0) {
            download(context, sysImgPath, sdkImgByte, listener);
        }
        else{
            listener.imageEmpty(2);
        }
    }

    /**
     * Puts the raw sdkImg value and the local path into the map under the keys that FacePathThread
     * and FacePathCfgThread read. Because postHttpBySysPath waits on a latch, this call blocks its
     * caller until both uploads end.
     */
    public static void verifyPath(Context context, String result, String sysImgPath, IFaceLoginHttp listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject resultJson = (JSONObject) JSONObject.parse(result);
        Object sdkImgByte=resultJson.get("sdkImg");
        if(sdkImgByte!=null && sdkImgByte.toString().length()>0) {
            Log.i(TAG,"sdkImgByte-----------------------"+ "ok");
            map.put("sdkImgByte",sdkImgByte);
            map.put("sysImgPath", sysImgPath);
            FaceHttpUtils.postHttpBySysPath(IMG_VERIFY_PATH,FACE_CFG_HOST, map, listener);
        }
        else{
            Log.i(TAG,"sdkImgByte-----------------------"+ null);
            listener.imageEmpty(2);
        }
    }

    /**
     * Performs the same check as the other overload, but the verify outcome arrives as a Handler
     * message whose what is requestCode. imageEmpty(2) still goes to the listener.
     */
    public static void verifyPath(Context context, String result, String sysImgPath, IFaceLoginHttp listener, Handler handler, int requestCode) {
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject resultJson = (JSONObject) JSONObject.parse(result);
        Object sdkImgByte=resultJson.get("sdkImg");
        if(sdkImgByte!=null && sdkImgByte.toString().length()>0) {
            map.put("sdkImgByte",sdkImgByte);
            map.put("sysImgPath", sysImgPath);
            FaceHttpUtils.postHttpBySysPath(IMG_VERIFY_PATH, map, listener, handler, requestCode);
        }
        else{
            listener.imageEmpty(2);
        }
    }

    /**
     * Downloads the system image by uuid with a POST, re-encodes it as Base64 and forwards both
     * images to FaceHttpUtils.postHttp, filling the map keys that FaceHttpUtils.MyThread reads.
     */
    static class MyThreadPath extends Thread {
        private String sysImgUuid;
        private Context mContext;
        private Object sdkImgByte ;
        private IFaceLoginHttp mGetVerifyResult;

        public MyThreadPath(Context context, String sysImgUuid, Object sdkImgByte, IFaceLoginHttp l) {
            this.sysImgUuid = sysImgUuid;
            mContext = context;
            this.sdkImgByte = sdkImgByte;
            mGetVerifyResult = l;
        }

        @Override
        public void run() {
            HttpClient httpClient = new DefaultHttpClient();
            try {
                HttpPost httpPost = new HttpPost(SYS_IMG_PATH + sysImgUuid);	//从服务器下载系统图片
                HttpResponse httpResponse = httpClient.execute(httpPost);

                //从响应对象中获得头字段名为Content-Disposition中的文件名
                Header  header = httpResponse.getFirstHeader("Content-Disposition");
                if(header!=null) {
                    String headName = header.getValue().toString();
                    // Takes the text after the last dot and drops the final character. For a
                    // header value ending in filename="a.jpg" this yields jpg.
                    String suffix = headName.substring(headName.lastIndexOf(".")+1,headName.length()-1);
                    InputStream is = httpResponse.getEntity().getContent();
                    Map<String, Object> map = new HashMap<String, Object>();//存储数据
                    map.put("sdkImgByte",sdkImgByte);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte  []  buffers  =  new  byte [ 1024 ];
                    int  len  =  0 ;
                    try {
                        // Copies the body in chunks of up to 1024 bytes until read returns -1 at
                        // end of stream.
                        while  (( len  =  is.read(buffers,  0 , buffers. length))  >  0 )  {
                            outputStream.write(buffers,  0 , len);
                        }
                    } finally {
                        is.close();
                    }
                    byte[] resultByte=outputStream.toByteArray();
                    // Base64.DEFAULT is also the flag FaceHttpUtils.MyThread uses to decode, so
                    // the bytes round-trip unchanged.
                    String imgStr = Base64.encodeToString(resultByte, Base64.DEFAULT);
                    map.put("sysImgInputByte",imgStr);
                    map.put("sysImgByteNameSuffix",suffix);
                    FaceHttpUtils.postHttp(IMG_VERIFY_PATH, map, mGetVerifyResult);
                }
                else{
                    // A response without a Content-Disposition header is reported as
                    // imageEmpty(1); any exception in this thread is reported as imageEmpty(3).
                    mGetVerifyResult.imageEmpty(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mGetVerifyResult.imageEmpty(3);
            } finally {
                // Each thread builds its own client, so shutting down its connection manager in
                // finally releases that thread's connections on both success and failure.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }
    /**
     * Starts the thread and returns null at once; results arrive only through the listener.
     */
    public static String download(Context mContext, String imageUrl, Object sdkImgByte, IFaceLoginHttp l) {
        MyThreadPath thread = new MyThreadPath( mContext,imageUrl, sdkImgByte, l);
        thread.start();
        return null;
    }

    public static String download(Context mContext, String imageUrl) {
        MyThread thread = new MyThread( mContext,imageUrl);
        thread.start();
        return null;
    }



    /**
     * Downloads a file from mUrl, writes it under Constant.dirName plus session, and stores its
     * absolute path through saveHeader.
     */
    static class MyThread extends Thread {
        private String mUrl;
        private Context mContext;

        public MyThread(Context context, String url) {
            mUrl = url;
            mContext = context;
        }

        @Override
        public void run() {
            HttpClient httpClient = new DefaultHttpClient();
            try {
                HttpPost httpPost = new HttpPost(mUrl);
                HttpResponse httpResponse = httpClient.execute(httpPost);
                // A missing Content-Disposition header throws here; the catch below handles it, so
                // no file is written and no path is saved.
                String headName= httpResponse.getFirstHeader("Content-Disposition").getValue().toString();
                String suffix = headName.substring(headName.lastIndexOf(".")+1,headName.length()-1);
                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream is = httpEntity.getContent();
                String path = com.megvii.livenesslib.util.Constant.dirName + "/" + session;
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Math.random()*10 lies between 0 and 10, so the name is session, then a decimal
                // such as 7.123456, then a dot and the suffix. The random part keeps repeated
                // downloads in one session from reusing a name.
                path = path.concat("/").concat(session).concat(Math.random() * 10 + "." + suffix);
                file = new File(path);
                try {
                    FileUtils.writeBytesToFile(is, file);
                } finally {
                    is.close();
                }
                saveHeader(mContext, file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
        }
    }
    //将图片路径保存到xml
    public static void saveHeader(Context mContext, String path) {
        // commit writes synchronously and overwrites any previous "path" value, so only the latest
        // saved file is remembered.
        SharedPreferences userInfo = mContext.getSharedPreferences("Tx_User", Context.MODE_PRIVATE); //MODE_PRIVATE表示private(仅应用程序本身可以使用)
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("path", path);
        editor.commit();
    }
    //获得xml中保存的地址
    public static String getSysPath(Context mContext){
        SharedPreferences userInfo = mContext.getSharedPreferences("Tx_User", Context.MODE_PRIVATE); //MODE_PRIVATE表示private(仅应用程序本身可以使用)
        // Returns the empty string when no path has been saved yet.
        String path = userInfo.getString("path","");
        return path;
    }

}
