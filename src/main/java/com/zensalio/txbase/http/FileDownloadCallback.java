/*
 * Handles the response of HttpUtil.downloadFile. It names the file from the quoted part of
 * Content-Disposition plus a trailing underscore, writes the body under saveDir, and hands the
 * absolute path to the listener on the main thread. Unlike DownloadCallback, it neither
 * URL-decodes the header nor falls back when quotes are absent.
 */
package com.zensalio.txbase.http;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileDownloadCallback  implements Callback {
    final HttpUtil.HttpCallback  listener;
    final String saveDir;
    FileDownloadCallback(HttpUtil.HttpCallback  listener,String saveDir){
        this.listener=listener;
        this.saveDir=saveDir;
    }
    @Override
    public void onFailure(Request request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void onResponse(Response s) throws IOException {
               String disposition=s.header("Content-Disposition");
               if(StringUtils.isNotEmpty(disposition)) {
                   FileOutputStream fos = null;
                   InputStream is = null;
                   byte[] buf = new byte[2048];
                   int len = 0;
                   try {
                       // 文件名取引号内的部分并追加"_"
                       String photoCodeName= disposition.substring(disposition.indexOf('"') + 1, disposition.lastIndexOf("\""))+"_";
                       // For attachment; filename="p1.jpg" the name becomes p1.jpg_. With fewer
                       // than two quotes the substring above throws, and the catch reports a
                       // failure. getName() strips directory parts, so the file stays inside
                       // saveDir.
                       File file = new File(saveDir,new File(photoCodeName).getName());
                       fos = new FileOutputStream(file);
                       is =s.body().byteStream();
                       while ((len = is.read(buf)) != -1) {
                           fos.write(buf, 0, len);
                       }
                       fos.flush();
                       HttpUtil.notifySuccess(s,file.getAbsolutePath(),listener);
                   } catch (Exception e) {
                       e.printStackTrace();
                       HttpUtil.notifyFailure(s.request(), e instanceof IOException ? (IOException) e : new IOException(e), listener);
                   } finally {
                     if(fos!=null){
                        fos.close();
                     }
                     if(is!=null){
                        is.close();
                     } else {
                        // The stream was never opened, for example when the name could not be
                        // parsed, so the body is closed here to release the connection.
                        s.body().close();
                     }
                   }
               } else {
                   // The body was never read, so it is closed before the failure is reported.
                   s.body().close();
                   HttpUtil.notifyFailure(s.request(), new IOException("Content-Disposition header missing"), listener);
               }
    }
}
