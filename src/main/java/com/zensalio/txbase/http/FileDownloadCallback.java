package com.zensalio.txbase.http;

import b.f.a.L;
import b.f.a.S;
import b.f.a.k;

import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileDownloadCallback  implements k {
    final HttpUtil.HttpCallback  listener;
    final String saveDir;
    FileDownloadCallback(HttpUtil.HttpCallback  listener,String saveDir){
        this.listener=listener;
        this.saveDir=saveDir;
    }
    @Override
    public void a(L request, IOException e) {
        HttpUtil.LOG.info("请求返回失败:"+e.getMessage());
        HttpUtil.notifyFailure(request,e,listener);
    }

    @Override
    public void a(S s) throws IOException {
               String disposition=s.a("Content-Disposition");
               if(StringUtils.isNotEmpty(disposition)) {
                   FileOutputStream fos = null;
                   InputStream is = null;
                   byte[] buf = new byte[2048];
                   int len = 0;
                   try {
                       // 文件名取引号内的部分并追加"_"
                       String photoCodeName= disposition.substring(disposition.indexOf('"') + 1, disposition.lastIndexOf("\""))+"_";
                       File file = new File(saveDir,photoCodeName);
                       fos = new FileOutputStream(file);
                       is =s.a().a();
                       while ((len = is.read(buf)) != -1) {
                           fos.write(buf, 0, len);
                       }
                       fos.flush();
                       HttpUtil.notifySuccess(s,file.getAbsolutePath(),listener);
                   } catch (Exception e) {
                       e.printStackTrace();
                   } finally {
                     if(fos!=null){
                        fos.close();
                     }
                     if(is!=null){
                        is.close();
                     }
                   }
               }
    }
}
