// Stand-in for AndroidUtilCode's GsonUtils (obfuscated name), on Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class t {

    private static final Gson GSON = new Gson();

    private t() {
    }

    /** fromJson(json, type) */
    public static <T> T a(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** toJson(object) */
    public static String a(Object object) {
        return GSON.toJson(object);
    }
}
