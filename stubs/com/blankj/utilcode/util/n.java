// Stand-in for AndroidUtilCode's DeviceUtils (obfuscated name), from android.os.Build.
package com.blankj.utilcode.util;

import android.os.Build;

public final class n {

    private n() {
    }

    /** getManufacturer() */
    public static String g() {
        return Build.MANUFACTURER;
    }

    /** getModel() */
    public static String h() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
