/*
 * Base for network protocols. Subclasses fetch data over HTTP with getRequest, getRequestByte or
 * postRequest, and read returned streams with getByteArrayBuffer. Every request records the
 * response status in mHttpStatus, and a failure also sets an error code in mError. startSearch
 * checks connectivity, resets both fields and starts a BaseProtocolThread. That thread calls the
 * listener's onProtocolBegin on the worker thread and then posts onProtocolEnd to mHandler;
 * cancelSearch clears the running flag, so a pending onProtocolEnd is skipped.
 */
package com.fenvalio.android.core;

import android.os.Handler;

import com.fenvalio.android.Device.NetworkManager;
import com.fenvalio.engine.TiandituSoftParam;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

public abstract class BaseProtocol {

	/**协议错误信息*/
	/** 没有错误 */ private static final int ERROR_NO = 0;
	/** 编码错误 */ private static final int ERROR_ENCODING = -2;
	/** 网络错误 */ private static final int ERROR_NETWORK = -3;
	/** 网络获取失败 */ private static final int ERROR_HTTP = -4;
	/** 网络超时未响应 */ private static final int ERROR_TIMEOUT = -6;
	/** 内存不足 */ private static final int ERROR_OOM = -7;

	/**
	 * Connection and socket read timeouts in milliseconds, used by getRequest and postRequest;
	 * subclasses can change them before a request.
	 */
	protected int TIME_OUT_CONNECTION = 10000;
    protected int TIME_OUT_LONG = 10000;

	/**
	 * Reset by startSearch and cancelSearch. The request methods write it only on failure, so it
	 * keeps an earlier error until the next reset.
	 */
	protected int mError = ERROR_NO;
	protected int mHttpStatus = 0;

	/**
	 * Created with the object, so it posts to the looper of the thread that constructed it, and
	 * onProtocolEnd runs on that thread.
	 */
	private Handler mHandler = new Handler();

	private BaseProtocolThread mThread = null;

	private OnBaseProtocolListener mProtocolListener = null;

	/** 是否处于运行中 */
	public boolean isRunning(){
		if (mThread != null){
			return mThread.mRunning;
		}
		return false;
	}

	/**
	 * 取消搜索
	 */
	public void cancelSearch(){
		// Clearing mRunning makes the posted end runnable skip onProtocolEnd, and dropping mThread
		// makes isRunning return false at once.
		mError = ERROR_NO;
		mHttpStatus = 0;
		if (mThread != null){
			mThread.stopThread();
		}
		mThread = null;
	}

	public int getHttpStatus(){
		return mHttpStatus;
	}

	/**
	 * 根据URL，获取网络返回的内容流数据
	 * @param url
	 * @return
	 */
	public InputStream getRequest(String url){
		// A null or empty url returns null without touching mError or mHttpStatus.
		if (url == null || url.length() == 0){
			return null;
		}

        HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, TIME_OUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT_LONG);

		HttpGet request = new HttpGet();

		HttpClient httpClient = new DefaultHttpClient(httpParams);

		request.setURI(URI.create(url));

