// Stand-in for AndroidUtilCode's RegexUtils: mobile, telephone and e-mail checks.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** Chinese mobile number: 11 digits, 1 then 3-9 */
    static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** landline: area code 0xx or 0xxx, optional separator, 7 or 8 digits */
    static final String TEL = "^0\\d{2,3}[- ]?\\d{7,8}$";
    static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$";

    private RegexUtils() {
    }

    /** isMobileExact */
    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    /** isTel */
    public static boolean isTel(CharSequence input) {
        return matches(TEL, input);
    }

    /** isEmail */
    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
