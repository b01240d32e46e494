package com.fenvalio.maps.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UtilsFile {
	public static boolean createFolder(String path) {
		File file = new File(path);
		return file.isDirectory() || file.mkdirs();
	}

	/** Deletes what the folder holds, its sub-folders included; the folder itself stays. */
	public static void deleteFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) return;
		for (File file : files) {
			if (file.isDirectory()) deleteFiles(file.getPath());
			file.delete();
		}
	}

	/** The file's text as UTF-8, or null when it can't be read. */
	public static String readFile(String path) {
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean writeToFile(String path, String text) {
		try {
			return writeToFile(path, new java.io.ByteArrayInputStream(text.getBytes("UTF-8")));
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean writeToFile(String path, InputStream in) {
		if (in == null) return false;
		File file = new File(path);
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			} finally {
				out.close();
				in.close();
			}
			return true;
		} catch (IOException e) {
			try { in.close(); } catch (IOException ignored) {}
			return false;
		}
	}
}
