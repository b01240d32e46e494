/*
 * Appends timestamped log lines to one file per day on external storage. log passes level "info"
 * to writeLog, which makes sure the folder <logDir>/<last package segment>/TLog/ and the file
 * yyyyMMdd.log exist, then builds "level**tag**message**" and hands it to a new LogWriteThread.
 * That thread adds the current time in front and appends through a class-level synchronized
 * method, so writes from several threads go one at a time, though their order is not fixed.
 */
package com.zensalio.judicialzjjzmfx.devicelog;

import android.os.Environment;
import android.util.Log;

import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志写入类
 */
public class LogWriter {
    private static final String TAG = "c";
    /**
     * Public and mutable; createLogDir reads it on every call, so changing it moves later log
     * files.
     */
    public static String logDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/topinfo";

    /**
     * 创建文件夹并返回文件夹目录
     *
     * @return
     */
    private static String createLogDir() {
        // 获取包名
        String packageName = AppContext.getContext().getPackageName();
        // 获取后缀
        String postfix = packageName.substring(
                AppContext.getContext().getPackageName().lastIndexOf(".") + 1);

        //        获取SD卡根目录下的目录
        String savePath = logDir + "/" + postfix + "/TLog/";
        // For package a.b.app, postfix is app and the path is <logDir>/app/TLog/; the trailing
        // slash lets createLogFile append the file name directly.
        File file = new File(savePath);
        if (!file.exists()) {
            //创建文件夹
            file.mkdirs();
        }
        Log.i(TAG,savePath);
        return savePath;
    }

    private static void startWriteThread(String logDir,String content){
        LogWriteThread logWriteThread = new LogWriteThread(logDir, content);
        logWriteThread.start();
    }

    public  static void log(String TAG,String message){
        writeLog(TAG,message,"info");
    }

    /**
     * 根据当前时间创建文件
     *
     * @param logDirStr
     * @return
     */
    private static String createLogFile(String logDirStr) {
        // The name is the current date as yyyyMMdd plus .log, so all messages of one day share a
        // file; an IOException from createNewFile is only printed, and the path is still returned.
        String logFileDir = logDirStr +
                DateUtils.getCurrentDateFormat("yyyyMMdd") + ".log";
        File logFile = new File(logFileDir);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
                Log.i(TAG, "创建文件完成,文件名称：" + logFileDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.i(TAG, "文件已经存在,文件名称：" + logFileDir);
        }
        return logFileDir;
    }

    private static void writeLog(String TAG,String message,String LEVEL){

        String logDirStr = createLogDir();
        String logFileDir = createLogFile(logDirStr);
        // Fields are joined with ** and end with **; for tag Main and message ok this gives
        // info**Main**ok**.
        String sb = LEVEL+"**"
                + TAG+"**"
                + message+"**";

        // Each message gets its own thread, so log returns before the write happens.
        startWriteThread(logFileDir,sb);
    }

    private static class FileWriterHelper{
        /**
         * 同步方法 写操作
         * @param filePath
         * @param content
         */
        public static synchronized void appendFileOutputStream(String filePath, String content) {
            // A static synchronized method locks the FileWriterHelper class, so two
            // LogWriteThreads never write to a file at the same time.
            try {
                // true表示在文件的末尾续写
                FileOutputStream fileOutputStream = new FileOutputStream(
                        new File(filePath),true);


                try {
                    // getBytes uses the platform default charset; the finally closes the stream
                    // even when write throws.
                    fileOutputStream.write(content.getBytes());
                } finally {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    static class LogWriteThread extends Thread{

        private String content;
        private String filePath;


        public LogWriteThread(String filePath,String content){
            this.filePath = filePath;
            // The timestamp is taken here, on the caller's thread when the thread is built, not
            // when run executes; the final line is time**level**tag**message** followed by a space
            // and a newline.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatter.format(new Date());
            StringBuilder sb = new StringBuilder();
            sb.append(date);
            sb.append("**");
            sb.append(content);
            sb.append(" \n");
            this.content = sb.toString();
        }

        @Override
        public void run() {
            FileWriterHelper fileWriterHelper = new FileWriterHelper();
            // The static method is called through an instance; the lock is still the class.
            fileWriterHelper.appendFileOutputStream(filePath,content);
        }
    }
}
