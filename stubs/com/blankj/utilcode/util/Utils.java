// Stand-in for AndroidUtilCode's Utils: holds the application context the other utilcode stand-ins use.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    /**
     * Null before init in this stub, whereas AndroidUtilCode's getApp throws instead.
     */
    public static Application getApp() {
        return app;
    }
}
