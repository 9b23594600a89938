// Stand-in for AndroidUtilCode's TimeUtils (obfuscated name).
package com.blankj.utilcode.util;

import java.util.Date;

public final class aq {

    private aq() {
    }

    /** date2Millis(date) */
    public static long b(Date date) {
        return date.getTime();
    }
}
