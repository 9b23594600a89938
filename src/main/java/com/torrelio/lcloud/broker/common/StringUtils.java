package com.torrelio.lcloud.broker.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String checks, and the comma-separated form in which the filters keep several selected values.
 */
public class StringUtils {
    private static final String SEPARATOR = ",";

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /**
     * True also for text of spaces only.
     */
    public static boolean isBlank(CharSequence s) {
        // trim also drops tabs, newlines and other control characters.
        return s == null || s.toString().trim().length() == 0;
    }

    /**
     * ["a", "b"] gives "a,b"; null or an empty list gives "".
     */
    public static String join(List<String> values) {
        if (values == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            // A null value is appended as "null", and a value holding a comma comes back split in
            // two.
            sb.append(value);
        }
        return sb.toString();
    }

    public static String listToString(List<String> values) {
        return join(values);
    }

    /**
     * The reverse of join: "a,b" gives ["a", "b"]; null or "" gives an empty list.
     */
    public static List<String> split(String joined) {
        if (isEmpty(joined)) {
            return new ArrayList<>();
        }
        // String.split drops trailing empty parts: "a,," gives ["a"], but ",a" gives ["", "a"];
        // the copy makes the list modifiable.
        return new ArrayList<>(Arrays.asList(joined.split(SEPARATOR)));
    }
}
