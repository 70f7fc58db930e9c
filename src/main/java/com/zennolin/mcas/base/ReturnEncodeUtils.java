/*
 * Applies AES in ECB mode with PKCS5 padding to strings, using the key string's own bytes as the
 * AES key and Base64 from EncodeUtils. getEncodeParams and getDecodeParams return null for null
 * input and catch the listed crypto exceptions, so a failure returns the result of an empty byte
 * array. encrypt lets every exception reach its caller. getDecodeParams takes the source first and
 * the key second, which is the reverse of the encode methods.
 */
package com.zennolin.mcas.base;

import com.blankj.utilcode.util.EncodeUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class ReturnEncodeUtils {
    public static final String DECODE_API_KEY = "PLACEHOLDER_KEY_";
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";


    public static String getEncodeParams(String apiKey, String src) {
        if (src == null) {
            return null;
        }
        // The key's UTF-8 bytes are used directly, so they must number 16, 24 or 32; any other
        // length throws InvalidKeyException, which is caught below.
        SecretKeySpec sKeySpec = new SecretKeySpec(apiKey.getBytes(StandardCharsets.UTF_8), ALGORITHM);
        // Starting empty means a caught failure returns Base64 of zero bytes.
        byte[] encrypted = new byte[0];
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] dataBytes = src.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
            // PKCS5 pads to whole 16-byte blocks: 5 bytes of input give 16 bytes, 24 Base64
            // characters; 16 bytes of input give 32 bytes, 44 characters.
            encrypted = cipher.doFinal(dataBytes);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
        }
        return EncodeUtils.base64Encode2String(encrypted);
    }


    /**
     * Same cipher as getEncodeParams, but a null plainText or a bad key throws instead of being
     * absorbed.
     */
    public static String encrypt(String apiKey, String plainText) throws Exception {
        // 创建密钥
        SecretKeySpec secretKey = new SecretKeySpec(apiKey.getBytes(StandardCharsets.UTF_8), ALGORITHM);
        // 创建 Cipher 实例
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 初始化为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // 加密
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // 返回 Base64 编码的字符串
        return EncodeUtils.base64Encode2String(encryptedBytes);
    }

    public static String getDecodeParams(String sSrc, String apiKey) {
        if (sSrc == null) {
            return null;
        }
        byte[] encrypted1 = EncodeUtils.base64Decode(sSrc);
        // getBytes() here uses the platform default charset rather than UTF-8, which gives the
        // same bytes for ASCII keys.
        SecretKeySpec skeySpec = new SecretKeySpec(apiKey.getBytes(), ALGORITHM);
        // 密钥材料
        Cipher cipher = null;// 调用 Cipher 工厂方法，获取对象
        // If decryption fails, for example from a wrong key or bad padding, this empty array makes
        // the method return an empty string.
        byte[] original = new byte[0];
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);// 调用初始化方法，并指定类型
            original = cipher.doFinal(encrypted1);// 完成操作
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
        }
        return new String(original, StandardCharsets.UTF_8);// 转换为 String 并返回
    }
}
