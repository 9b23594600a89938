// Stand-in for AndroidUtilCode's LogUtils: android.util.Log with the contents joined into one message.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    /**
     * Every message goes under this one fixed tag, while the library by default tags each message
     * with the calling class.
     */
    static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o));
        }
        return sb.toString();
    }
}
