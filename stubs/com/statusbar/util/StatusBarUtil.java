// Stand-in for StatusBarUtil under the package its one caller imports (same as com.b.a.c_2).
package com.statusbar.util;

import android.app.Activity;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        com.b.a.c_2.a(activity, color);
    }
}
