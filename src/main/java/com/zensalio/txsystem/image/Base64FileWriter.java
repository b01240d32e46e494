/*
 * Decodes a Base64 string and writes the raw bytes to the file at url, returning a File for that
 * path. A leading data URI header is stripped first. Decoding and open errors reach the caller,
 * while close errors are only printed.
 */
package com.zensalio.txsystem.image;

import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64FileWriter {
    public static File writeBase64ToFile(String base64, String url) throws Exception {

        //1、去掉base64中的data:image/jpeg;base64,
        if (base64.contains("data:image")) {
            // Keeps only the text after the first comma, so "data:image/png;base64,AAAA" becomes
            // "AAAA". With no comma, indexOf gives -1 and the whole string is kept.
            base64 = base64.substring(base64.indexOf(",") + 1);
        }

        // Only CRLF pairs are removed here, so a lone "\n" or "\r" is still passed on to the
        // decoder.
        base64 = (base64.toString()).replace("\r\n", "");

        //2、写入文件
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            //对base64(字符串)进行解码
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            file = new File(url);
            FileOutputStream fout = new FileOutputStream(url);
             fos = fout;
             bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } finally {
            // The buffered stream is closed first so its buffered bytes reach the file stream
            // before that stream is closed.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return file;
    }
}
