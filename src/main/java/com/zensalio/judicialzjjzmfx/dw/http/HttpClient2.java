/*
 * Wraps one shared OkHttpClient for parameterised GETs, form and multipart POSTs, and file
 * downloads. Each request gets the stored token header and is enqueued with a callback adapter.
 * The adapter reports back through notifySuccess or notifyFailure, which post SuccessTask or
 * FailureTask to a main-looper Handler, so listeners run on the main thread. The handler is
 * created inside getClient, and every request method calls getClient before enqueueing. The notify
 * methods therefore depend on at least one request having been started.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.FormEncodingBuilder;

import com.zensalio.txbase.http.UploadFile;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * HTTP请求帮助类
 */
public class HttpClient2 {

    static Logger LOG= Logger.getLogger(HttpClient2.class.getName());

    /**
     * requestSuccess receives the body text, or the saved file path for downloads; if it throws,
     * SuccessTask calls requestFailure with null arguments.
     */
    public interface ResponseListener {
        void requestFailure(Request call, IOException e);
        void requestSuccess(String result) throws Exception;
    }

    private static OkHttpClient client = null;
    public static Handler mainHandler;

    /**
     * Builds the client and the main-thread handler together on the first call; later calls return
     * the same instance.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClient2.class) {
                if (client == null) {
                    client = new OkHttpClient();
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return client;
    }

    /**
     * 在主线程回调请求失败
     */
    static void notifyFailure(Request call, IOException e, ResponseListener listener) {
        mainHandler.post(new FailureTask(listener, call, e));
    }

    /**
     * 在主线程回调请求成功
     */
    static void notifySuccess(Response response, String result, ResponseListener listener) {
        mainHandler.post(new SuccessTask(listener, result));
    }

    /**
     * 实体数据 GET请求
     */
    public static void get(String url, Map<String,String> map, final HttpClient2.ResponseListener listener) throws Exception {

        String tempUrl = buildUrl(url,map);

        OkHttpClient client = HttpClient2.getClient();
        Request.Builder requestBuilder = new Request.Builder();
        // FORCE_NETWORK makes these GET, POST and multipart requests bypass the response cache
        // that download installs.
        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        requestBuilder.url(tempUrl);
        TokenHeaderInjector.addTokenHeader(requestBuilder);
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new CallbackForwarder(listener));
    }

    /**
     * 实体数据 POST请求
     */
    public static void post(String url, Map<String, String> map, final HttpClient2.ResponseListener listener) {
        OkHttpClient client = HttpClient2.getClient();
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();

        if(map!=null){
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Null values are sent as empty strings rather than dropped.
                formBuilder.add(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }
        RequestBody formBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        requestBuilder.post(formBody);


        TokenHeaderInjector.addTokenHeader(requestBuilder);
        Request request = requestBuilder.build();
        // Form POSTs go through FailureForwarder, which, like the other adapters, forwards both
        // success and failure.
        client.newCall(request).enqueue(new FailureForwarder(listener));
    }


    /**
     *文件上传 POST请求
     */
    public static void postMultipart(String url,
                                     Map<String, String> map,
                                     List<UploadFile> uploadFiles,
                                     final ResponseListener listener){
        OkHttpClient client = getClient();
        //创建一个Request
        MediaType fileType=MediaType.parse("application/octet-stream");

        MultipartBuilder multipartBuilder = new MultipartBuilder();

        if(map!=null){
            for (Map.Entry<String, String> entry : map.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }
        if(uploadFiles!=null&&uploadFiles.size()>0){
            for (UploadFile uploadFile : uploadFiles) {
                // Each part is sent under its form key, with the given file name and the
                // UploadFile's own MIME type.
                RequestBody fileBody = RequestBody.create(MediaType.parse(uploadFile.getMimeType()), uploadFile.getFile());
                multipartBuilder.addFormDataPart(uploadFile.getFormKey(),uploadFile.getFileName(), fileBody);
            }
        }

        RequestBody requestBody = multipartBuilder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        requestBuilder.post(requestBody);

        TokenHeaderInjector.addTokenHeader(requestBuilder);

        Request request = requestBuilder.build();
        //将Request封装为Call
        client.newCall(request).enqueue(new ResponseForwarder(listener));
    }

    /**
     * 合并地址和参数
     */
    private static String buildUrl(String url, Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder(url);

        if(map!=null){
            Boolean first=true;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if(first&&!url.contains("?")){
                    stringBuilder.append("?");
                    first=false;
                }else{
                    stringBuilder.append("&");
                }
                String key=entry.getKey();
                String val=entry.getValue();

                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(val);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * 文件下载 GET请求
     */
    public static void download(String url, Map<String, String> map,final String saveDir, final ResponseListener listener) throws Exception {
        // Unlike the other requests, no FORCE_NETWORK is set, so the cache installed below may
        // answer this GET.
        String tempUrl = buildUrl(url,map);
        OkHttpClient client = getClient();
        File fileCache = new File(saveDir, "http_cache");
        // A subfolder of the first save directory and 10*1024*1024 = 10,485,760 are handed to the
        // shared client once, on the first download call.
        synchronized (HttpClient2.class) {
            if (client.getCache() == null) {
                client.setCache(new Cache(fileCache, 10*1024*1024));
            }
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(tempUrl);

        TokenHeaderInjector.addTokenHeader(requestBuilder);

        Request request = requestBuilder.build();

        // These 50-second timeouts stay on the shared client, so requests started after this one
        // use them too.
        client.setConnectTimeout(50L, TimeUnit.SECONDS);
        client.setReadTimeout(50L, TimeUnit.SECONDS);
        //将Request封装为Call
        client.newCall(request).enqueue(new FileDownloadCallback(listener,saveDir));
 }

}
