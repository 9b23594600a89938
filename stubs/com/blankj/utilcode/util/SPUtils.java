// Stand-in for AndroidUtilCode's SPUtils: string and boolean values in one default-named SharedPreferences file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** getBoolean(key, defaultValue) */
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /** put(key, boolean) */
    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** contains(key) */
    public boolean contains(String key) {
        return sp().contains(key);
    }

    /** remove(key) */
    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
