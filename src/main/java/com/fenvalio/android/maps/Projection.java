package com.fenvalio.android.maps;

import android.graphics.Point;

/**
 * Converts between geographic points and the map view's pixels.
 */
public interface Projection {
	GeoPoint fromPixels(int x, int y);

	Point toPixels(GeoPoint in, Point out);

	float metersToEquatorPixels(float meters);
}
