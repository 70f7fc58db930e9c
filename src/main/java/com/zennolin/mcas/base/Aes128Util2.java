/*
 * Encrypts and decrypts strings with AES-128 in GCM mode, using a key passed as standard Base64.
 * generateKey makes a random 16-byte key. encrypt prepends a fresh 12-byte IV to the ciphertext
 * and tag and emits URL-safe Base64 without padding. decrypt splits that layout back apart, so
 * output from encrypt can only be read by decrypt with the same key.
 */
package com.zennolin.mcas.base;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes128Util2 {
    /**
     * In GCM, doFinal appends the tag to the ciphertext on encrypt and checks it on decrypt, so no
     * separate tag field is stored.
     */
    private static final String ALGORITHM = "AES/GCM/NoPadding";  // 使用 GCM 模式，支持认证
    private static final int KEY_LENGTH = 16;  // AES-128 密钥长度：16 字节（128 位）
    private static final int IV_LENGTH = 12;   // GCM 推荐 IV 长度：12 字节
    /**
     * The length is in bits, so 16 bytes. For example, "abc" gives 3 + 16 = 19 bytes, and with the
     * IV that is 31 bytes, which encodes to 42 characters.
     */
    private static final int TAG_LENGTH = 128; // GCM 认证标签长度

    /**
     * 生成16字节（128位）的密钥，并返回Base64编码的字符串
     */
    public static String generateKey() {
        byte[] key = new byte[KEY_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }



    /**
     * 使用密钥加密字符串
     */
    public static String encrypt(String plaintext, String base64Key) throws Exception {
        // 生成随机的 IV (12 字节)
        byte[] iv = new byte[IV_LENGTH];
        SecureRandom random = new SecureRandom();
        // A new random IV on each call makes repeated plaintexts encrypt differently; GCM must not
        // reuse an IV under one key.
        random.nextBytes(iv);

        // 解码Base64密钥
        byte[] keyBytes = Base64.getDecoder().decode(base64Key);
        // The key uses the standard Base64 alphabet, unlike the data, and must decode to exactly
        // 16 bytes.
        if (keyBytes.length != KEY_LENGTH) {
            throw new IllegalArgumentException("密钥必须为16字节（128位）");
        }
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

        // 初始化 Cipher (GCM 模式)
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(TAG_LENGTH, iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpec);

        // 加密数据
        byte[] encrypted = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));

        // 将 IV 和加密数据组合（IV + 加密数据 + 认证标签）
        byte[] combined = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);

        // 使用 URL 安全的 Base64 编码（无填充）
        return  Base64.getUrlEncoder().withoutPadding().encodeToString(combined);
    }

    /**
     * 使用密钥解密字符串
     */
    public static String decrypt(String encryptedData, String base64Key) throws Exception {
        // 解码Base64密钥
        byte[] keyBytes = Base64.getDecoder().decode(base64Key);
        if (keyBytes.length != KEY_LENGTH) {
            throw new IllegalArgumentException("密钥必须为16字节（128位）");
        }
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

        // 解码组合数据（IV + 加密数据 + 认证标签）
        byte[] combined = Base64.getUrlDecoder().decode(encryptedData);
        // Data of 12 to 27 bytes passes this check but has no full tag, so it fails in doFinal.
        if (combined.length < IV_LENGTH) {
            throw new IllegalArgumentException("无效的加密数据");
        }

        // 提取 IV 和加密数据
        byte[] iv = new byte[IV_LENGTH];
        System.arraycopy(combined, 0, iv, 0, IV_LENGTH);
        byte[] encrypted = new byte[combined.length - IV_LENGTH];
        System.arraycopy(combined, IV_LENGTH, encrypted, 0, encrypted.length);

        // 初始化 Cipher (GCM 模式)
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(TAG_LENGTH, iv);
        cipher.init(Cipher.DECRYPT_MODE, key, gcmSpec);

        // 解密数据
        byte[] decrypted = cipher.doFinal(encrypted);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
