// Stand-in for AndroidUtilCode's GsonUtils, on Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** fromJson(json, type) */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** toJson(object) */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
