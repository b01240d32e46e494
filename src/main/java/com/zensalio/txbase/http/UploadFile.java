/*
 * Describes one file part for HttpUtil.uploadFiles: the form field name, the file name sent to the
 * server, and the local file whose bytes form the part body.
 */
package com.zensalio.txbase.http;

import java.io.File;

/**
 * 文件上传消息
 */
public class UploadFile {
    private File file;//要上传的文件
    private String fileName;//上传后的文件名
    private String formKey;
    private String defaultMimeType = "application/octet-stream";
    private String mimeType = "image/*";

    public UploadFile(String formKey, String fileName,File file) {
        this.formKey = formKey;
        this.fileName = fileName;
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFormKey() {
        return this.formKey;
    }

    public String getMimeType() {
        return this.mimeType;
    }
}
