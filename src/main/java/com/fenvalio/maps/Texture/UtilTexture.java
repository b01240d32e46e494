package com.fenvalio.maps.Texture;

import android.graphics.Point;

import javax.microedition.khronos.opengles.GL10;

/**
 * A picture drawn on the map through the engine's textures.
 */
public abstract class UtilTexture {
	public abstract void DrawTexture(GL10 gl, Point pt, float fAlpha);

	public abstract void DrawTexture(GL10 gl, int x, int y, float fAlpha);

	public abstract void Release();

	public abstract boolean isTap(Point clt, Point ptTap);
}
