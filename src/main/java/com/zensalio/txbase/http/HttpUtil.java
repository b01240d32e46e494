package com.zensalio.txbase.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import b.f.a.F;
import b.f.a.G;
import b.f.a.I;
import b.f.a.L;
import b.f.a.P;
import b.f.a.S;
import b.f.a.e_2;
import b.f.a.h_2;
import b.f.a.j;
import b.f.a.y;

import com.zensalio.txbase.common.util.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public  class HttpUtil {
    private static  I client;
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
        I client=getClient();
        L.a_2 request_builder=new L.a_2();
        request_builder.b(realUrl);
        request_builder.a(h_2.a);
        L request=request_builder.a();
        //执行异步请求
        client.a(request).a(new ResponseTextCallback(listener));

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
        I client=getClient();
        L.a_2 request_builder=new L.a_2();
        request_builder.b(realUrl);
        request_builder.a(h_2.a);
        L request=request_builder.a();
        //执行异步请求
        client.a(request).a(new TextCallback(listener));

    }



    public static String getSync(String url,Map<String, String> params){
        //获取javacilent
        I httpClient = getClient();
        RequestLogger.log(url,params);
        LOG.info("请求:"+url);
        LOG.info("参数:"+String.valueOf(params));
        //构造PostBody
        y formBuilder = new y();
        if(params!= null){
            for(Map.Entry<String, String> entry: params.entrySet()){

                formBuilder.a(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }
        P postBody =  formBuilder.a();
        //创建request
        L.a_2 request_builder=new L.a_2();
        request_builder.b(url);
        request_builder.a(postBody);
        request_builder.a(h_2.a);
        L request=request_builder.a();
        //创建Call
        j call =  httpClient.a(request);
        try {
           return call.a().a().f();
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
        I client=getClient();
        File sdCache=new File(saveDir);
        int cacheSize=10*1024*1024;
        client.a(new e_2(sdCache,cacheSize));
        //构造request
        L.a_2 request_builder=new L.a_2();
        request_builder.b(realUrl);
        L request=request_builder.a();
        client.a(50, TimeUnit.SECONDS);
        client.b(50, TimeUnit.SECONDS);
        client.a(request).a(new FileDownloadCallback(listener,saveDir));

    }

    /**下载文件到制定路径并返回路径*/
    public static void downloadToDir(String url, Map<String, String> params, final String saveDir, final HttpCallback listener) throws Exception{
        //构造url
        String realUrl=buildUrl(url,params);
        I client=getClient();
        File sdCache=new File(saveDir);
        int cacheSize=10*1024*1024;
        client.a(new e_2(sdCache,cacheSize));
        //构造request
        L.a_2 request_builder=new L.a_2();
        request_builder.b(realUrl);
        L request=request_builder.a();
        client.a(50, TimeUnit.SECONDS);
        client.b(50, TimeUnit.SECONDS);
        client.a(request).a(new DownloadCallback(listener,saveDir));

    }


    public static void postFormAsync(String url, Map<String, String> params, final HttpCallback listener){

        //获取javacilent
        I httpClient = getClient();

        RequestLogger.log(url,params);
        LOG.info("请求:"+url);
        LOG.info("参数:"+String.valueOf(params));
        //构造PostBody
        y formBuilder = new y();

        if(params!= null){
            for(Map.Entry<String, String> entry: params.entrySet()){

                formBuilder.a(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }

        P postBody =  formBuilder.a();

        //创建request
        L.a_2 request_builder=new L.a_2();
        request_builder.b(url);
        request_builder.a(postBody);
        request_builder.a(h_2.a);
        L request=request_builder.a();

        //执行异步请求

        httpClient.a(request).a(new StringCallback(listener));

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
        I httpClient = getClient();
        RequestLogger.log(requestUrl, bodyParams);
        LOG.info("请求:"+requestUrl);
        LOG.info("参数:"+ String.valueOf(bodyParams));
        //构造PostBody
        y formBuilder = new y();

        if(bodyParams!= null){
            for(Map.Entry<String, String> entry: bodyParams.entrySet()){

                formBuilder.a(entry.getKey(),entry.getValue()==null?"":entry.getValue());
            }
        }

        P postBody =  formBuilder.a();
        //创建request
        L request;
        if(addToken){
          SharedPreferences token=AppContext.getContext().getSharedPreferences("Tx_token", Context.MODE_PRIVATE);
          String token_jwt=token.getString("token","");
          L.a_2 request_builder=new L.a_2();
          request_builder.b(requestUrl);
          request_builder.a(postBody);
           //将token放到header
           request_builder.b("Authorization",token_jwt);
           request_builder.a(h_2.a);
           request=request_builder.a();
        }else {
            L.a_2 request_builder=new L.a_2();
            request_builder.b(requestUrl);
            request_builder.a(postBody);
            request_builder.a(h_2.a);
            request=request_builder.a();
        }

        httpClient.a(request).a(new TokenSaveCallback(listener,saveToken));

    }

    /**上传多个文件
     * @param uploadUrl 上传url
     * @param pasrames 参数map集合
     * @param fileList 文件列表
     * @param listener 回调结果
     * **/
    public static void uploadFiles(String uploadUrl, Map<String, String> pasrames, List<UploadFile> fileList,final HttpCallback listener){
        //获取javacilent
        I httpClient = getClient();
        RequestLogger.log(uploadUrl, pasrames);
        LOG.info("请求:"+uploadUrl);
        LOG.info("参数:"+ String.valueOf(pasrames));
        //构造PostBody
        F MIDA= F.a("application/octet-stream");
        G multiBodyBuilder=new G();
        if(pasrames!=null){
            for(Map.Entry<String, String> entry:pasrames.entrySet()){
                multiBodyBuilder.a(entry.getKey(), entry.getValue()!=null?entry.getValue():"");
            }
        }
        if(fileList!=null&&fileList.size()>0){
            for(UploadFile vFile: fileList){
                P fileBody = P.a(F.a(vFile.getMimeType()),vFile.getFile());
                multiBodyBuilder.a(vFile.getFormKey(),vFile.getFileName(),fileBody);
            }
        }
        P postBody =  multiBodyBuilder.d();

        //创建request
        L.a_2 request_builder=new L.a_2();
        request_builder.b(uploadUrl);
        request_builder.a(postBody);
        L request=request_builder.a();
        //执行异步请求
        httpClient.a(request).a(new MultipartCallback(listener));
    }

    public static I getClient(){
         if(client==null){
           synchronized (HttpUtil.class){
             if(client==null){
                client=new I();
                client.a(30, TimeUnit.SECONDS);
                client.b(30,TimeUnit.SECONDS);
                mainHandler=new Handler(Looper.getMainLooper());
             }
           }
         }
         return client;
    }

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
                  sb.append(entry.getValue());

            }
        }
        return sb.toString();
    }

    /**
     * 转发到主线程回调-成功
     */
    static void notifySuccess(S s,String result,HttpCallback listener){
        mainHandler.post(new SuccessRunnable(listener,result));
    }

    /**
     * 转发到主线程回调-失败
     */
    static void notifyFailure(L request,IOException e,HttpCallback listener){

        mainHandler.post(new FailureRunnable(listener,request,e));
    }


    /**
     * 接口返回监听
     */
    public static interface HttpCallback{
         void requestFailure(L request, IOException e);
         void requestSuccess(String result) throws Exception;
    }
}
