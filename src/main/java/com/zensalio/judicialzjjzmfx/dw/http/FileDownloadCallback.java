/*
 * Saves a download response's body to a file in the save directory, names the file from the
 * Content-Disposition header, and reports the file's absolute path as the success result. Read,
 * write and naming errors become failures for the listener, and HttpClient2 re-posts every
 * callback to the main thread.
 */
package com.zensalio.judicialzjjzmfx.dw.http;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 离线缓存文件保存回调
 */
final class FileDownloadCallback implements Callback {
    final HttpClient2.ResponseListener listener;
    final String saveDir;

    FileDownloadCallback(HttpClient2.ResponseListener listener,String saveDir) {
        this.listener = listener;
        this.saveDir=saveDir;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // 回调失败处理
        HttpClient2.LOG.info("请求返回失败:"+e.getMessage());
        HttpClient2.notifyFailure(call, e, listener);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // 回调成功处理
        FileOutputStream os = null;
        InputStream is = null;
        try {
            String contentDisposition  = response.header("Content-Disposition");
            // Without this header no file is written and no listener callback is made; the finally
            // block only closes the body.
            if(StringUtils.isNotEmpty(contentDisposition)){
                String[] _t=contentDisposition.split("filename=");
                // Example: "attachment; filename=a.jpg" yields its last piece, a.jpg, and the
                // saved name becomes a.jpg_. A header without filename= uses the whole header text
                // plus _.
                String filename=_t[_t.length-1]+"_";
                File file = new File(saveDir,filename);
                // Rejects names that resolve outside saveDir, such as ../x, before any file is
                // opened.
                if (!isInsideDir(saveDir, file)) {
                    throw new IOException("Invalid file name: " + filename);
                }
                os = new FileOutputStream(file);
                is = response.body().byteStream();

                byte[] buffer = new byte[2048];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    // 保存文件
                    os.write(buffer, 0, len);
                }
                os.flush();
                HttpClient2.notifySuccess(response,file.getAbsolutePath(), listener);
            }
        } catch (Exception e) {
            // Any error here, including a rejected name, is printed and reported to the listener
            // as a failure.
            e.printStackTrace();
            // A non-IOException is wrapped, so requestFailure receives an IOException on this
            // path.
            HttpClient2.notifyFailure(response.request(),
                    e instanceof IOException ? (IOException) e : new IOException(e), listener);
        } finally {
            if (os != null) {
                os.close();
            }
            if (is != null) {
                is.close();
            } else {
                // When the stream was never opened, the body is closed directly, so the response
                // is released either way.
                response.body().close();
            }
        }
    }

    /**
     * 判断文件是否位于保存目录之内
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        // Canonical paths resolve .. and links. The added trailing separator stops a sibling such
        // as /dw/headerImg2 from matching /dw/headerImg.
        String basePath = new File(dir, ".").getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }
}
