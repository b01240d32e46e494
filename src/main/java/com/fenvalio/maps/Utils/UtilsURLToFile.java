/*
 * Downloads one URL into a local file through the BaseProtocol machinery and reports the outcome
 * to a callback. It also offers a static check for whether a cached file is too old.
 * StartDownLoadThread stores the URL, target file and callback, then starts the base search with
 * this object as its listener. onProtocolBegin fetches and writes the file; onProtocolEnd hands
 * mError and the file name to the callback.
 */
package com.fenvalio.maps.Utils;

import android.net.Uri;

import com.fenvalio.android.core.BaseProtocol;
import com.fenvalio.android.core.OnBaseProtocolListener;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

public class UtilsURLToFile extends BaseProtocol implements OnBaseProtocolListener {
	
	public interface DownLoadToFileinterface {
		public void DownLoadOver(int error, String file);
	}
	
	// 判断文件有效期
	public static boolean isNeedsUpdateFile(String fileName, int outDate)
	{
		File file = new File(fileName);
		if(!file.exists()) return true;
		if(outDate <= 0) return true;
		Date currentTime = Calendar.getInstance().getTime();
		long data = (currentTime.getTime() - file.lastModified());
		// Dividing the file's age by outDate and comparing it to one day means "older than outDate
		// days". For example, with outDate 3 and an age of 4 days: 345,600,000 / 3 = 115,200,000,
		// which is above 86,400,000, so it returns true.
		data = data / outDate;
		if(data > (24 * 60 * 60 * 1000)) return true;
		return false;
	}
	
	// 线程启动下载
	public boolean StartDownLoadThread(String url, String filename, DownLoadToFileinterface Listener)
	{
		// Both timeouts are set to 20 seconds on the inherited fields before the search starts.
		TIME_OUT_CONNECTION = 20 * 1000;
		TIME_OUT_LONG = 20 * 1000;
		setListener(this);
		mUrl = url;
		mFileName = filename;
		mListener = Listener;
		return super.startSearch();
	}
	
	public void cancelSearch()
	{
		super.cancelSearch();
		// Clears the error code so a later download does not report a stale failure.
		mError = 0;
	}
	
	public void onProtocolBegin() {
		// 获取链接是否正确
		String encodedUrl = Uri.encode(mUrl, "/=&:?%");
		InputStream is = super.getRequest(encodedUrl);
		// The method returns early when nothing was fetched, so no file is written.
		if(is == null) return;

		// 写入本地
    	if(!UtilsFile.writeToFile(mFileName, is)) mError = -13;
    	
    	// A failure while closing is only logged and does not change mError.
    	try {
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onProtocolEnd() {
		if(mListener == null) return;
		if(mError == 0) mListener.DownLoadOver(mError, mFileName);
		else mListener.DownLoadOver(mError, mFileName);
	}
	
	private static final String TAG = "UtilsURLToFile";
	private String mUrl;
	private String mFileName;
	private DownLoadToFileinterface mListener;
}
