/*
 * Wraps one shared OkHttpClient with helpers for blocking and queued GETs, form POSTs, multipart
 * uploads and file downloads. Each helper first obtains the client through getInstance, which also
 * creates the main-thread Handler, and then builds a Request. The queued helpers route OkHttp's
 * worker-thread callbacks through dispatchOnFailure and dispatchOnResponse, so the caller's
 * HttpCallBack runs on the main looper. urlJoint builds the query string for the GET and download
 * helpers. getCache keeps one disk cache per directory, and the downloads use it on per-call
 * copies of the shared client.
 */
package com.zensalio.txbase.httputil;

import com.zensalio.txbase.http.UploadFile;
import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * 描述：okhttpclient的封装
 */
public class HttpUtil {
    public static final int DataError = 405;
    public static final int HttpError = 404;
    public static final int LogicError = 406;
    /**
     * Published through double-checked locking in getInstance. Being volatile, it makes the fully
     * configured client visible to any thread that reads a non-null value, together with mHandler,
     * which is written just before it.
     */
    private static volatile OkHttpClient singleton = null;
    /**
     * Keyed by absolute directory path and touched only inside the synchronized getCache, so each
     * directory gets at most one Cache instance across all downloads.
     */
    private static final Map<String, Cache> caches = new HashMap<String, Cache>();
    /**
     * Bound to the main looper and assigned only inside getInstance. The dispatch helpers depend
     * on it being set, and every queued request method calls getInstance before enqueueing.
     */
    public static Handler mHandler;
    static Logger logger = Logger.getLogger(HttpUtil.class.getName());

    /**
     * 这里用到的设计模式是单例模式
     *
     * @return
     */
    public static OkHttpClient getInstance() {
        // 双重锁检查
        if (singleton == null) {
            // The outer null check skips locking once the client exists. The inner check stops a
            // thread that waited on the lock from building a second client.
            synchronized (HttpUtil.class) {
                if (singleton == null) {
                    OkHttpClient client = new OkHttpClient();

                    // 30秒超时
                    client.setConnectTimeout(30, TimeUnit.SECONDS);
                    client.setReadTimeout(30, TimeUnit.SECONDS);

                    mHandler = new Handler(Looper.getMainLooper());
                    singleton = client;
                }
            }
        }
        return singleton;
    }

    /**
     * 同步的Get请求
     *
     * @param url
     * @return 响应内容
     */
    public static String getSync(String url, Map<String, String> params) throws IOException {
        // Params are appended to url as an encoded query string by urlJoint.
        String fullUrl = urlJoint(url, params);
        logger.info("请求:" + fullUrl);

        SecurityUtil.requestAuth(url, params);

        Call call = getInstance().newCall(new Request.Builder().url(fullUrl).build());
        // execute blocks the calling thread until the whole body has been read. The body is
        // returned whatever the HTTP status, and transport errors propagate as IOException.
        String str = call.execute().body().string();
        logger.info("请求返回:" + str);
        return str;
    }

