/*
 * Persists map view state across launches in two Android SharedPreferences files. The layer file
 * keeps the selected layer list and the map type; the settings file keeps the map center, scale,
 * first-launch time and SDK version. Every method goes through the static mContext, which
 * SetMainActivity must set first. Until it is set, the getters return their defaults (or null) and
 * the setters return false without writing. The setters commit synchronously, and the getters fall
 * back to the RESULT_ constants when a key is absent.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.util.ArrayList;

public class MapSettingsShareData {
    private static final String SHARED_PREFERENCES_NAME_LAYER = "layer";
    protected static final String SHARED_PREFERENCES_NAME_SETTINGS = "settings";
    
    private static final String PREF_KEY_MAPCENTER_X = "mapcenterx";
    private static final String PREF_KEY_MAPCENTER_Y = "mapcentery";
    private static final String PREF_KEY_MAP_SCALE = "mapscale";
    private static final String PREF_KEY_LAYERS = "selectedlayers";
    private static final String PREF_KEY_FIRST_TIME = "firsttime";
    private static final String PREF_KEY_MAPTYPE = "maptype";
    private static final String PREF_KEY_SDK_VER = "sdkver";
    
    private static final String RESULT_MAPCENTERX_DEFAULT = "116.40";
    private static final String RESULT_MAPCENTERY_DEFAULT = "39.90";
    private static final int RESULT_MAPSCALE_DEFAULT = 12; /** 如果上次保存的缩放级为空，取默认值为12 */
    private static final String RESULT_LAYERS_DEFAULT = "地名";
    //如果上次保存的经纬度和缩放级都为空，地图的中心点和缩放级设置初始化地图中的默认值即北京的值：116.40，39.90，MapScale=12
    private static final int RESULT_MAPTYPE_VECTOR = 2; // 地图类型:矢量
    private static final String RESULT_SDK_VERSION = "1.0";
    
    /**
     * This is shared by every method and held in a static field, so the last Context passed to
     * SetMainActivity applies to the whole process.
     */
    protected static Context mContext = null;	// 主窗口对象
    
    /** APP第一次启动的时间值 */
    public static long GetFirstTime() {
        long retval = 0L;
        if (mContext == null)
            return retval;
        // Mode 0 is private mode. A zero result means no launch has been recorded yet, which is
        // how the MapViewInternal constructor decides to call SetFirstTime.
        SharedPreferences sPre = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        retval = sPre.getLong(PREF_KEY_FIRST_TIME, 0L);
        return retval;
    }
    
    /** APK 包的文件目录路径 */
    public static String getPackageFilesPath() {
        if (mContext == null) return null;
        // The path is built by hand from the data directory. For example, package pkg.name gives
        // <data dir>/data/pkg.name/files/, with a trailing slash.
        String root = Environment.getDataDirectory().toString();
        root += "/data/";
        root += mContext.getPackageName();
        root += "/files/";
        return root;
    }

    /** 上次被选中的图层 */
    public static String[] GetLayersSelected() {
        if (mContext == null)
            return null;

        String result = null;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_LAYER, 0);
        result = settingsShare.getString(PREF_KEY_LAYERS, RESULT_LAYERS_DEFAULT);
        if (result == null) return null;
        String[] layers = null;
        ArrayList<String> layerIDs = new ArrayList<String>();
        // Splits on commas by repeatedly cutting off the text before the first one. Because
        // SetLayersSelected ends every entry with a comma, a stored "a,b," yields a, b and a final
        // empty string.
        while (result.contains(",")) {
            layerIDs.add(result.substring(0, result.indexOf(",")));
            result = result.substring(result.indexOf(",") + 1);
        }
        // The text after the last comma is always added, so the list is never empty and the size
        // check below always passes.
        layerIDs.add(result);
        if (layerIDs.size() > 0) {

            layers = new String[layerIDs.size()];
            for (int i = 0; i < layers.length; i++) {
                layers[i] = layerIDs.get(i);
            }
        }
        return layers;
    }
    
    /** 获取上次的地图中心 */
    public static int GetMapCenter(double[] pt) {
        if (mContext == null)
            return RESULT_MAPSCALE_DEFAULT;
        if (pt == null)
            return RESULT_MAPSCALE_DEFAULT;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        // Coordinates are stored as text and parsed through Float, so the restored values carry
        // only float precision. A stored value that is not a number makes valueOf throw
        // NumberFormatException.
        pt[0] = Float.valueOf(settingsShare.getString(PREF_KEY_MAPCENTER_X, RESULT_MAPCENTERX_DEFAULT)).doubleValue();
        pt[1] = Float.valueOf(settingsShare.getString(PREF_KEY_MAPCENTER_Y, RESULT_MAPCENTERY_DEFAULT)).doubleValue();
        // The scale is returned rather than written into pt. The default scale is also what comes
        // back when mContext or pt is null, and pt is then left untouched.
        int scale = settingsShare.getInt(PREF_KEY_MAP_SCALE, RESULT_MAPSCALE_DEFAULT);
        return scale;
    }
    
    /** 获取上次的地图类型 */
    public static int GetMapType() {
        if (mContext == null)
            return RESULT_MAPTYPE_VECTOR;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_LAYER, 0);
        // The map type lives in the layer file, not the settings file, so SetMapType and
        // GetMapType must keep using the same file name.
        return settingsShare.getInt(PREF_KEY_MAPTYPE, RESULT_MAPTYPE_VECTOR);
    }
    
    /** 获取上次的 SDK 版本号 */
    public static String GetSDKVersion() {
        if (mContext == null)
            return RESULT_SDK_VERSION;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        return settingsShare.getString(PREF_KEY_SDK_VER, RESULT_SDK_VERSION);
    }
    
    /** 设置第一次时的系统时间 */
    public static void SetFirstTime() {
        if (mContext == null)
            return;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        SharedPreferences.Editor editor = settingsShare.edit();
        editor.putLong(PREF_KEY_FIRST_TIME, System.currentTimeMillis());
        editor.commit();
    }
    
    /** 保存选中的图层 */
    public static boolean SetLayersSelected(String[] layers) {
        if (mContext == null)
            return false;
        String value = new String();
        // Each non-null, non-empty entry is appended with a comma after it, so layers a and b
        // become "a,b," including the trailing comma.
        if (null != layers && 0 < layers.length) {
            for (int i = 0; i < layers.length; i++) {
                if (layers[i] != null && layers[i].length() != 0) {
                    value += layers[i] + ',';
                }
            }
        }
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_LAYER, 0);
        SharedPreferences.Editor editor = settingsShare.edit();
        // When no entry qualified, the literal text null is stored instead of an empty string.
        // GetLayersSelected later returns that as a one-element array.
        if (null != value && 0 != value.length()) {
            editor.putString(PREF_KEY_LAYERS, value);
        }
        else {
            editor.putString(PREF_KEY_LAYERS, "null");
        }
        editor.commit();
        return true;
    } 
    
    /** 设置主窗口对象 */
    public static void SetMainActivity(Context ctx) {
        mContext = ctx;
    }
    
    /** 保存上次地图的中心 */
    public static boolean SetMapCenter(double x, double y, int nZoom) {
        if (mContext == null)
            return false;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        SharedPreferences.Editor editor = settingsShare.edit();
        // Coordinates are saved as decimal text for GetMapCenter to parse back. The scale is saved
        // as an int under its own key.
        editor.putString(PREF_KEY_MAPCENTER_X, String.valueOf(x));
        editor.putString(PREF_KEY_MAPCENTER_Y, String.valueOf(y));
        editor.putInt(PREF_KEY_MAP_SCALE, nZoom);
        editor.commit();
        return true;

    }
    
    /** 保存上次地图类型 */
    public static boolean SetMapType(int nType) {
        if (mContext == null)
            return false;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_LAYER, 0);
        SharedPreferences.Editor editor = settingsShare.edit();
        editor.putInt(PREF_KEY_MAPTYPE, nType);
        editor.commit();
        return true;
    }

    /** 保存 SDK 版本号 */
    public static boolean SetSDKVersion(String strVer) {
        if (mContext == null)
            return false;
        SharedPreferences settingsShare = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SETTINGS, 0);
        SharedPreferences.Editor editor = settingsShare.edit();
        // On the next start, the MapViewInternal constructor compares this stored string with the
        // running version, and a mismatch wipes the map cache.
        editor.putString(PREF_KEY_SDK_VER, strVer);
        editor.commit();
        return true;
    }
}
