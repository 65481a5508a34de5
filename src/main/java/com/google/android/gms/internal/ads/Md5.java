/*
 * Hashes a string to lowercase hex; null text throws NullPointerException before any hashing.
 */
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public final class Md5 {

    /**
     * The MD5 of text's UTF-8 bytes as 32 lowercase hex characters.
     */
    public static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The masks undo sign extension: byte 0xAB is -85, which shifts to -6 and masks to
                // 10, then masks to 11 on its own, printing "ab"; 16 bytes give 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
