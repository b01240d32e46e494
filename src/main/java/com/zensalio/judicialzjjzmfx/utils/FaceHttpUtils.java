/*
 * Posts face images as multipart forms with OkHttp on worker threads and reports the outcome to an
 * IFaceLoginHttp listener or to a Handler. Each worker decodes the Base64 "sdkImgByte" map entry
 * into one image part and pairs it with a second image, taken either from Base64 bytes in the map
 * or from the file at "sysImgPath". The two-endpoint flow runs a compare thread and a config
 * thread in parallel, and each stores its raw response body in a shared static field. The caller
 * waits on a CountDownLatch before parsing both bodies. The Handler flow instead turns a
 * confidence score into a "success" or "fail" message.
 */
package com.zensalio.judicialzjjzmfx.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.utils.face.IFaceLoginHttp;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*
    SDK人脸对比开发工具类
 */
public class FaceHttpUtils {
    private static final String TAG = "FaceHttpUtils";
    public	static int flag;
    /**
     * Raw response bodies written by FacePathThread and FacePathCfgThread and read by
     * postHttpBySysPath after its latch opens. Because they are static, every call of that method
     * uses the same two fields.
     */
    public static String  resultcfgStr,resultvifStr;


    /**
     * Starts a MyThread with a null listener and returns null at once; the thread's outcome never
     * reaches this caller.
     */
    public  static JSONObject postHttp(String url, Map<String, Object> map){
        MyThread thread = new MyThread(url,map,null);
        thread.start();
        return null;
    }
    /**
     * Returns immediately. The listener hears back only through verifyFail, either for an empty
     * response body or for an exception in the thread.
     */
    public  static void postHttp(String url, Map<String, Object> map, IFaceLoginHttp result){
        MyThread thread = new MyThread(url,map,result);
        thread.start();
    }

    /**
     * Blocks the calling thread until both uploads have finished. verifySuccess is called only
     * when both bodies are non-empty and parse to non-null objects; otherwise verifyFail is
     * called. For example, a config body of {} with an empty compare body gives a null
     * resultvifJson and therefore verifyFail.
     */
    public  static void postHttpBySysPath(String url, String cfgUrl, Map<String, Object> map, IFaceLoginHttp result) {

        Log.i(TAG,"准备开始执行任务");
        // Appends the config URL to the daily log file before either thread starts.
        writeToFile(TAG,"imgCfgPath-----------------------"+cfgUrl);
        // 清除上次请求的结果，避免沿用旧数据
        resultcfgStr = null;
        resultvifStr = null;
        // The count of 2 matches the two threads started below. Each thread counts down in its
        // finally block, so the latch opens even when a request throws and leaves its result null.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        FacePathThread fpthread = new FacePathThread(url, map, result, countDownLatch);
        FacePathCfgThread fcthread = new FacePathCfgThread(cfgUrl, map, result, countDownLatch);
        fpthread.start();
        fcthread.start();
        try {

            // Once await returns, everything each thread did before its countDown is visible here,
            // so the static result fields can be read without further locking.
            countDownLatch.await();
            Log.i(TAG,"多个线程都执行结束，可以做自己的事情了");
            // The config body is checked first; if it is empty or null the call fails without
            // looking at the compare body.
            if(!StringUtils.isEmpty(resultcfgStr)) {
                JSONObject resultJson = JSONObject.parseObject(resultcfgStr);
                JSONObject resultvifJson = StringUtils.isEmpty(resultvifStr) ? null : JSONObject.parseObject(resultvifStr);
                if(resultJson!=null && resultvifJson!=null) {
                    result.verifySuccess(resultJson, resultvifJson);
                }else{
                    result.verifyFail();
                }
            }else{
                result.verifyFail();
            }
        } catch (InterruptedException e) {
            // On interruption neither verifySuccess nor verifyFail is called, so the listener
            // receives no callback.
            e.printStackTrace();
            Log.i(TAG,"多线程执行中出错了。");
        }

    }

    public  static void postHttpBySysPath(String url, Map<String, Object> map, IFaceLoginHttp result, Handler handler, int request) {
        FacePathThread2 thread = new FacePathThread2(url,map,result, handler,request);
        thread.start();
    }

