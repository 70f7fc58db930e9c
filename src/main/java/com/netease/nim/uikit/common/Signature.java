/*
 * Computes an HMAC-SHA1 of the data with the secret key, encoding both as UTF-8 bytes, and returns
 * the MAC as Base64 text. If the algorithm is missing or the key is rejected, it returns a fixed
 * message instead of throwing.
 */
package com.netease.nim.uikit.common;

import com.blankj.utilcode.util.EncodeUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signature {

    public static String signWithHmacSha1(String secretKey, String data) {
        String digest;
        try {
            // 密钥规范，密钥使用UTF-8编码
            SecretKeySpec signingKey = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
            // 构建mac对象
            Mac mac = Mac.getInstance("HmacSHA1");
            // 用key初始化
            mac.init(signingKey);
            // 签名，内容使用UTF-8编码
            digest = EncodeUtils.base64Encode2String(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
            return digest;
        } catch (NoSuchAlgorithmException e) {
            // These error texts come back through the same String result as a digest. A null key
            // or null data still throws NullPointerException, because that case is not caught.
            return "algorithm not available";
        } catch (InvalidKeyException e) {
            return "Invalid key provided";
        }
    }
}