        try {
        	HttpResponse httpResponse = httpClient.execute(request);
        	InputStream inputStream = httpResponse.getEntity().getContent();
            // Traffic is counted before the status check, as the entity's declared length plus a
            // fixed 500. An entity of unknown length reports -1, which gives 499.
            TiandituSoftParam.Add_NetFlowCounter((int)httpResponse.getEntity().getContentLength()+500);
            mHttpStatus = httpResponse.getStatusLine().getStatusCode();
        	// On a non-200 status the request is aborted and the client shut down. On success the
        	// caller receives the open stream and must close it, as getByteArrayBuffer does.
        	if (mHttpStatus != HttpStatus.SC_OK){
                mError = ERROR_NETWORK;
                request.abort();
                httpClient.getConnectionManager().shutdown();
                 return null;
        	}

        	return inputStream;
        }
        catch (SocketTimeoutException ex){
        	ex.printStackTrace();
            mError = ERROR_TIMEOUT;
            return null;
        }
        catch (OutOfMemoryError ex) {
            mError = ERROR_OOM;
            ex.printStackTrace();
            return null;
        }
        catch (Exception ex) {
            mError = ERROR_HTTP;
            ex.printStackTrace();
            return null;
        }


	}

	/**
	 * 根据URL，获取网络返回的byte 数据
	 * @param url
	 * @return
	 */
	public byte[] getRequestByte(String url){
		if (url == null || url.length() == 0){
			return null;
		}

        HttpParams httpParams = new BasicHttpParams();
		// Uses fixed 30-second timeouts instead of the TIME_OUT fields.
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
        HttpConnectionParams.setSoTimeout(httpParams, 30000);

		HttpGet request = new HttpGet();

		HttpClient httpClient = new DefaultHttpClient(httpParams);

		request.setURI(URI.create(url));

        try {
        	HttpResponse httpResponse = httpClient.execute(request);
            mHttpStatus = httpResponse.getStatusLine().getStatusCode();
        	if (mHttpStatus != HttpStatus.SC_OK){
                mError = ERROR_NETWORK;
                request.abort();
                httpClient.getConnectionManager().shutdown();
                 return null;
        	}

        	// Reads the whole body into memory. Traffic is counted only after a 200 response, from
        	// the real byte count plus 500.
        	byte[] ret = EntityUtils.toByteArray(httpResponse.getEntity());
            TiandituSoftParam.Add_NetFlowCounter(500+ret.length);
            return ret;
        }
        catch (SocketTimeoutException ex){
        	ex.printStackTrace();
            mError = ERROR_TIMEOUT;
            return null;
        }
        catch (OutOfMemoryError ex) {
            mError = ERROR_OOM;
            ex.printStackTrace();
            return null;
        }
        catch (Exception ex) {
            mError = ERROR_HTTP;
            ex.printStackTrace();
            return null;
        }


	}

	/**
	 * 从流中返回数据
	 * @param stream
	 * @return
	 */
    protected ByteArrayBuffer getByteArrayBuffer(InputStream stream) {
    	// Copies the stream in 1024-byte chunks into a growing buffer. A read error discards the
    	// partial data and returns null, and the stream is closed in both cases.
    	if (stream == null)
    		return null;

    	ByteArrayBuffer ret = null;
        try {
            byte[] buffer = new byte[1024];
            ret = new ByteArrayBuffer(1024);
            int read = 0;
            while ( (read = stream.read(buffer)) != -1) {
                ret.append(buffer,  0, read);
            }
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        	ret = null;
        }

        try {
        	stream.close();
        }
        catch (Exception ex){
        	ex.printStackTrace();
        }

        return ret;
    }

	/**
	 * Sends a POST without form fields, because a null args list skips building an entity.
	 */
	protected InputStream postRequest(String url){
		List<NameValuePair> args = null;
		return postRequest(url, args);
	}

	/**
	 * 提交数据，获取返回流
	 * @param url
	 * @param args
	 * @return
	 */
	protected InputStream postRequest(String url, List<NameValuePair> args){
		if (url == null || url.length() == 0){
			return null;
		}
        HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, TIME_OUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT_LONG);

        HttpPost request = new HttpPost(url);
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		// Args are sent as a UTF-8 url-encoded form. An encoding failure returns before any
		// connection is made.
		if (args != null){
        	try {
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(args, HTTP.UTF_8);
				request.setEntity(entity);
			}
        	catch (UnsupportedEncodingException e) {
				e.printStackTrace();
                mError = ERROR_ENCODING;
                return null;
			}
		}
        try {
        	HttpResponse httpResponse = httpClient.execute(request);
        	InputStream inputStream = httpResponse.getEntity().getContent();
            TiandituSoftParam.Add_NetFlowCounter((int)httpResponse.getEntity().getContentLength()+500);
            mHttpStatus = httpResponse.getStatusLine().getStatusCode();
        	if (mHttpStatus != HttpStatus.SC_OK){
                mError = ERROR_NETWORK;
                request.abort();
                httpClient.getConnectionManager().shutdown();
                 return null;
        	}
        	return inputStream;
        }
        catch (SocketTimeoutException ex){
        	ex.printStackTrace();
            mError = ERROR_TIMEOUT;
            return null;
        }
        catch (OutOfMemoryError ex) {
        	mError = ERROR_OOM;
            ex.printStackTrace();
            return null;
        }
        catch (Exception ex) {
        	mError = ERROR_HTTP;
            ex.printStackTrace();
            return null;
        }
	}

	protected void setListener(OnBaseProtocolListener listener){
		mProtocolListener = listener;
	}

	/**
	 * 开始搜索
	 * @return
	 */
	public boolean startSearch(){
		// With no connection no thread starts and onProtocolBegin is not called, but the listener
		// still gets onProtocolEnd through the handler.
		if (NetworkManager.isNetConnect() == false){
        	mError = ERROR_NETWORK;

        	mHandler.post(new Runnable() {
        		public void run() {
        			if (mProtocolListener != null){
        				mProtocolListener.onProtocolEnd();
        			}
        		}
        	});

        	return false;
        }
		// Resetting here makes mError and mHttpStatus describe only the requests made during this
		// run.
		mError = ERROR_NO;
		mHttpStatus = 0;
		mThread =new BaseProtocolThread();
		mThread.startThread();
		return true;
	}

	/**
	 * Overrides BaseThread's sleep loop, so the thread makes a single pass. onProtocolBegin runs
	 * on this worker thread, and mRunning is cleared only once the end runnable has run on the
	 * handler's thread.
	 */
	class BaseProtocolThread extends BaseThread{
		@Override
		public void run() {
			if (mProtocolListener != null && mRunning == true){
				mProtocolListener.onProtocolBegin();
			}
			mHandler.post(new Runnable() {
				public void run() {
					if (mProtocolListener != null && mRunning == true){
						mProtocolListener.onProtocolEnd();
					}

					mRunning = false;
				}
			});
		}
	}
}
