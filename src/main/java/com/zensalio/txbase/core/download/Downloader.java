package com.zensalio.txbase.core.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 断点续传下载：构造时取文件大小并回调 onStart，start() 从已下载处继续，pause() 暂停。
 * 文件保存为 saveDir 下与 url 最后一段同名的文件。
 */
public class Downloader {

    private final String url;
    private final String savePath;
    private final File file;
    private final DownloadCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean paused;
    private volatile boolean finished;
    private int totalSize;
    private int loaded;

    public Downloader(String url, String saveDir, DownloadCallback callback) {
        this.url = url;
        this.savePath = saveDir;
        this.callback = callback;
        this.file = new File(saveDir, url.substring(url.lastIndexOf("/") + 1));
        new Thread(new Runnable() {
            @Override
            public void run() {
                prepare();
            }
        }).start();
    }

    private void prepare() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            final int size = conn.getContentLength();
            if (size <= 0) {
                throw new IOException("unknown file size");
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can not create " + dir);
            }
            //上次下载的文件与本次大小不同时重新下载
            if (file.exists() && file.length() > size) {
                file.delete();
            }
            loaded = file.exists() ? (int) file.length() : 0;
            totalSize = size;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(size);
                }
            });
        } catch (final Exception e) {
            error(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void start() throws Exception {
        if (totalSize <= 0) {
            throw new IllegalStateException("file size is unknown");
        }
        paused = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private synchronized void download() {
        HttpURLConnection conn = null;
        RandomAccessFile out = null;
        try {
            if (loaded >= totalSize) {
                progress(totalSize);
                return;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setRequestProperty("Range", "bytes=" + loaded + "-" + (totalSize - 1));
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                //服务端不支持断点续传，从头下载
                loaded = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            out = new RandomAccessFile(file, "rw");
            out.seek(loaded);
            InputStream in = conn.getInputStream();
            byte[] buf = new byte[8192];
            int len;
            long last = 0;
            while (!paused && !finished && (len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                loaded += len;
                long now = System.currentTimeMillis();
                if (now - last > 300 || loaded >= totalSize) {
                    last = now;
                    progress(loaded);
                }
            }
            if (!paused && loaded < totalSize) {
                throw new IOException("connection closed at " + loaded + "/" + totalSize);
            }
        } catch (Exception e) {
            error(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void progress(final int value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(value);
            }
        });
    }

    private void error(final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e.getMessage());
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getSavePath() {
        return savePath;
    }
}
