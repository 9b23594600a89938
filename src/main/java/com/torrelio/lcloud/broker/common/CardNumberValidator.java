/*
 * Checks a card number with the Luhn checksum, doubling every second digit from the right and
 * requiring the digit total to be a multiple of ten.
 */
package com.torrelio.lcloud.broker.common;

public class CardNumberValidator {

  public static boolean isValidCardNumber(String number) {
        final int[] digits = new int[number.length()];
        for (int i = 0; i < number.length(); i++) {
            // A non-digit character throws NumberFormatException, and an empty string sums to 0
            // and passes.
            digits[i] = Integer.valueOf(String.valueOf(number.charAt(i)));
        }
        // 从卡号倒数第2位开始倒序遍历，隔位乘以2，乘积的各位数字相加
        for (int i = digits.length - 2; i >= 0; i -= 2) {
            digits[i] <<= 1;
            // Example: 7 doubled is 14, which becomes 1 + 4 = 5.
            digits[i] = digits[i] / 10 + (digits[i] % 10);
        }
        // 求和
        int sum = 0;
        for (int i = 0; i < digits.length; i++) {
            sum += digits[i];
        }
        // 和能被10整除则校验通过
        return sum % 10 == 0;
    }
}
