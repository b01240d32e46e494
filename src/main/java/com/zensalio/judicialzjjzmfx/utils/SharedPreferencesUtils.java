/*
 * Stores and reads single String or boolean values in SharedPreferences, using the key both as the
 * preferences file name and as the entry key, so every key lives in its own file.
 */
package com.zensalio.judicialzjjzmfx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.txbase.common.util.AppContext;

public class SharedPreferencesUtils {

    /**
     * 存储String对应的键值对
     */
    public static final void setSharedPreferencesKeyValue(String key,String value){
        SharedPreferences.Editor editor= AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putString(key,value);
        // commit writes synchronously and blocks the calling thread until the value is on disk.
        editor.commit();
    }

    /**
     * 存储Boolean对应的键值对
     */
    public static final void setSharedPreferencesKeyValue(String key, boolean value){
        SharedPreferences.Editor editor= AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * 根据key清除SharedPreferences的值
     * @param key
     */
    public static final void clearSharedByKey(String key){
        SharedPreferences.Editor editor=AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        // Clears the whole file named by the key; since these setters write only that key there,
        // this removes just that value.
        editor.clear();
        editor.commit();
    }

    /**
     * 根据Key获取String的数据值
     */
    public static final String getSharedPreferencesByKeyString(String key){
        SharedPreferences sharedPreferences= AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
        // Returns "" when the key was never set; a key written as a boolean here makes getString
        // throw ClassCastException.
        return sharedPreferences.getString(key,"");
    }
    /**
     * 根据Key获取Boolean的数据值
     */
    public static final boolean getSharedPreferencesByKeyBoolean(String key){
        SharedPreferences sharedPreferences= AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key,false);
    }
}
