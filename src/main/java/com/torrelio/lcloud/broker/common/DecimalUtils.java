/*
 * Money arithmetic on decimal strings with BigDecimal, so values stay exact until they are shown.
 * The String overloads parse both operands, compute, and format through the shared formatter with
 * two fraction digits. The BigDecimal overloads return the raw result, except divide, which rounds
 * to two places half-up in both forms. addThousandsSeparators works on text only.
 */
package com.torrelio.lcloud.broker.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtils {

    /**
     * Shared by every String-returning method, so changing its pattern changes all their output;
     * DecimalFormat rounds half-even by default, so 1.005 shows as 1.00 and 1.015 as 1.02.
     */
    public static DecimalFormat formatter = new DecimalFormat("##0.00");

    public static String formatMoney(String decimal) {
        // Null or empty input is shown as zero; any other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (decimal == null || decimal.isEmpty()) {
            decimal = "0.00";
        }
        BigDecimal money = new BigDecimal(decimal);
        return formatter.format(money);
    }

    /**
     * 加
     */
    public static String add(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return formatter.format(b1.add(b2));
    }

    public static BigDecimal add(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.add(bigDecimal2);
    }

    /**
     * 减
     */
    public static String subtract(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return formatter.format(b1.subtract(b2));
    }

    public static BigDecimal subtract(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.subtract(bigDecimal2);
    }

    /**
     * 乘
     */
    public static String multiply(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return formatter.format(b1.multiply(b2));
    }

    public static BigDecimal multiply(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.multiply(bigDecimal2);
    }

    /**
     * 除
     */
    public static String divide(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // Rounds to two places before formatting, so 10 / 3 gives 3.33; a zero divisor throws
        // ArithmeticException.
        return formatter.format(b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP));
    }

    public static BigDecimal divide(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static boolean isGreaterOrEqual(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // compareTo ignores scale, so 2.0 and 2.00 count as equal.
        return b1.compareTo(b2) >= 0;
    }

    public static boolean isGreaterOrEqual(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.compareTo(bigDecimal2) >= 0;
    }

    /**
     * 相乘后截取字符串
     */
    public static String multiplyTrimmed(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        String result = formatter.format(b1.multiply(b2));
        // The formatted value always ends in a separator and two digits, so cutting three
        // characters keeps the integer part: 2.5 times 3 is 7.50, returned as 7.
        return formatter.format(b1.multiply(b2))
                .substring(0, result.length() - 3);
    }

    public static String addThousandsSeparators(String amount) {
        try {
            String endPart = "";
            // Only an amount with exactly one dot is split; its fraction is kept as it is and
            // reattached after grouping.
            if (amount.contains(".")) {
                String[] amountParts = amount.split("\\.");
                if (amountParts.length == 2) {
                    amount = amountParts[0];
                    endPart = "." + amountParts[1];
                }
            }
            String resultString = "";
            // Grouping the reversed digits in threes counts from the units place: 1234567.89
            // reverses to 7654321, groups as 765,432,1 and reverses back to 1,234,567.89.
            String reversed = new StringBuffer(amount).reverse().toString();
            for (int i = 0; i < reversed.length(); i++) {
                int start = i * 3;
                int end = start + 3;
                if (end > reversed.length()) {
                    resultString = resultString + reversed.substring(start, reversed.length());
                    break;
                }
                resultString = resultString + reversed.substring(start, end) + ",";
            }
            // When the digit count is a multiple of three, the loop leaves a trailing comma that
            // is removed here.
            if (resultString.endsWith(",")) {
                resultString = resultString.substring(0, resultString.length() - 1);
            }
            resultString = new StringBuffer(resultString).reverse().toString();
            return resultString + endPart;
        } catch (Exception ex) {
            // Reached only with null input, which is returned as null.
            return amount;
        }
    }
}
