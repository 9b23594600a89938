package com.torrelio.lcloud.broker.mall.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The pay password is sent as its MD5 digest, like every password the app sends.
 */
public class PasswordEncryptor {

    /**
     * "123456" gives "e10adc3949ba59abbe56e057f20f883e" (lower-case hex).
     */
    public static String encrypt(String password) {
        try {
            // The digest is taken over the UTF-8 bytes of the password.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending. %02x pads, so the
                // result is always 32 hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
