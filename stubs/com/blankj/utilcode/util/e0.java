// Stand-in for AndroidUtilCode's RegexUtils under its second obfuscated name (same patterns as af).
package com.blankj.utilcode.util;

public final class e0 {

    private e0() {
    }

    /** isMobileExact */
    public static boolean g(CharSequence input) {
        return af.matches(af.MOBILE_EXACT, input);
    }

    /** isTel */
    public static boolean i(CharSequence input) {
        return af.matches(af.TEL, input);
    }
}
