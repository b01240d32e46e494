/*
 * Static file helpers: size conversion for progress text, a timestamped JPEG path for camera
 * shots, the extension and directory parts of a path, and copying a stream into a file. The
 * methods share no state.
 */
package com.zensalio.judicialzjjzmfx.utils;

import android.content.Context;
import android.os.Environment;

import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final String storageDirectory = "/topinfo/camera/";// 缓存路径

    /**
     * 将byte转换为MB，为了进度显示
     *
     * @param size
     * @return
     */
    private float byteToMB(long size) {
        // Rounds to two decimals: 1,000,000 bytes is 0.9537 MB, times 100 rounds to 95, and
        // dividing by 100f gives 0.95.
        return Math.round((float) size / (1024 * 1024) * 100) / 100f;
    }

    /**
     * 将byte转换为KB，为了进度显示
     *
     * @param size
     * @return
     */
    private int byteToKB(long size) {
        // Long division truncates before rounding, so 2047 bytes gives 1.
        return Math.round(size / (1024));
    }

    public static String readAssertFile(String address) {
        if (StringUtils.isBlank(address)) {
        }
        return "";
    }

    /**
     * 获取拍照的临时文件
     *
     * @param context
     * @return
     */
    public static File createTmpFile(Context context) {
        File dir;
        // Uses the public Pictures directory when external storage is mounted, else the app cache;
        // only a File object is returned, and no file is created.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name has one-second resolution, so two calls in the same second return the same
            // path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "image_" + timeStamp;
            return new File(dir, imageFileName + ".jpg");
        } else {
            dir = context.getCacheDir();
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "image_" + timeStamp;
            return new File(dir, imageFileName + ".jpg");
        }
    }

    /**
     * 通过路径去获取,文件后缀  "xxx"
     *
     * @param fileName
     * @return
     */
    public static String getFileFormat(String fileName) {
        if (StringUtils.isEmpty(fileName)) return "";
        // With no dot in the file name, "" is returned; "a/b.jpg" gives "jpg".
        int point = fileName.lastIndexOf('.');
        // Also rejects a dot inside a directory name: for "a.b/c" the dot at index 1 comes before
        // the slash at index 3, so "" is returned.
        if (point <= fileName.lastIndexOf('/')) return "";
        return fileName.substring(point + 1);
    }

    /**
     * 通过文件路径获取文件所在目录
     *
     * @param address
     * @return
     */
    public static String getFilePath(String address) {
        if (StringUtils.isEmpty(address)) return "";
        // Keeps the trailing slash: "a/b/c.jpg" gives "a/b/"; with no slash the index is 0 and ""
        // results.
        int index = address.lastIndexOf("/") + 1;
        return address.substring(0, index);
    }

    /**
     * 将输入流写入文件
     *
     * @param spareParts 流
     * @param file       写入到的文件
     * @return
     */
    public static void writeBytesToFile(InputStream spareParts, File file) throws IOException {
        OutputStream stream = null;
        try {
            byte[] buffer;
            buffer = new byte[2048];
            // Any existing file is truncated; the input stream is left open for the caller to
            // close.
            stream = new FileOutputStream(file);
            int len = 0;
            // Copies 2048-byte chunks until read returns -1, writing only len bytes of each chunk.
            while ((len = spareParts.read(buffer)) > -1) {
                stream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown so the caller still sees the failure; the finally block closes the output
            // either way.
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

}
