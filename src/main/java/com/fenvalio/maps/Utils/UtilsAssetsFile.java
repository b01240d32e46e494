package com.fenvalio.maps.Utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class UtilsAssetsFile {
	/** Copies one asset to dest; an existing dest is kept unless replace. */
	public static boolean exportAssetFile(Context context, String asset, String dest, boolean replace) {
		if (!replace && new File(dest).exists()) return true;
		try {
			return UtilsFile.writeToFile(dest, context.getAssets().open(asset));
		} catch (IOException e) {
			return false;
		}
	}

	/** Copies an asset folder's files and sub-folders into destDir. */
	public static boolean exportAssetFolder(Context context, String assetDir, String destDir, boolean replace) {
		String[] names;
		try {
			names = context.getAssets().list(assetDir);
		} catch (IOException e) {
			return false;
		}
		if (names == null) return false;
		String dir = destDir.endsWith("/") ? destDir : destDir + "/";
		UtilsFile.createFolder(dir);
		boolean ok = true;
		for (String name : names) {
			String asset = assetDir + "/" + name;
			if (isAssetFolder(context, asset)) {
				ok &= exportAssetFolder(context, asset, dir + name, replace);
			} else {
				ok &= exportAssetFile(context, asset, dir + name, replace);
			}
		}
		return ok;
	}

	private static boolean isAssetFolder(Context context, String asset) {
		try {
			String[] sub = context.getAssets().list(asset);
			return sub != null && sub.length > 0;
		} catch (IOException e) {
			return false;
		}
	}
}
