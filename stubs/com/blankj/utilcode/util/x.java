// Stand-in for AndroidUtilCode's LogUtils under its obfuscated name in most files.
package com.blankj.utilcode.util;

import android.util.Log;

public final class x {

    private x() {
    }

    /** e(contents...) */
    public static void e(Object... contents) {
        Log.e(LogUtils.TAG, LogUtils.join(contents));
    }

    /** d(contents...) */
    public static void c(Object... contents) {
        Log.d(LogUtils.TAG, LogUtils.join(contents));
    }
}
