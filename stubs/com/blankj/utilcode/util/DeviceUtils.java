// Stand-in for AndroidUtilCode's DeviceUtils, from android.os.Build.
package com.blankj.utilcode.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** getManufacturer() */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** getModel() */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
