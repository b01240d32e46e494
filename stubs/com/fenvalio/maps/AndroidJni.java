// Stands in for the map SDK's native engine (com.fenvalio.maps.AndroidJni and its .so): a plain
// Java view state (centre, level 1..18, rotation, viewport) with a Web Mercator projection; it
// keeps textures as bitmaps and records what the overlays draw instead of rendering a base map.
package com.fenvalio.maps;

import android.graphics.Bitmap;

import com.fenvalio.maps.Utils.UtilsFile;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class AndroidJni {
	public static class NvGuideInfo {
	}

	/** One recorded draw call: its name and its screen coordinates. */
	public static class DrawCall {
		public final String name;
		public final long texture;
		public final int[] xy;

		DrawCall(String name, long texture, int... xy) {
			this.name = name;
			this.texture = texture;
			this.xy = xy;
		}
	}

	private static final int MIN_LEVEL = 1, MAX_LEVEL = 18;
	private static final double EARTH = 40075016.686;
	private static mapCallbackNDK sCallback;
	private static double sLon = 116.40, sLat = 39.90;
	private static int sLevel = 12, sWidth, sHeight, sMapType;
	private static float sRotate, sLookDown, sDensity = 1;
	private static boolean sShowLabel = true, sDrawTile, sMercator = true;
	private static long sNextTexture = 1;
	private static final HashMap<Long, Bitmap> sTextures = new HashMap<Long, Bitmap>();
	/** The calls of the last frame, from DrawBegin on. */
	public static final List<DrawCall> sFrame = new ArrayList<DrawCall>();

	public static void initcallback(mapCallbackNDK callback, Object unused) { sCallback = callback; }
	public static void InitMapEngine(String appPath, String cachePath, String staticPath, int w, int h) {
		sWidth = w;
		sHeight = h;
		sCachePath = cachePath;
		String layers = UtilsFile.readFile(cachePath + "maplayer.xml");
		loadLayers(layers == null ? null : layers.getBytes(StandardCharsets.UTF_8));
	}
	public static void UnInitMapEngine() { sCallback = null; }
	public static void SetScreenScale(float density) { sDensity = density; }
	public static void SetOfflineMap() { }
	public static void RefreshOfflineMap() { }
	/** The engine's periodic data check, which also asks for the current layer list. */
	public static void TestMapHeader() { if (sCallback != null) sCallback.DownLoadMapLayer(); }
	public static void CombineDownloadData(int type, byte[] data) { }
	public static void CombineMapTitle(byte[] data, int x, int y, int level, int mapType) { }
	/** A downloaded layer list replaces the one in use and the cache folder's maplayer.xml. */
	public static void SaveMapLayer(byte[] data) {
		if (!loadLayers(data)) return;
		if (sCachePath != null) UtilsFile.writeToFile(sCachePath + "maplayer.xml", new ByteArrayInputStream(data));
		changed();
	}
	public static int GetCacheSize() { return 0; }
	public static void RemoveCache() { }
	public static void OnSizeChange(int w, int h, Object unused, boolean b) { sWidth = w; sHeight = h; }
	public static void ResizeGLScene(int w, int h) { sWidth = w; sHeight = h; }

	// frame and drawing
	public static synchronized void DrawBegin() { sFrame.clear(); }
	public static synchronized long CreateTexture(Bitmap bmp) {
		if (bmp == null) return 0;
		long id = sNextTexture++;
		sTextures.put(id, bmp);
		return id;
	}
	public static synchronized Bitmap getTexture(long id) { return sTextures.get(id); }
	public static synchronized void DrawTexture(long tex, int left, int top, int ax, int ay, float rotate) {
		sFrame.add(new DrawCall("DrawTexture", tex, left, top, ax, ay));
	}
	public static synchronized void ReleaseTexture(long tex) { sTextures.remove(tex); }
	public static synchronized void FlushLableTexture(Bitmap bmp, int x, int y, int xOff, int yOff) {
		sFrame.add(new DrawCall("FlushLableTexture", 0, x, y, xOff, yOff));
	}
	public static void SetPoiIconSize(int size) { }
	public static synchronized void OpenglPolyline(int[] xy, int width, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglPolyline", 0, xy)); }
	public static synchronized void OpenglDishLine(int[] xy, int width, int r, int g, int b, int a, int[] dashes) { sFrame.add(new DrawCall("OpenglDishLine", 0, xy)); }
	public static synchronized void OpenglPolygon(int[] xy, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglPolygon", 0, xy)); }
	public static synchronized void OpenglDrawEllipse(int x, int y, int ra, int rb, int width, int start, int end, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglDrawEllipse", 0, x, y, ra, rb)); }
	public static synchronized void OpenglFillEllipse(int x, int y, int ra, int rb, int start, int end, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglFillEllipse", 0, x, y, ra, rb)); }
	public static synchronized void OpenglDrawRound(int x, int y, int radius, int width, int start, int end, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglDrawRound", 0, x, y, radius)); }
	public static synchronized void OpenglFillRound(int x, int y, int radius, int start, int end, int r, int g, int b, int a) { sFrame.add(new DrawCall("OpenglFillRound", 0, x, y, radius)); }

	// projection: Web Mercator, 256-pixel tiles, centre at the middle of the viewport
	private static double worldPixels() { return 256.0 * (1 << sLevel); }
	private static double mercX(double lon) { return (lon + 180.0) / 360.0 * worldPixels(); }
	private static double mercY(double lat) {
		double s = Math.sin(Math.toRadians(lat));
		return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldPixels();
	}
	private static double lonOf(double x) { return x / worldPixels() * 360.0 - 180.0; }
	private static double latOf(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldPixels())))); }

	public static synchronized void MapToScreen(float[] lonLat, int[] out) {
		double dx = mercX(lonLat[0]) - mercX(sLon), dy = mercY(lonLat[1]) - mercY(sLat);
		double a = Math.toRadians(sRotate);
		out[0] = (int) Math.round(sWidth / 2.0 + dx * Math.cos(a) - dy * Math.sin(a));
		out[1] = (int) Math.round(sHeight / 2.0 + dx * Math.sin(a) + dy * Math.cos(a));
	}
	public static synchronized void ScreenToMap(int[] xy, float[] out) {
		double sx = xy[0] - sWidth / 2.0, sy = xy[1] - sHeight / 2.0, a = Math.toRadians(-sRotate);
		double dx = sx * Math.cos(a) - sy * Math.sin(a), dy = sx * Math.sin(a) + sy * Math.cos(a);
		out[0] = (float) lonOf(mercX(sLon) + dx);
		out[1] = (float) latOf(mercY(sLat) + dy);
	}
	public static synchronized float metersToEquatorPixels(float meters) { return (float) (meters * worldPixels() / EARTH); }
	public static float getDistanceMeters(float lon1, float lat1, float lon2, float lat2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
		double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return (float) (2 * 6371008.8 * Math.asin(Math.sqrt(h)));
	}

	// view state
	private static void changed() { if (sCallback != null) mapCallbackNDK.invalideSreen(); }
	/** The engine ends an animation (1 zoom, 2 move) by stopping its timer. */
	private static void animated(int kind) { if (sCallback != null) sCallback.StopTimer(kind); }
	private static int clampLevel(int level) { return Math.max(MIN_LEVEL, Math.min(MAX_LEVEL, level)); }
	public static synchronized void GetMapCenter(float[] out) { out[0] = (float) sLon; out[1] = (float) sLat; }
	public static void SetMapCenter(float lon, float lat, boolean anim) {
		synchronized (AndroidJni.class) { sLon = lon; sLat = Math.max(-85, Math.min(85, lat)); }
		changed();
	}
	public static synchronized int GetMapScale() { return sLevel; }
	public static void SetMapScale(int level, boolean anim) {
		synchronized (AndroidJni.class) { sLevel = clampLevel(level); }
		changed();
	}
	public static int GetMapMinScale() { return MIN_LEVEL; }
	public static int GetMapMaxScale() { return MAX_LEVEL; }
	public static synchronized float GetMapRotate() { return sRotate; }
	public static void SetMapRotate(float rotate, boolean anim) { sRotate = rotate % 360; changed(); }
	public static float GetMapLookDownAngle() { return sLookDown; }
	public static void SetMapLookDownAngle(float angle, boolean anim) { sLookDown = angle; changed(); }
	public static boolean GetShowLable() { return sShowLabel; }
	public static void SetShowLable(boolean show) { sShowLabel = show; }
	public static int MapMoveTo(float lon, float lat, int anim) {
		SetMapCenter(lon, lat, false);
		if (anim != 0) animated(2);
		return 1;
	}
	public static int MapMoveAndZoomTo(float lon, float lat, int level, int anim) {
		synchronized (AndroidJni.class) { sLevel = clampLevel(level); }
		return MapMoveTo(lon, lat, anim);
	}
	private static int zoomAbout(int ax, int ay, int level, int anim) {
		float[] anchor = new float[2];
		ScreenToMap(new int[] { ax, ay }, anchor);
		synchronized (AndroidJni.class) {
			if (clampLevel(level) == sLevel) return 0;
			sLevel = clampLevel(level);
		}
		int[] moved = new int[2];
		MapToScreen(anchor, moved);
		synchronized (AndroidJni.class) {
			sLon = lonOf(mercX(sLon) + moved[0] - ax);
			sLat = latOf(mercY(sLat) + moved[1] - ay);
		}
		changed();
		if (anim != 0) animated(1);
		return 1;
	}
	public static int MapZoomIn(int ax, int ay, int anim) { return zoomAbout(ax, ay, sLevel + 1, anim); }
	public static int MapZoomOut(int ax, int ay, int anim) { return zoomAbout(ax, ay, sLevel - 1, anim); }
	public static int MapStopAnimate(int type) { return 0; }
	public static void MapProcessAnimate() { }
	public static int SetZoomScale(int ax, int ay, float scale) {
		int level = (int) Math.round(sLevel + Math.log(scale) / Math.log(2));
		return zoomAbout(ax, ay, level, 0) > 0 ? 1 : 0;
	}
	private static int offset(float dx, float dy) {
		synchronized (AndroidJni.class) {
			sLon = lonOf(mercX(sLon) - dx);
			sLat = Math.max(-85, Math.min(85, latOf(mercY(sLat) - dy)));
		}
		changed();
		return 1;
	}
	public static int SetMapOffset(float dx, float dy, boolean anim) { return offset(dx, dy); }
	public static int MoveMapOffset(float dx, float dy, boolean anim) { return offset(dx, dy); }
	public static int TestMapOffset(float[] offset) { return 1; }
	public static int SetMapViewBound(float xMin, float yMin, float xMax, float yMax, int l, int t, int r, int b) {
		int level = MAX_LEVEL;
		synchronized (AndroidJni.class) {
			sLon = (xMin + xMax) / 2.0;
			sLat = latOf((mercY(yMin) + mercY(yMax)) / 2);
			for (; level > MIN_LEVEL; level--) {
				sLevel = level;
				if (Math.abs(mercX(xMax) - mercX(xMin)) <= r - l && Math.abs(mercY(yMax) - mercY(yMin)) <= b - t) break;
			}
			sLevel = level;
		}
		changed();
		return level;
	}

	// map types and layers, as the layer list (maplayer.xml in the cache folder) names them:
	// <maplayer><map type="2" name="..."><layer name="..."/>...</map>...</maplayer>
	private static class MapEntry {
		int type;
		String name;
		final List<String> layers = new ArrayList<String>();
		final List<Boolean> shown = new ArrayList<Boolean>();
	}

	private static String sCachePath;
	private static final List<MapEntry> sMaps = new ArrayList<MapEntry>();

	/** Reads a layer list; null when the data is no layer list. Layers shown before stay shown. */
	private static List<MapEntry> parseLayers(byte[] data) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(data)).getDocumentElement();
			if (!root.getTagName().equals("maplayer")) return null;
			List<MapEntry> maps = new ArrayList<MapEntry>();
			NodeList mapNodes = root.getElementsByTagName("map");
			for (int i = 0; i < mapNodes.getLength(); i++) {
				Element node = (Element) mapNodes.item(i);
				MapEntry map = new MapEntry();
				map.type = Integer.parseInt(node.getAttribute("type"));
				map.name = node.getAttribute("name");
				MapEntry old = null;
				for (MapEntry known : sMaps) if (known.type == map.type) old = known;
				NodeList layerNodes = node.getElementsByTagName("layer");
				for (int j = 0; j < layerNodes.getLength(); j++) {
					String name = ((Element) layerNodes.item(j)).getAttribute("name");
					int before = old == null ? -1 : old.layers.indexOf(name);
					map.layers.add(name);
					map.shown.add(before >= 0 && old.shown.get(before));
				}
				maps.add(map);
			}
			return maps;
		} catch (Exception e) {
			return null;
		}
	}

	private static synchronized boolean loadLayers(byte[] data) {
		List<MapEntry> maps = data == null ? null : parseLayers(data);
		if (maps == null) return false;
		sMaps.clear();
		sMaps.addAll(maps);
		return true;
	}

	private static int fill(List<String> names, String[] out) {
		for (int i = 0; out != null && i < out.length && i < names.size(); i++) out[i] = names.get(i);
		return names.size();
	}

	public static synchronized int GetMapTypeCnt(String[] names) {
		List<String> all = new ArrayList<String>();
		for (MapEntry map : sMaps) all.add(map.name);
		return fill(all, names);
	}
	public static synchronized int MapIndex2Type(int index) {
		if (index >= 0 && index < sMaps.size()) return sMaps.get(index).type;
		return index == 1 ? 1 : 2;
	}
	public static int GetMapType() { return sMapType; }
	public static int SetMapType(int index, boolean anim) { sMapType = index; changed(); return 1; }
	public static synchronized int GetLayersCnt(int index, String[] names) {
		return index >= 0 && index < sMaps.size() ? fill(sMaps.get(index).layers, names) : 0;
	}
	public static synchronized int GetLayersShow(int index, int layer) {
		return index >= 0 && index < sMaps.size() && layer >= 0 && layer < sMaps.get(index).shown.size()
				&& sMaps.get(index).shown.get(layer) ? 1 : 0;
	}
	public static int SetLayersShow(int index, int layer, int show) {
		synchronized (AndroidJni.class) {
			if (index < 0 || index >= sMaps.size() || layer < 0 || layer >= sMaps.get(index).shown.size()) return 0;
			sMaps.get(index).shown.set(layer, show == 1);
		}
		changed();
		return 1;
	}
	public static boolean GetDrawTile() { return sDrawTile; }
	public static void SetDrawTile(boolean draw) { sDrawTile = draw; }
	public static boolean IsWebMercatorCRS() { return sMercator; }
	public static void ToggleCoordinateSys() { sMercator = !sMercator; }
	public static boolean NaviOnlineIsRun() { return false; }
	public static boolean GPSFollowIsRun() { return false; }
}