    /**
     * Appends one timestamped line per call to a per-day file named with the pattern yyyyMMdd plus
     * .log under topinfo/test on external storage. Missing directories and the file are created
     * first, and any I/O error is printed and swallowed.
     */
    private static void writeToFile(String TAG, String msg) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"topinfo"+File.separator+"test"+File.separator+ DateUtils.getCurrentDateFormat("yyyyMMdd")+".log");
        BufferedWriter out =null;
        try {
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            String str = DateUtils.getCurrentDateFormat("yyyyMMdd HH:mm:ss")+" "+TAG+" "+msg+"\n";
            if(!file.exists()) {
                file.createNewFile();
            }
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file, true)));
            out.write(str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                // Closing the writer flushes the buffered line to the file; if the close were
                // skipped, the line could stay in the buffer.
                if(out!=null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads two images taken from the map. "sdkImgByte" is sent as image_best.jpg.
     * "sysImgInputByte" is sent as image_idcard, with a file name made of the current millis, a
     * dot and "sysImgByteNameSuffix", and media type image/ plus that suffix. For example, the
     * suffix png gives a name such as <millis>.png with type image/png.
     */
    static class MyThread extends Thread {
        private String mUrl;
        private Map<String, Object> mMap ;
        private IFaceLoginHttp mResult;

        public MyThread(String url, Map<String, Object> map, IFaceLoginHttp result) {
            mUrl =url;
            mMap = map;
            mResult = result;
        }

        @Override
        public void run() {
            JSONObject jsonobject = null;
            try {
                // A missing map key makes toString throw, and the catch below turns that into
                // verifyFail when a listener is set.
                byte[] imgBytes=Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);	//将Base64位编码的图片进行解码
                byte[] imgBytes2=Base64.decode(mMap.get("sysImgInputByte").toString(), Base64.DEFAULT);	//将Base64位编码的图片进行解码
                String sysImgPathSuffix =mMap.get("sysImgByteNameSuffix").toString();
                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image_best", "image_best.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), imgBytes))
                        .addFormDataPart("image_idcard", System.currentTimeMillis()+"."+sysImgPathSuffix,
                                RequestBody.create(MediaType.parse("image/"+sysImgPathSuffix), imgBytes2)).build();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(this.mUrl)
                        .post(body)
                        .build();
                // execute runs synchronously, which is why the request is made on this worker
                // thread and not on Android's main thread.
                Response response = client.newCall(request).execute();
                String resultStr = response.body().string();
                Log.i(TAG,"resultStr-----------------------"+resultStr);
                if(!StringUtils.isEmpty(resultStr)) {
                    jsonobject = JSONObject.parseObject(resultStr);
                }else{
                    mResult.verifyFail();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mResult != null) {
                    mResult.verifyFail();
                }
            }
        }
    }

    /**
     * 路径比较人脸
     */
    static class FacePathThread extends Thread {
        private String mUrl;
        private Map<String, Object> mMap ;
        /**
         * Stored but not called by this thread; the outcome reaches the listener through
         * postHttpBySysPath once the latch opens.
         */
        private IFaceLoginHttp mResult;
        private CountDownLatch countDownLatch;

        public FacePathThread(String url, Map<String, Object> map, IFaceLoginHttp result,CountDownLatch countDownLatch) {
            mUrl =url;
            mMap = map;
            mResult = result;
            this.countDownLatch=countDownLatch;
        }

        @Override
        public void run() {
            // Sends the decoded SDK image as image_best and the file at "sysImgPath" as
            // image_idcard, named image_idcard plus the path's extension. For example, /x/a.png
            // gives the suffix png, a part named image_idcard.png and type image/png. A path with
            // no dot makes lastIndexOf return -1, so the whole path becomes the suffix.
            try {
                Log.i(TAG,"线程FacePathThread:--------------------->开始工作");
                Log.i(TAG,"gorun-----------------------");
                    byte[] imgBytes=Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);	//将Base64位编码的图片进行解码
                    String sysImgPath=(mMap.get("sysImgPath").toString());
                    File file = new File(sysImgPath);
                    String suffix=sysImgPath.substring(sysImgPath.lastIndexOf(".")+1);

                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("image_best", "image_best.jpg",
                                    RequestBody.create(MediaType.parse("image/jpg"), imgBytes))
                            .addFormDataPart("image_idcard", "image_idcard"+"."+suffix,
                                    RequestBody.create(MediaType.parse("image/"+suffix), file)).build();
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(this.mUrl)
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    // The body goes into the shared static field instead of being returned, and
                    // postHttpBySysPath reads it only after this thread has counted down.
                    resultvifStr= response.body().string();
                    Log.i(TAG,"resultvifStr-----------------------"+ resultvifStr);
                Log.i(TAG,"线程FacePathThread:--------------------->结束工作");
            } catch (Exception e) {
                // On failure resultvifStr stays null, because it was reset before the thread
                // started, and postHttpBySysPath treats that as a failed verify.
                e.printStackTrace();
            } finally {
                // Counting down in finally guarantees the waiting caller wakes even after an
                // exception; without it, await would block forever.
                countDownLatch.countDown();
            }
        }
    }

    /**
     * 将人脸图片提交到配置接口
     */
    static class FacePathCfgThread extends Thread {
        private String mUrl;
        private Map<String, Object> mMap ;
        private IFaceLoginHttp mResult;
        private CountDownLatch countDownLatch;

        public FacePathCfgThread(String url, Map<String, Object> map, IFaceLoginHttp result,CountDownLatch countDownLatch) {
            mUrl =url;
            mMap = map;
            mResult = result;
            this.countDownLatch=countDownLatch;
        }

        @Override
        public void run() {
            // Performs the same upload as FacePathThread, except that the SDK image goes under the
            // form field "img" instead of "image_best" and the body is stored in resultcfgStr.
            try {
                Log.i(TAG,"线程FacePathThread:--------------------->开始工作");
                Log.i(TAG,"gorun-----------------------");
                    byte[] imgBytes=Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);	//将Base64位编码的图片进行解码
                    String sysImgPath=(mMap.get("sysImgPath").toString());
                    File file = new File(sysImgPath);
                    String suffix=sysImgPath.substring(sysImgPath.lastIndexOf(".")+1);

                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("img", "image_best.jpg",
                                    RequestBody.create(MediaType.parse("image/jpg"), imgBytes))
                            .addFormDataPart("image_idcard", "image_idcard"+"."+suffix,
                                    RequestBody.create(MediaType.parse("image/"+suffix), file)).build();
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(this.mUrl)
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    // This body decides the first branch in postHttpBySysPath: if it is empty or
                    // null, the result is verifyFail regardless of the compare body.
                    resultcfgStr= response.body().string();
                    Log.i(TAG,"resultcfgStr-----------------------"+ resultcfgStr);
                Log.i(TAG,"线程FacePathcfgThread:--------------------->结束工作");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                countDownLatch.countDown();
            }
        }
    }


    /**
     * 路径比较人脸----发送handler
     */
    static class FacePathThread2 extends Thread {
        private String mUrl;
        private int mRequest;
        private Handler mHandler;
        private Map<String, Object> mMap ;
        private IFaceLoginHttp mResult;

        public FacePathThread2(String url, Map<String, Object> map, IFaceLoginHttp result,Handler handler, int request) {
            mUrl =url;
            mMap = map;
            mHandler = handler;
            mRequest = request;
            mResult = result;
        }

        @Override
        public void run() {
            JSONObject jsonobject = null;
            // Performs the same two-part upload as FacePathThread, but reports through the
            // Handler: the message's what is mRequest and its obj is "success" or "fail".
            try {
                byte[] imgBytes=Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);	//将Base64位编码的图片进行解码
                String sysImgPath=(mMap.get("sysImgPath").toString());
                File file = new File(sysImgPath);
                String suffix=sysImgPath.substring(sysImgPath.lastIndexOf(".")+1);

                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image_best", "image_best.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), imgBytes))
                        .addFormDataPart("image_idcard", "image_idcard"+"."+suffix,
                                RequestBody.create(MediaType.parse("image/"+suffix), file)).build();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(this.mUrl)
                        .post(body)
                        .build();
                Response response = client.newCall(request).execute();
                String resultStr = response.body().string();
                Log.i(TAG,"resultStr-----------------------"+resultStr);
                // The message starts with a null obj. If the body parses to null or contains an
                // "error" key, obj stays null and the message is still sent.
                Message message = mHandler.obtainMessage(mRequest);
                if(!StringUtils.isEmpty(resultStr)) {
                    jsonobject = JSONObject.parseObject(resultStr);
                    if(jsonobject!=null) {
                        if(!jsonobject.containsKey("error")) {
                            double confidence = jsonobject.getDouble("confidence");
                            // The threshold is inclusive: a confidence of 85.0 gives "success" and
                            // 84.9 gives "fail". A missing "confidence" key makes getDouble return
                            // null, and unboxing that null throws, which ends in the catch below.
                            if (confidence >= 85) {
                                message.obj = "success";
                            } else {
                                message.obj = "fail";
                            }
                        }
                    }
                }else{
                    message.obj = "fail";
                }
                mHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception sends a separate message carrying "fail" with the same what code,
                // so the Handler gets exactly one message per run either way.
                mHandler.sendMessage(mHandler.obtainMessage(mRequest, "fail"));
            }
        }
    }
}
