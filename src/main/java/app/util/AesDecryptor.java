/*
 * Decrypts a Base64 string with AES/CBC/PKCS5Padding using the key from MasterKeyProvider, and
 * returns the plaintext as UTF-8. Any failure is caught and returned as an empty string, so
 * callers can't tell a failure from an empty plaintext.
 */
package app.util;

import android.os.Build;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {

    public static String decrypt(String encryptedBase64) {
        try {
            // A null key makes key.getBytes throw below, which ends in the empty-string return.
            String key = MasterKeyProvider.getMasterKey(); // 获取主密钥
            byte[] encrypted;
            // java.util.Base64 exists only from API 26, so older releases fall back to Android's
            // own Base64.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                encrypted = java.util.Base64.getDecoder().decode(encryptedBase64);
            } else {
                encrypted = android.util.Base64.decode(encryptedBase64, android.util.Base64.NO_WRAP);
            }

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            byte[] raw = keySpec.getEncoded();

            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // the key bytes also serve as the IV
            IvParameterSpec iv = new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));

            // init throws unless the key's UTF-8 bytes are exactly 16 long, because CBC needs a
            // 16-byte IV and AES accepts only 16, 24 or 32 byte keys.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(encrypted);

            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
