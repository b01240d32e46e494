package com.fenvalio.maps.offline;

/**
 * Offline map types as numbers (1 image, 2 vector) and as the text the .dinf files hold.
 */
public class MapType {
	public static final int MAP_TYPE_IMG = 1;
	public static final int MAP_TYPE_VEC = 2;
	private static final String IMG = "img";
	private static final String VEC = "vec";

	public static String getMapType(int type) {
		if (type == MAP_TYPE_IMG) return IMG;
		if (type == MAP_TYPE_VEC) return VEC;
		return "";
	}

	public static int getMapType(String type) {
		if (IMG.equals(type)) return MAP_TYPE_IMG;
		if (VEC.equals(type)) return MAP_TYPE_VEC;
		return 0;
	}
}
