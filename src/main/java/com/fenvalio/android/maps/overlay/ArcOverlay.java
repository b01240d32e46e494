/*
 * Holds the geographic bound and style of an arc and passes both to the map view's renderer on
 * each non-shadow draw pass. Until a bound is set, draw does nothing.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoBound;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.ArcOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 弧线覆盖物
 *
 */
public final class ArcOverlay extends Overlay {
	
	private GeoBound mBound;
	private ArcOption mOption;
	
	public ArcOverlay() {
		mOption = new ArcOption();
	}
	
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		// Shadow passes are skipped, so the arc is rendered only on the normal pass.
		if (shadow) {
			return;
		}
		
		if (null == mBound) {
			return;
		}
		
		mapView.getMapViewRender().drawArc(gl, mOption, mBound);
	}
	
	public GeoBound getGeoBound() {
		return mBound;
	}
	
	public ArcOption getOption() {
		return mOption;
	}
	/**
	 * A null bound is ignored and the previous bound is kept, so once set the bound cannot be
	 * cleared.
	 */
	public void setGeoBound(GeoBound bound) {
		if (null == bound) {
			return;
		}
		
		mBound = bound;
	}
	
	public void setOption(ArcOption option) {
		mOption = option;
	}
}
