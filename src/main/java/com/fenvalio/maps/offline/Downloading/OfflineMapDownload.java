/*
 * Downloads one URL into a local file on a background thread, resuming from the file's current
 * length with an HTTP Range request. StartDownload does the blocking setup on the caller's thread:
 * it looks up the remote length, opens the file and prepares the request, and only then starts the
 * worker that runs run(). The worker copies the body into the file and leaves its outcome in the
 * volatile mState, which callers poll through GetState. StopDownload ends the worker by clearing
 * the shared mThread field, which the copy loop checks after each chunk.
 */
package com.fenvalio.maps.offline.Downloading;

import com.fenvalio.android.core.LoadServicesURL;

import com.fenvalio.engine.TiandituSoftParam;
import com.fenvalio.maps.Utils.NetworkUtil;
import com.fenvalio.maps.Utils.UtilsFolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class OfflineMapDownload implements Runnable {

    /**** 下载状态 ****/
    protected static final int DOWNLOAD_ERROR_TIMEOUT = -3;
    /**
     * Negative states are failures set by the worker: disconnect for a reply other than 200 or
     * 206, full when free storage is at most 1 MiB, and plain error otherwise.
     */
    protected static final int DOWNLOAD_ERROR_DISCON = -2;
    protected static final int DOWNLOAD_ERROR_FULL = -4;
    protected static final int DOWNLOAD_ERROR = -1;
    protected static final int DOWNLOAD_NONE = 0; // 未下载
    protected static final int DOWNLOAD_SUCCESS = 1; // 下载成功
    protected static final int DOWNLOAD_LOADING = 2; // 下载中
    
    
    /**
     * NEW deletes any existing file before starting, and CONTINUE appends after the file's current
     * length.
     */
    protected static final int DOWNLOAD_FLAG_NEW = 0;
    protected static final int DOWNLOAD_FLAG_CONTINUE = 1;
    
    
    private static final int TIME_OUT_CONNECTION = 20000; // 连接超时
    private static final int TIME_OUT_LONG = 20000;
    
    
        
    private String mFileName = null;   
    protected String mUrl = null;
    private volatile int mState = DOWNLOAD_NONE;
    /**
     * File offset where this session's data begins. It is reset to 0 if the server ignores the
     * range.
     */
    private long mReceivePos = 0; 
    private long mReceivedSize = 0;//每次下载增加的长度
    private RandomAccessFile mAccessFile = null;
    private HttpParams mHttpParams = null;
    private HttpGet mHttpGet = null;
    private volatile Thread mThread = null;

    public OfflineMapDownload(String fileName, String url) {
        mFileName = fileName;
        mUrl = url;
        mHttpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(mHttpParams, TIME_OUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(mHttpParams, TIME_OUT_CONNECTION);
        
        mHttpGet = new HttpGet();
        mState = DOWNLOAD_NONE;
    }
    
    /**
     * Runs the lookup on a helper thread and joins it, so the caller blocks until the lookup ends.
     * If the helper fails, m_length stays 0.
     */
    private long getURLFileLength(final String url) throws Exception {
        class HttpThread extends Thread {

            public String m_url = "";
            public long m_length = 0;

            @Override
            public void run() {
                m_length = NetworkUtil.getFileLength(m_url);
            }
        };

        HttpThread http_thread = new HttpThread();
        http_thread.m_url = url;
        http_thread.start();
        http_thread.join();

        return http_thread.m_length;
    }
    
    protected int GetState() {
        return mState;
    }

    /**
     * Returns false only when setup throws, with mState set to DOWNLOAD_ERROR. Otherwise it
     * returns true, and the download is either already complete or running on the new thread.
     */
    protected boolean StartDownload(int flag) { //后台线程下载，有状态需要检查
        boolean bRet = true;
        
        File fileTmp = new File(mFileName);
        try {
            if (flag == DOWNLOAD_FLAG_NEW) {
                fileTmp.delete();
            }
            
            String url = LoadServicesURL.toHost(mUrl).replaceAll(" ", "%20");
            long total_length = getURLFileLength(url);
            
            
            mReceivePos = fileTmp.length();
            mReceivedSize = 0;
            // A local file at least as long as the remote length counts as finished without a
            // request. A looked-up length of 0 therefore also ends here as success.
            if (mReceivePos >= total_length) {
                mState = DOWNLOAD_SUCCESS;
                return true;
            }
            
            mAccessFile = new RandomAccessFile(fileTmp, "rw"); //查看是否能改进
            if (flag == DOWNLOAD_FLAG_CONTINUE) {
                mAccessFile.seek(mReceivePos);
            }

            // 2.GET 请求连接
            mHttpGet.setURI(URI.create(url));
            // With 4096 bytes already on disk this sends bytes=4096-, and a new download sends
            // bytes=0-.
            mHttpGet.addHeader("Range", "bytes="+mReceivePos+"-");
            
            mState = DOWNLOAD_LOADING;
        } catch (Exception e) {
            mState = DOWNLOAD_ERROR;
            e.printStackTrace();
            return false;
        } 

        mThread = new Thread(this);
        mThread.start();
        return bRet;
    }

    protected void StopDownload() {
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        
        if (mAccessFile != null) {
            try {
                mAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Start offset plus bytes written this session, e.g. 4096 + 2048 = 6144.
     */
    protected long getReceivedSize() {
        return mReceivedSize + mReceivePos;
    }

    @Override
    public void run() {
        // StopDownload may clear mThread before the worker begins; the run then ends as an error
        // without sending a request.
        if (mThread == null) {
            mState = DOWNLOAD_ERROR;
            return;
        }
        
        
        HttpClient httpClient = null;
        InputStream inputstream = null;
        try {
            //1.Client 链接
            httpClient = new DefaultHttpClient(mHttpParams);
            HttpResponse httpResponse = httpClient.execute(mHttpGet);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            
            if (statusCode != HttpStatus.SC_OK && statusCode !=HttpStatus.SC_PARTIAL_CONTENT) {// 如果返回值不是200和206，代表请求失败
                mState = DOWNLOAD_ERROR_DISCON;
                return;
            }
            // A 200 reply to a ranged request carries the whole file. The partial file is
            // therefore truncated and writing restarts at offset 0, which keeps getReceivedSize
            // correct.
            if (statusCode == HttpStatus.SC_OK && mReceivePos > 0) {
                mAccessFile.setLength(0);
                mAccessFile.seek(0);
                mReceivePos = 0;
            }

            //2.GET 请求读取数据写入本地
            inputstream = httpResponse.getEntity().getContent();
            TiandituSoftParam.Add_NetFlowCounter((int) httpResponse.getEntity().getContentLength() + 500);
            byte[] buff = new byte[1024];
            int length = 0;
            // A cleared mThread after a read ends the loop as an error, so the success assignment
            // below is skipped.
            while ((length = inputstream.read(buff)) != -1) {
                if (mThread == null) {
                    mState = DOWNLOAD_ERROR;
                    break;
                }
                mAccessFile.write(buff, 0, length);
                mReceivedSize += length;
            }
            inputstream.close();
            if (mState != DOWNLOAD_ERROR)
                mState = DOWNLOAD_SUCCESS; 
        } catch (SocketTimeoutException se) {
            se.printStackTrace();
            mState = DOWNLOAD_ERROR_TIMEOUT;
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure while 1024 * 1024 = 1048576 bytes or less of external storage are
            // free is reported as storage full.
            if(UtilsFolder.getExtStorageFreeSize() <= 1024* 1024){
           	mState = DOWNLOAD_ERROR_FULL;
            }else{
              mState = DOWNLOAD_ERROR;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mState = DOWNLOAD_ERROR;
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        
        // Closing a RandomAccessFile that StopDownload already closed has no further effect.
        if (mAccessFile != null) {
            try {
                mAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
