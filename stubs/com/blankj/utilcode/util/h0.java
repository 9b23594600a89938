// Stand-in for AndroidUtilCode's SPUtils under its second obfuscated name (same preferences as SPUtils).
package com.blankj.utilcode.util;

public class h0 extends SPUtils {

    private static final h0 INSTANCE = new h0();

    /** getInstance() */
    public static h0 c() {
        return INSTANCE;
    }

    /** getString(key), "" when absent */
    public String f(String key) {
        return getString(key);
    }

    /** getBoolean(key, defaultValue) */
    public boolean a(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /** put(key, boolean) */
    public void b(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
