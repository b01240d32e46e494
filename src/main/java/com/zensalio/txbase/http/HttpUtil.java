/*
 * Static entry point for HTTP calls over one shared OkHttpClient. Each method builds a GET, a form
 * POST or a multipart request and sends it with a Callback class that reads the response off the
 * network thread. Those callbacks report through notifySuccess and notifyFailure, which post to
 * mainHandler so HttpCallback methods run on the Android main thread. mainHandler is created
 * inside getClient, and every request method calls getClient before sending. requestWithToken and
 * TokenSaveCallback share a token string kept under "token" in the "Tx_token" preferences.
 */
package com.zensalio.txbase.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

import com.zensalio.txbase.common.util.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public  class HttpUtil {
    /**
     * Created lazily by getClient. It is volatile so the double-checked lock publishes a fully
     * configured client to other threads.
     */
    private static volatile OkHttpClient client;
    /**
     * Assigned once in getClient before client is published; it stays null until the first
     * getClient call.
     */
    public static Handler mainHandler;

    static Logger LOG =Logger.getLogger(HttpUtil.class.getName());

    /**
     * 异步get请求
     * @param url 请求地址
     * @param params 参数map
     * @param listener 回调
     */
    public static void getAsync(String url, Map<String, String> params, HttpCallback listener) throws Exception{
        //构造url
        String realUrl=buildUrl(url,params);
        LOG.info("请求:"+realUrl);
        //构造http请求并发起
        OkHttpClient client=getClient();
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(realUrl);
        // FORCE_NETWORK bypasses any response cache and always asks the server.
        request_builder.cacheControl(CacheControl.FORCE_NETWORK);
        Request request=request_builder.build();
        //执行异步请求
        client.newCall(request).enqueue(new ResponseTextCallback(listener));

    }

    /**
     * 异步get请求
     * @param url 请求地址
     * @param params 参数map
     * @param listener 回调
     */
    public static void getAsyncText(String url, Map<String, String> params, HttpCallback listener) throws Exception{
        //构造url
        String realUrl=buildUrl(url,params);
        LOG.info("请求:"+realUrl);
        //构造http请求并发起
        OkHttpClient client=getClient();
        // Builds the same request as getAsync; only the callback class differs, and both deliver
        // the body text as success.
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(realUrl);
        request_builder.cacheControl(CacheControl.FORCE_NETWORK);
        Request request=request_builder.build();
        //执行异步请求
        client.newCall(request).enqueue(new TextCallback(listener));

    }



    /**
     * Sends a form-encoded POST, not a GET, and blocks the calling thread until the whole body is
     * read. Returns the body text for any HTTP status, or null when the call or the read throws
     * IOException.
     */
    public static String getSync(String url,Map<String, String> params){
        //获取javacilent
        OkHttpClient httpClient = getClient();
        RequestLogger.log(url,params);
        LOG.info("请求:"+url);
        LOG.info("参数:"+String.valueOf(params));
        //构造PostBody
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();
        if(params!= null){
            for(Map.Entry<String, String> entry: params.entrySet()){

                // Null values are sent as empty strings, so {a=null} is posted as a=.
                formBuilder.add(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }
        RequestBody postBody =  formBuilder.build();
        //创建request
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(url);
        request_builder.post(postBody);
        request_builder.cacheControl(CacheControl.FORCE_NETWORK);
        Request request=request_builder.build();
        //创建Call
        Call call =  httpClient.newCall(request);
        try {
           // execute() runs on the calling thread, and body().string() reads the full body and
           // then closes it.
           return call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 异步下载文件
     */
    public static void downloadFile(String url, Map<String, String> params, final String saveDir, final HttpCallback listener) throws Exception{
        //构造url
        String realUrl=buildUrl(url,params);
        // clone() gives this download its own client, so the cache and the 50-second timeouts
        // below do not change the shared client.
        OkHttpClient client=getClient().clone();
        File sdCache=new File(saveDir);
        // 10 * 1024 * 1024 = 10485760 bytes of HTTP cache, stored in saveDir itself alongside the
        // downloaded files.
        int cacheSize=10*1024*1024;
        client.setCache(new Cache(sdCache,cacheSize));
        //构造request
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(realUrl);
        // No cache control is set, so unlike the GET and form methods this request may be answered
        // from the cache above.
        Request request=request_builder.build();
        client.setConnectTimeout(50, TimeUnit.SECONDS);
        client.setReadTimeout(50, TimeUnit.SECONDS);
        client.newCall(request).enqueue(new FileDownloadCallback(listener,saveDir));

    }

    /**下载文件到制定路径并返回路径*/
    public static void downloadToDir(String url, Map<String, String> params, final String saveDir, final HttpCallback listener) throws Exception{
        //构造url
        String realUrl=buildUrl(url,params);
        // Same setup as downloadFile. Only the callback differs: DownloadCallback URL-decodes the
        // header, falls back for unquoted names and adds no underscore.
        OkHttpClient client=getClient().clone();
        File sdCache=new File(saveDir);
        int cacheSize=10*1024*1024;
        client.setCache(new Cache(sdCache,cacheSize));
        //构造request
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(realUrl);
        Request request=request_builder.build();
        client.setConnectTimeout(50, TimeUnit.SECONDS);
        client.setReadTimeout(50, TimeUnit.SECONDS);
        client.newCall(request).enqueue(new DownloadCallback(listener,saveDir));

    }


    /**
     * Sends a form-encoded POST asynchronously. The body text reaches listener.requestSuccess on
     * the main thread whatever the HTTP status.
     */
    public static void postFormAsync(String url, Map<String, String> params, final HttpCallback listener){

        //获取javacilent
        OkHttpClient httpClient = getClient();

        RequestLogger.log(url,params);
        LOG.info("请求:"+url);
        LOG.info("参数:"+String.valueOf(params));
        //构造PostBody
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();

        if(params!= null){
            for(Map.Entry<String, String> entry: params.entrySet()){

                formBuilder.add(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }

        RequestBody postBody =  formBuilder.build();

        //创建request
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(url);
        request_builder.post(postBody);
        request_builder.cacheControl(CacheControl.FORCE_NETWORK);
        Request request=request_builder.build();

        //执行异步请求

        httpClient.newCall(request).enqueue(new StringCallback(listener));

    }

    /**带缓存的post 的token
     *@param requestUrl  请求地址
     * @param bodyParams 消息参数
     * @param listener 请求回调
     * @param addToken  是否有设置toke参数
     * @param saveToken 是否缓存请求发过来的token
     */
    public static void requestWithToken(String requestUrl, Map<String, String> bodyParams , final HttpCallback listener,boolean addToken,final boolean saveToken){
        //获取javacilent
        OkHttpClient httpClient = getClient();
        RequestLogger.log(requestUrl, bodyParams);
        LOG.info("请求:"+requestUrl);
        LOG.info("参数:"+ String.valueOf(bodyParams));
        //构造PostBody
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();

        if(bodyParams!= null){
            for(Map.Entry<String, String> entry: bodyParams.entrySet()){

                formBuilder.add(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }

        RequestBody postBody =  formBuilder.build();
        //创建request
        Request request;
        // With addToken, the stored token goes into the Authorization header, or an empty string
        // if none was saved. Otherwise the request is built the same way without the header.
        if(addToken){
          SharedPreferences token=AppContext.getContext().getSharedPreferences("Tx_token", Context.MODE_PRIVATE);
          String token_jwt=token.getString("token","");
          Request.Builder request_builder=new Request.Builder();
          request_builder.url(requestUrl);
          request_builder.post(postBody);
           //将token放到header
           request_builder.header("Authorization",token_jwt);
           request_builder.cacheControl(CacheControl.FORCE_NETWORK);
           request=request_builder.build();
        }else {
            Request.Builder request_builder=new Request.Builder();
            request_builder.url(requestUrl);
            request_builder.post(postBody);
            request_builder.cacheControl(CacheControl.FORCE_NETWORK);
            request=request_builder.build();
        }

        // When saveToken is true, TokenSaveCallback replaces the stored token using the response's
        // Authorization header.
        httpClient.newCall(request).enqueue(new TokenSaveCallback(listener,saveToken));

    }

    /**上传多个文件
     * @param uploadUrl 上传url
     * @param pasrames 参数map集合
     * @param fileList 文件列表
     * @param listener 回调结果
     * **/
    public static void uploadFiles(String uploadUrl, Map<String, String> pasrames, List<UploadFile> fileList,final HttpCallback listener){
        //获取javacilent
        OkHttpClient httpClient = getClient();
        RequestLogger.log(uploadUrl, pasrames);
        LOG.info("请求:"+uploadUrl);
        LOG.info("参数:"+ String.valueOf(pasrames));
        //构造PostBody
        MediaType MIDA= MediaType.parse("application/octet-stream");
        MultipartBuilder multiBodyBuilder=new MultipartBuilder();
        if(pasrames!=null){
            for(Map.Entry<String, String> entry:pasrames.entrySet()){
                multiBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue()!=null?entry.getValue():"");
            }
        }
        // Each file becomes a part named by its form key, carrying the upload file name and the
        // UploadFile's MIME type. A null or empty list sends only the text fields.
        if(fileList!=null&&fileList.size()>0){
            for(UploadFile vFile: fileList){
                RequestBody fileBody = RequestBody.create(MediaType.parse(vFile.getMimeType()),vFile.getFile());
                multiBodyBuilder.addFormDataPart(vFile.getFormKey(),vFile.getFileName(),fileBody);
            }
        }
        RequestBody postBody =  multiBodyBuilder.build();

        //创建request
        Request.Builder request_builder=new Request.Builder();
        request_builder.url(uploadUrl);
        request_builder.post(postBody);
        Request request=request_builder.build();
        //执行异步请求
        httpClient.newCall(request).enqueue(new MultipartCallback(listener));
    }

    /**
     * Double-checked locking: the first check skips the lock once the client exists, and the
     * second check inside the lock stops two threads from both building one. The connect and read
     * timeouts are 30 seconds each.
     */
    public static OkHttpClient getClient(){
         if(client==null){
           synchronized (HttpUtil.class){
             if(client==null){
                OkHttpClient newClient=new OkHttpClient();
                newClient.setConnectTimeout(30, TimeUnit.SECONDS);
                newClient.setReadTimeout(30,TimeUnit.SECONDS);
                // The handler is bound to the main looper, so posted runnables run on the UI
                // thread whichever thread first calls getClient.
                mainHandler=new Handler(Looper.getMainLooper());
                client=newClient;
             }
           }
         }
         return client;
    }

    /**
     * Appends params as key=value pairs, encoding only the values with URLEncoder, which turns a
     * space into +. For example, /p with {a=1, b=x y} gives /p?a=1&b=x+y, and /p?x=1 with {a=1}
     * gives /p?x=1&a=1. Pair order follows the map's iteration order, and a null map returns url
     * unchanged.
     */
    public static String buildUrl(String url, Map<String, String> params) throws UnsupportedEncodingException{
        StringBuilder sb=new StringBuilder(url);
        if(params!=null){
            boolean isFirst=true;
            for(Map.Entry<String,String> entry:params.entrySet()){
                if(isFirst&&!url.contains("?")){
                        isFirst=false;
                        sb.append("?");
                }else{
                    sb.append("&");
                }

                  sb.append(entry.getKey());
                  sb.append("=");
                  // String.valueOf turns a null value into the text "null"; keys are appended
                  // without encoding.
                  sb.append(URLEncoder.encode(String.valueOf(entry.getValue()),"UTF-8"));

            }
        }
        return sb.toString();
    }

    /**
     * 转发到主线程回调-成功
     */
    static void notifySuccess(Response s,String result,HttpCallback listener){
        // The Response argument is not used; only result is forwarded. mainHandler already exists
        // here because every request method calls getClient first.
        mainHandler.post(new SuccessRunnable(listener,result));
    }

    /**
     * 转发到主线程回调-失败
     */
    static void notifyFailure(Request request,IOException e,HttpCallback listener){

        // Posting to the main looper keeps requestFailure off OkHttp's network thread.
        mainHandler.post(new FailureRunnable(listener,request,e));
    }


    /**
     * 接口返回监听
     */
    public static interface HttpCallback{
         /**
          * Receives the failed request and its IOException on the main thread.
          */
         void requestFailure(Request request, IOException e);
         /**
          * Receives the body text, or a saved file's absolute path for downloads. Exceptions
          * thrown here are caught and printed by SuccessRunnable.
          */
         void requestSuccess(String result) throws Exception;
    }
}
