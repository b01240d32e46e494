/*
 * File helpers: read a text asset through AppContext, pick a timestamped .jpg path for a photo,
 * split a path into directory, name and extension, and copy a stream into a file. The path helpers
 * are pure string operations on '/' and '.' and do not touch the file system.
 */
package com.zensalio.txbase.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    private final static  String storageDirectory = "/topinfo/camera/";
    /**
     * Rounds to two decimals; for example 1,572,864 bytes is 1.5.
     */
    private float byteToMB(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        return Math.round(((float)size / mb) * 100 ) / 100f;
    }

    private int byteToKB(long size) {
        long kb = 1024;
        // The long division truncates before Math.round runs, so 1535 bytes gives 1, not 2.
        return Math.round(size / kb);
    }

    public static String readAssertFile(String fileName){
        if(StringUtils.isBlank(fileName))
            return "";

        String result = "";
        try {
            //得到资源中的asset数据流
            InputStream in = AppContext.getContext().getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuffer buffer = new StringBuffer();
            // readLine strips line breaks and lines are appended without them, so a multi-line
            // file comes back as one line. On IOException the result stays "".
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
            br.close();
            isr.close();
            in.close();
            //把读取的内容传入到String中
            result = buffer.toString();
        }catch (IOException e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 生成一个以当前时间命名的图片文件对象（不实际创建文件）
     * @return 图片文件
     */
    public static File createTmpFile(Context context) {
        // 创建存放照片的文件夹
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File pictureStorageDir;
        // With external storage mounted, the path goes in the public Pictures directory, created
        // if missing; otherwise it goes in the app cache dir. Names are accurate only to the
        // second, so two calls within the same second return the same File.
        if (sdCardExist) {
            pictureStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if(!pictureStorageDir.exists())
                pictureStorageDir.mkdirs();

            //用当前时间给照片命名
            String picName = "image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            //文件后缀名
            String imageFileSuffix = ".jpg";
            //将照片命名和照片后缀名拼在一起
            File picFile = new File(pictureStorageDir, picName + imageFileSuffix);
            return picFile;
        }else{
            pictureStorageDir = context.getCacheDir();
            String picName = "image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            //文件后缀名
            String imageFileSuffix = ".jpg";
            //将照片命名和照片后缀名拼在一起
            File picFile = new File(pictureStorageDir, picName + imageFileSuffix);
            return picFile;
        }
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileFormat(String path) {
        // null or empty gives "".
        if (StringUtils.isEmpty(path)) {
            return "";
        }

        // With no dot in the file name, "" is returned. A dot in a directory does not count.
        int point = path.lastIndexOf('.');
        if (point <= path.lastIndexOf('/')) {
            return "";
        }
        // Only the part after the last dot is returned; for example "a/b.tar.gz" gives "gz".
        return path.substring(point + 1);
    }

    /**
     * 获取文件路径（包含最后一个'/'）
     */
    public static String getFilePath(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }

        // With no '/', lastIndexOf gives -1 and the result is "".
        return path.substring(0, path.lastIndexOf("/") + 1);
    }

    /**
     * 获取文件名称
     */
    public static String getFileName(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }

        int start = path.lastIndexOf("/");
        // With no '/', start is -1 and the whole path is returned.
        return path.substring(start + 1, path.length());
    }

    /**
     * 将输入流写入文件
     * @param in 输入流
     * @param file 目标文件
     */
    public static void writeBytesToFile(InputStream in, File file) throws IOException {
        FileOutputStream out = null;
        try {
            // The caller owns in and it is left open. Errors while copying are printed and
            // rethrown, and can leave a partial file.
            byte[] buf = new byte[2048];
            int len;
            out = new FileOutputStream(file);
            // read returns -1 at end of stream; a zero-length read just writes nothing.
            while ((len = in.read(buf)) > -1) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // out is null when opening the file failed, so there is nothing to close; otherwise it
            // is closed even after a copy error.
            if (out != null) {
                out.close();
            }
        }
    }
}
