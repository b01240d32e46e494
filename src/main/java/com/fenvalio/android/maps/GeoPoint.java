package com.fenvalio.android.maps;

/**
 * 地理点的自定义类
 */
public class GeoPoint {

	private int mLat;
	private int mLon;

	/**
	 * 根据经度和纬度创建一个GeoPoint
	 * 
	 * @param lat 纬度
	 * @param lon 经度
	 */
	public GeoPoint(int lat, int lon) {
		mLat = lat;
		mLon = lon;
	}

	/**
	 * 比较两个GeoPoint是否相等
	 * 
	 * @param o 要比较的GeoPoint
	 * @return true代表相等，false代表不相等
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		// Exact class check, so a subclass instance never equals a GeoPoint.
		if (o.getClass() != GeoPoint.class) {
			return false;
		}
		GeoPoint objPt = (GeoPoint) o;
		return objPt.mLat == mLat && objPt.mLon == mLon;
	}

	/**
	 * 返回当前GeoPoint以微度为单位的纬度
	 * 
	 * @return 当前GeoPoint的纬度值
	 */
	public int getLatitudeE6() {
		return mLat;
	}

	/**
	 * 返回当前GeoPoint以微度为单位的经度
	 * 
	 * @return 当前GeoPoint的经度值
	 */
	public int getLongitudeE6() {
		return mLon;
	}

	/**
	 * 返回当前GeoPoint的哈希值
	 * 
	 * @return 当前GeoPoint的哈希值
	 */
	@Override
	public int hashCode() {
		// Hashes the "lon,lat" string, so points that are equal have equal hash codes.
		return (this.toString()).hashCode();
	}
	
	/**
	 * 返回当前GeoPoint的度值形式的字符串
	 * 
	 * @return 当前GeoPoint的度值形式的字符串
	 */
	String toDoubleString() {
		double lon = ((double)mLon)/1e6;
		double lat = ((double)mLat)/1e6;
		
		// Longitude comes first; mLon 116400000 gives "116.4".
		return Double.toString(lon) + "," + Double.toString(lat);		
	}

	/**
	 * 返回当前GeoPoint的字符串信息
	 * 
	 * @return 当前GeoPoint的字符串信息
	 */
	@Override
	public String toString() {
		return Integer.toString(mLon) + "," + Integer.toString(mLat);
	}
}
