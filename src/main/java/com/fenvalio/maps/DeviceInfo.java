package com.fenvalio.maps;

import android.content.Context;

/**
 * Screen density of the device, and the asset folder whose icons suit it.
 */
public class DeviceInfo {
	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/** The density rounded to the icon sets shipped: 1 (mdpi), 2 (hdpi) or 3 (xhdpi). */
	public static int getResDensity(Context context) {
		float density = getDensity(context);
		if (density >= 2.0f) return 3;
		if (density >= 1.5f) return 2;
		return 1;
	}

	public static String getAssetPath(int resDensity) {
		if (resDensity >= 3) return "res/drawable-xhdpi/";
		if (resDensity == 2) return "res/drawable-hdpi/";
		return "res/drawable-mdpi/";
	}
}
