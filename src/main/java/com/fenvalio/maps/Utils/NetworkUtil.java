package com.fenvalio.maps.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GETs for the map downloads and searches.
 */
public class NetworkUtil {
	public static class HttpConfig {
		public boolean isFullUrl;
		public String strUrl;
	}

	public static class GwBytes {
		public byte[] buf;
	}

	private static final int TIMEOUT = 15000;

	/** Percent-encodes what a URL may not hold as it is (the searches put raw JSON in the query). */
	private static String escape(String url) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes("UTF-8")) {
			int c = b & 0xff;
			if (c > 0x20 && c < 0x7f && "\"{}|\\^`<>[] ".indexOf(c) < 0) sb.append((char) c);
			else sb.append(String.format("%%%02X", c));
		}
		return sb.toString();
	}

	private static byte[] get(HttpConfig config, StringBuffer error) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(escape(config.strUrl)).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					error.append(conn.getResponseCode());
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
				in.close();
				return out.toByteArray();
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			error.append(e.toString());
			return null;
		}
	}

	/** The response body as UTF-8 text into body; false on any failure, with the cause in error. */
	public static boolean SendToServer_Get_Thread(HttpConfig config, StringBuffer body, StringBuffer error, StringBuffer extra) {
		byte[] data = get(config, error);
		if (data == null) return false;
		try {
			body.append(new String(data, "UTF-8"));
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	/** The response body's bytes into result.buf (left null on failure). */
	public static boolean SendToServer_Get_Thread(HttpConfig config, GwBytes result, StringBuffer error, StringBuffer extra) {
		result.buf = get(config, error);
		return result.buf != null;
	}

	/** The Content-Length the server gives for url, or 0 when it can't be had. */
	public static long getFileLength(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(escape(url)).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("GET");
			try {
				return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? Math.max(0, conn.getContentLengthLong()) : 0;
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
