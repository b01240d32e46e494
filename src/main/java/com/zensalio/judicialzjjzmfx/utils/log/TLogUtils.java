/*
 * Appends timestamped log lines to a per-day file on external storage. i() goes through
 * writeToFile, which makes sure the directory and the day's file exist, formats the line, then
 * hands it to a new LogThread. That thread writes through LogWriter, whose static synchronized
 * method lets only one append run at a time. Lines from separate calls may land out of call order,
 * because each is written on its own thread.
 */
package com.zensalio.judicialzjjzmfx.utils.log;

import android.os.Environment;
import android.util.Log;

import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TLogUtils {
	private static final String TAG = "TLogUtils";
	public static final boolean isEnableLog = true;
	
	public static String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/topinfo";
	
	private static String createDir() {
		// Keeps the package name after its last dot, e.g. "a.b.app" gives "app"; with no dot,
		// lastIndexOf returns -1, so the whole name is kept.
		String packageName = AppContext.getContext().getPackageName().substring((AppContext.getContext().getPackageName().lastIndexOf(".") + 1));
		String dirPath = dirName + "/" + packageName + "/TLog/";
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		Log.i(TAG, dirPath);
		return dirPath;
	}
	
	public static void i(String tag, String msg) {
		writeToFile(tag, msg, "info");
	}
	
	private static String createFileName(String dirPath) {
		String fileName = dirPath + (DateUtils.getCurrentDateFormat("yyyyMMdd") + ".log");
		File file = new File(fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
				Log.i(TAG, "创建文件完成,文件名称：" + fileName);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Log.i(TAG, "文件已经存在,文件名称：" + fileName);
		}
		return fileName;
	}
	
	private static void writeToFile(String tag, String msg, String logLeavel) {
		String createDir = createDir();
		String createFileName = createFileName(createDir);
		String fileMsg = logLeavel + "**" + tag + "**" + msg + "**";
		saveLogToFile(createFileName, fileMsg);
	}
	
	private static void saveLogToFile(String logFileName, String msg) {
		LogThread thread = new LogThread(logFileName, msg);
		thread.start();
	}
	
	static class LogThread extends Thread {
		private String m_logfilename;
		private String m_logstr;
		
		public LogThread(String fileName, String logStr) {
			m_logfilename = fileName;
			// The timestamp is taken here on the caller's thread, so it reflects call time even
			// when the write runs later.
			m_logstr =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())  + "**" + logStr + " \n";
		}
		
		@Override
		public void run() {
			LogWriter logWriter = new LogWriter();
			logWriter.writeToFile(m_logfilename, m_logstr);
		}
	}
	
	private static class LogWriter {
		public synchronized static void writeToFile(String logfilename,String logstr) {
			try {
				FileOutputStream fos = null;
				// The true flag opens the file in append mode, so earlier lines of the day are
				// kept.
				fos = new FileOutputStream(new File(logfilename),true);
				try {
					fos.write(logstr.getBytes());
				} finally {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
