package com.fenlara.goweb3.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in OFB mode (no padding, since OFB is a stream mode), with the key and IV given as text
 * whose UTF-8 bytes are used as they are (16 bytes for AES-128).
 */
public class AesUtils {

    private static final String TRANSFORMATION = "AES/OFB/NoPadding";

    private AesUtils() {
    }

    /**
     * Decrypts Base64 cipher text to UTF-8 text. Text that is not valid Base64, or a key or IV of
     * the wrong length, gives "".
     */
    public static String ofbDecrypt(String cipherText, String key, String iv) {
        if (cipherText == null || key == null || iv == null) {
            return "";
        }
        try {
            byte[] data = Base64.decode(cipherText.trim(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return "";
        }
    }
}