    /**
     * 异步的get请求
     *
     * @param url
     * @param httpCallBack
     * @throws Exception
     */
    public static void getAsyn(String url, Map<String, String> params, final HttpCallBack httpCallBack) throws Exception {
        url = urlJoint(url, params);
        logger.info("请求:" + url);

        // FORCE_NETWORK bypasses any response cache on the client.
        Call call = getInstance().newCall(new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());

        // enqueue returns at once. OkHttp later calls one of the two methods below on its own
        // worker thread, and they hand the result to the main looper.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read fully on the worker thread before dispatch, so the callback
                // gets a plain string. Any HTTP status, including error codes, goes to
                // requestSuccess.
                String str = response.body().string();
                logger.info("请求返回成功:" + str);
                dispatchOnResponse(response, str, httpCallBack);
            }

        });
    }

    /**
     * 不走缓存的异步的get请求
     *
     * @param url
     * @param httpCallBack
     * @throws Exception
     */
    public static void getAsynNocache(String url, Map<String, String> params, final HttpCallBack httpCallBack) throws Exception {
        url = urlJoint(url, params);
        logger.info("请求:" + url);

        // Builds the same request as getAsyn, FORCE_NETWORK included, so the two methods behave
        // alike.
        Call call = getInstance().newCall(new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String str = response.body().string();
                logger.info("请求返回成功:" + str);
                dispatchOnResponse(response, str, httpCallBack);
            }

        });

    }

    /**
     * 同步的Post请求
     *
     * @param url
     * @param params post的参数
     * @return
     */
    public static String postSync(String url, Map<String, String> params) {
        OkHttpClient httpClient = getInstance();
        SecurityUtil.requestAuth(url, params);
        logger.info("请求:" + url);
        logger.info("参数:" + String.valueOf(params));
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty field, whereas urlJoint would send the text
                // null for it.
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        RequestBody body = builder.build();
        Call call = httpClient.newCall(new Request.Builder()
                .url(url)
                .post(body)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());
        String response = null;
        try {
            // An IOException from connecting or reading the body is printed and swallowed, so
            // callers receive null and must check for it.
            response = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 异步的Post请求
     *
     * @param url
     * @param params
     * @param httpCallBack
     */
    public static void postAsyn(String url, Map<String, String> params, final HttpCallBack httpCallBack) {
        OkHttpClient httpClient = getInstance();
        SecurityUtil.requestAuth(url, params);
        logger.info("请求:" + url);
        logger.info("参数:" + String.valueOf(params));
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        RequestBody body = builder.build();
        // The same form body as postSync, but the request is enqueued and the result reaches
        // httpCallBack on the main looper.
        Call call = httpClient.newCall(new Request.Builder()
                .url(url)
                .post(body)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String str = response.body().string();
                logger.info("请求返回成功:" + str);
                dispatchOnResponse(response, str, httpCallBack);
            }

        });
    }

    /**
     * 同步文件上传
     *
     * @param url
     * @param params post的参数
     * @param files  要上传的文件列表
     * @return
     */
    public static String postSyncMultipart(String url, Map<String, String> params, List<UploadFile> files) {
        OkHttpClient httpClient = getInstance();
        SecurityUtil.requestAuth(url, params);
        logger.info("请求:" + url);
        logger.info("参数:" + String.valueOf(params));
        MediaType.parse("application/octet-stream");
        MultipartBuilder builder = new MultipartBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // With a null or empty file list the form carries only the text parts.
        if (files != null && files.size() > 0) {
            for (UploadFile file : files) {
                // Each file part uses the UploadFile's own media type, with getFileParamsName as the
                // field name and getFileName as the sent filename.
                RequestBody fileBody = RequestBody.create(MediaType.parse(file.getMimeType()), file.getFile());
                builder.addFormDataPart(file.getFormKey(), file.getFileName(), fileBody);
            }
        }
        RequestBody body = builder.build();
        // No cache control is set here, unlike the form posts, which force the network.
        Call call = httpClient.newCall(new Request.Builder()
                .url(url)
                .post(body)
                .build());
        String response = null;
        try {
            // As in postSync, an IOException leaves the result null.
            response = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 异步文件上传
     *
     * @param url
     * @param params
     * @param files
     * @param httpCallBack
     */
    public static void postAsynMultipart(String url, Map<String, String> params, List<UploadFile> files, final HttpCallBack httpCallBack) {
        // Builds the same multipart body as postSyncMultipart, but enqueues the call and reports
        // through HttpCallBack on the main looper.
        OkHttpClient httpClient = getInstance();
        SecurityUtil.requestAuth(url, params);
        logger.info("请求:" + url);
        logger.info("参数:" + String.valueOf(params));
        MediaType.parse("application/octet-stream");
        MultipartBuilder builder = new MultipartBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (files != null && files.size() > 0) {
            for (UploadFile file : files) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(file.getMimeType()), file.getFile());
                builder.addFormDataPart(file.getFormKey(), file.getFileName(), fileBody);
            }
        }
        RequestBody body = builder.build();
        Call call = httpClient.newCall(new Request.Builder()
                .url(url)
                .post(body)
                .build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String str = response.body().string();
                logger.info("请求返回成功:" + str);
                dispatchOnResponse(response, str, httpCallBack);
            }

        });
    }

    /**
     * 异步文件下载
     *
     * @param url
     * @param params
     * @param cacheDir
     * @param httpCallBack 成功后返回的是下载后的文件路径
     * @throws Exception
     */
    public static void downloadFile(String url, Map<String, String> params, final String cacheDir, final HttpCallBack httpCallBack) throws Exception {
        // Params go into the URL query. cacheDir serves both as the HTTP cache directory and as
        // the folder where the downloaded file is written.
        url = urlJoint(url, params);

        OkHttpClient httpClient = getInstance().clone();

        File cacheDirectory = new File(cacheDir);
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // setCache and the two timeout setters below act on a copy of the shared client, so the
        // 10 MiB cache in cacheDir and the 50-second timeouts apply only to this download.
        httpClient.setCache(getCache(cacheDirectory, cacheSize));
        // This request sets no cache control, so the per-directory cache installed above can be
        // consulted.
        Request request = new Request.Builder().url(url).build();


        httpClient.setConnectTimeout(50, TimeUnit.SECONDS);
        httpClient.setReadTimeout(50, TimeUnit.SECONDS);


        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String fileHeader = response.header("Content-Disposition");
                // With no Content-Disposition header nothing is written and the failure
                // callback fires.
                if (StringUtils.isNotBlank(fileHeader)) {
                    InputStream is = null;
                    // The body is copied in 2048-byte chunks, so a large file is never held in
                    // memory whole.
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // The name is taken from between the first and last double quote. For
                        // attachment; filename="a.pdf" indexStar is 22 and indexEnd is 27, giving
                        // "a.pdf". With no quote, substring(0, -1) throws and the catch below
                        // reports it as a failure.
                        int indexStar = fileHeader.indexOf('"') + 1;
                        int indexEnd = fileHeader.lastIndexOf("\"");
                        String filename = fileHeader.substring(indexStar, indexEnd);
                        // 只保留文件名，防止写到目录之外
                        filename = new File(filename).getName();
                        // 储存下载文件的目录
                        File file = new File(cacheDir, filename);
                        // FileOutputStream truncates an existing file of the same name, so a
                        // repeated download overwrites it.
                        fos = new FileOutputStream(file);
                        is = response.body().byteStream();
                        // read returns -1 only at end of stream. Each write uses just len bytes,
                        // so a short final read adds no stale bytes from the buffer.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        // 如果下载文件成功，第一个参数为文件的绝对路径
                        dispatchOnResponse(response, file.getAbsolutePath(), httpCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Non-IO exceptions, such as the StringIndexOutOfBoundsException from a
                        // header without quotes, are wrapped so that requestFailure always
                        // receives an IOException.
                        dispatchOnFailure(response.request(), e instanceof IOException ? (IOException) e : new IOException(e), httpCallBack);
                    } finally {
                        // The output stream is closed before the input stream. An IOException from
                        // either close escapes onResponse after a callback has already been
                        // posted.
                        if (fos != null)
                            fos.close();
                        if (is != null)
                            is.close();
                    }
                } else {
                    // Closing the unread body releases the connection before the failure is
                    // reported.
                    response.body().close();
                    dispatchOnFailure(response.request(), new IOException("No Content-Disposition header"), httpCallBack);
                }

            }

        });

    }

    /**
     * Synchronized because downloads may ask for the same directory concurrently. size matters
     * only on the first call for a directory, because later calls return the stored instance
     * whatever size they pass.
     */
    private static synchronized Cache getCache(File dir, int size) {
        String key = dir.getAbsolutePath();
        Cache cache = caches.get(key);
        if (cache == null) {
            cache = new Cache(dir, size);
            caches.put(key, cache);
        }
        return cache;
    }

    private static void dispatchOnFailure(final Request request, final IOException e, final HttpCallBack httpCallBack) {
        // Posting moves the callback onto the main thread. Exceptions thrown by requestFailure are
        // not caught here.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                httpCallBack.requestFailure(request, e);
            }
        });
    }

    private static void dispatchOnResponse(final Response response, final String str, final HttpCallBack httpCallBack) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                // requestSuccess is declared to throw. Anything it throws is printed and dropped
                // so it does not escape into the main looper.
                try {
                    httpCallBack.requestSuccess(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // url拼接
    public static String urlJoint(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(url);
        boolean isFirst = true;
        // With null params the url is returned unchanged.
        if (params != null) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                // For url /p and a map iterating a=1 then b=x y, the result is /p?a=1&b=x+y. If
                // url already contains ?, every pair is prefixed with &, so /p?z=0 becomes
                // /p?z=0&a=1&b=x+y.
                if (isFirst && !url.contains("?")) {
                    isFirst = false;
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                // Only values pass through URLEncoder, which turns a space into +. Keys are
                // appended as they are, and a null value becomes the text null through
                // String.valueOf.
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }

        }

        url = sb.toString();
        return url;
    }

    /**
     * 描述：回调函数接口
     */
    public interface HttpCallBack {
        /**
         * Receives the body text for ordinary requests, or the absolute path of the saved file for
         * downloads. Anything it throws is caught in dispatchOnResponse.
         */
        void requestSuccess(String data) throws Exception;

        /**
         * This is called for transport failures reported through OkHttp's onFailure and for
         * failed downloads; HTTP error statuses arrive through requestSuccess.
         */
        void requestFailure(Request request, IOException e);
    }

    /**
     * 异步下载文件，不缓存图片
     *
     * @param url
     * @param params
     * @param cacheDir
     * @param httpCallBack
     * @throws Exception
     */
    public static void downloadFileNotCacheImg(String url, Map<String, String> params, final String cacheDir, final HttpCallBack httpCallBack) throws Exception {
        // Identical to downloadFile except that an underscore is appended to the saved file name,
        // so a header naming a.pdf stores the file as a.pdf_.
        url = urlJoint(url, params);

        // Cloning keeps the cache and the 50-second timeouts set below off the shared client.
        OkHttpClient httpClient = getInstance().clone();

        File cacheDirectory = new File(cacheDir);
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        httpClient.setCache(getCache(cacheDirectory, cacheSize));
        Request request = new Request.Builder().url(url).build();

        httpClient.setConnectTimeout(50, TimeUnit.SECONDS);
        httpClient.setReadTimeout(50, TimeUnit.SECONDS);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                logger.info("请求返回失败:" + e.getMessage());
                dispatchOnFailure(request, e, httpCallBack);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String fileHeader = response.header("Content-Disposition");
                if (StringUtils.isNotBlank(fileHeader)) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        int indexStar = fileHeader.indexOf('"') + 1;
                        int indexEnd = fileHeader.lastIndexOf("\"");
                        // The underscore is added before getName, so it always stays on the final
                        // name that is written into cacheDir.
                        String filename = fileHeader.substring(indexStar, indexEnd) + "_";
                        // 只保留文件名，防止写到目录之外
                        filename = new File(filename).getName();
                        // 储存下载文件的目录
                        File file = new File(cacheDir, filename);
                        fos = new FileOutputStream(file);
                        is = response.body().byteStream();
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        // 如果下载文件成功，第一个参数为文件的绝对路径
                        dispatchOnResponse(response, file.getAbsolutePath(), httpCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dispatchOnFailure(response.request(), e instanceof IOException ? (IOException) e : new IOException(e), httpCallBack);
                    } finally {
                        if (fos != null)
                            fos.close();
                        if (is != null)
                            is.close();
                    }
                } else {
                    response.body().close();
                    dispatchOnFailure(response.request(), new IOException("No Content-Disposition header"), httpCallBack);
                }

            }

        });

    }

}
