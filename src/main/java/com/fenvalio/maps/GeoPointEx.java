/*
 * Static helpers that convert between plain x/y coordinates and integer GeoPoint values. x is
 * treated as longitude and y as latitude, each scaled by one million. They also format a
 * coordinate as degree-minute-second text or as an "x,y" decimal string. Every conversion into a
 * GeoPoint truncates toward zero through an int cast.
 */
package com.fenvalio.maps;

import android.graphics.PointF;

import com.fenvalio.android.maps.GeoPoint;

import java.math.BigDecimal;
import java.util.Locale;

public class GeoPointEx {
	public static GeoPoint Float2GeoPoint(float x,float y){
		// The GeoPoint takes y first, then x. Each value is scaled by 1E6 and truncated, so
		// x=116.5 and y=39.25 give the pair (39250000, 116500000).
		return new GeoPoint((int)(y * 1E6),(int)(x * 1E6));
	}
	public static GeoPoint Double2GeoPoint(double x, double y) {
		return new GeoPoint((int)(y * 1E6),(int)(x * 1E6));
	}
	
	public static GeoPoint PointF2GeoPoint(PointF point) {
		return new GeoPoint((int)(point.y * 1E6),(int)(point.x * 1E6));
	}
	
	public static PointF GeoPoint2PoinF(GeoPoint point){
		// This is the inverse of the conversions above. Float keeps only about seven significant
		// digits, so the last microdegree digits of large longitudes can be lost.
		return new PointF(point.getLongitudeE6() / 1e6f,point.getLatitudeE6() / 1e6f);
	}
	
	public static float getfX(GeoPoint point) { return (point.getLongitudeE6() / 1e6f);  }
	public static float getfY(GeoPoint point) { return (point.getLatitudeE6() / 1e6f);	}

	public static double getdX(GeoPoint point) { return  (point.getLongitudeE6() / 1e6); }
	public static double getdY(GeoPoint point) { return (point.getLatitudeE6() / 1e6); }

	/**
	 * Takes the fractional part by subtracting the truncated integer from the decimal-string
	 * BigDecimal. For 2.75 that is "2.75" minus 2, giving 0.75. The result goes through
	 * floatValue, so only float precision comes back. Negative input gives a negative fraction,
	 * because the int cast truncates toward zero.
	 */
	private static double getDecimalPoint(double fDouble){
		String sDouble = Double.toString(fDouble);
		BigDecimal fecimalNumber = new BigDecimal(sDouble);
		String sInt = Integer.toString((int)fDouble);
		BigDecimal intNumber = new BigDecimal(sInt);
		return fecimalNumber.subtract(intNumber).floatValue();
	}
	/**
	 * Worked example for -116.5: degree is 116 and minute is 0.5*60 = 30.0. The second is
	 * frac(30.0)*60 = 0, so the result is "-116°30′0.0″". The default locale decides the decimal
	 * separator of the seconds.
	 */
	public static String toSexagesimalString(double value){
		final int degree = (int)Math.floor(Math.abs(value));
		final double minute = getDecimalPoint(Math.abs(value)) * 60;
		double second = getDecimalPoint(minute) * 60;
		
		final int iINT = (int)Math.floor(minute);
		// The sign is added by hand because degree comes from the absolute value. Without this,
		// -0.5 would print as "0°30′0.0″".
		if (value < 0f) {
			 return String.format(Locale.getDefault(), "-%d°%d′%.1f″",degree, iINT, second);
		}else {
			 return String.format(Locale.getDefault(), "%d°%d′%.1f″",degree, iINT, second);
		}
	}
	public static String toDoubleString(GeoPoint point){
		double x = getdX(point);
		double y = getdY(point);
		// Longitude comes first, e.g. "116.5,39.25".
		return new StringBuilder(String.valueOf(Double.toString(x))).append(",").append(Double.toString(y)).toString();
	}

};
