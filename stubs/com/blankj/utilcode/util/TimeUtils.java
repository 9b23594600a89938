// Stand-in for AndroidUtilCode's TimeUtils.
package com.blankj.utilcode.util;

import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** date2Millis(date) */
    public static long date2Millis(Date date) {
        return date.getTime();
    }
}
