package com.zensalio.txbase.core.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final byte[] body = new byte[50000];
    private volatile String lastRange;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/app.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            lastRange = range;
            int from = 0;
            if (range != null) {
                from = Integer.parseInt(range.substring("bytes=".length(), range.indexOf('-')));
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                exchange.sendResponseHeaders(206, body.length - from);
            } else {
                exchange.sendResponseHeaders(200, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static class Recorder implements DownloadCallback {
        int total = -1;
        int loaded = -1;
        String error;

        @Override
        public void onStart(int totalSize) {
            total = totalSize;
        }

        @Override
        public void onProgress(int loaded) {
            this.loaded = loaded;
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aStoppedDownloadResumesFromTheBytesOnDisk() throws Exception {
        File dir = folder.newFolder("file");
        try (FileOutputStream partial = new FileOutputStream(new File(dir, "app.apk"))) {
            partial.write(body, 0, 20000);
        }
        Recorder recorder = new Recorder();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/app.apk";
        Downloader downloader = new Downloader(url, dir.getPath() + "/", recorder);
        waitFor(() -> recorder.total >= 0 || recorder.error != null);
        assertEquals(body.length, recorder.total);

        downloader.start();
        waitFor(() -> recorder.loaded == body.length || recorder.error != null);
        assertNull(recorder.error);
        assertEquals(body.length, recorder.loaded);
        assertEquals("bytes=20000-49999", lastRange);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "app.apk").toPath()));
        assertEquals(dir.getPath() + "/", downloader.getSavePath());
    }

    @Test
    public void aMissingFileReportsAnError() throws Exception {
        Recorder recorder = new Recorder();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/none.apk";
        new Downloader(url, folder.newFolder("none").getPath(), recorder);
        waitFor(() -> recorder.error != null);
        assertEquals("HTTP 404", recorder.error);
        assertEquals(-1, recorder.total);
    }
}
