// Stand-in for AndroidUtilCode's SPUtils under its obfuscated name in most files (same preferences as SPUtils).
package com.blankj.utilcode.util;

public class ai extends SPUtils {

    private static final ai INSTANCE = new ai();

    /** getInstance() */
    public static ai a() {
        return INSTANCE;
    }

    /** getString(key), "" when absent */
    public String b(String key) {
        return getString(key);
    }

    /** put(key, value) */
    public void a(String key, String value) {
        put(key, value);
    }

    /** remove(key) */
    public void i(String key) {
        sp().edit().remove(key).apply();
    }
}
