// Stand-in of the app's backend (a server that cannot be had): its Qiniu-style storage host.
package com.fenlara.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The storage host that tools/app/qiniu2's token names, on the backend's own port, in the form
 * com.fenlara.goweb3.util.QiNiuUtil speaks: the token is "accessKey:sign:putPolicy" (putPolicy the
 * URL-safe Base64 of {"scope", "deadline", "upHost"}, sign the URL-safe Base64 HMAC-SHA1 of putPolicy
 * with this host's secret); an upload is a multipart POST of token, key and file to upHost
 * (/qiniu/upload), answered {"key", "hash", "url"} or, refused, {"error"} with a non-2xx status. The
 * file is then served at url (/files/&lt;key&gt;).
 */
final class UploadHost {
    static final String UPLOAD = "/qiniu/upload";
    static final String FILES = "/files/";
    static final String BUCKET = "goweb3";
    private static final String ACCESS_KEY = "backend";
    private static final long TOKEN_LIFE_S = 3600;
    /**
     * The secret is drawn anew each time the class loads and is never stored, so tokens signed
     * before a restart fail the signature check in checkToken; a Qiniu account's secret key stays
     * the same across uploads.
     */
    private static final byte[] SECRET = new byte[20];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private final Store store;
    private final String baseUrl;

    UploadHost(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** A token for any key in the bucket, good for an hour, naming this server's upload URL. */
    static String token(String baseUrl) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_LIFE_S);
        policy.addProperty("upHost", baseUrl + UPLOAD.substring(1));
        String encoded = urlSafe(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, Part> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        if (parts == null) {
            refuse(ex, 400, "not a multipart form");
            return;
        }
        Part tokenPart = parts.get("token");
        String policyError = checkToken(tokenPart == null ? "" : tokenPart.text());
        JsonObject policy = policyError == null ? policy(tokenPart.text()) : null;
        if (policy == null) {
            refuse(ex, 401, policyError == null ? "bad token" : policyError);
            return;
        }
        Part file = parts.get("file");
        if (file == null) {
            refuse(ex, 400, "file is missing");
            return;
        }
        // This hash is the URL-safe Base64 of the file's plain SHA-1, which Qiniu's etag is not:
        // for small files Qiniu puts a marker byte in front of the SHA-1, and for large files it
        // hashes the SHA-1s of 4 MB blocks. So hashes and hash-derived keys from this host won't
        // equal Qiniu's for the same file.
        String hash = urlSafe(sha1(file.content));
        String scope = policy.get("scope").getAsString();
        Part keyPart = parts.get("key");
        String key = keyPart == null ? "" : keyPart.text();
        int colon = scope.indexOf(':');
        if (colon >= 0 && !scope.substring(colon + 1).equals(key)) {
            refuse(ex, 403, "key doesn't match with scope");
            return;
        }
        if (key.isEmpty()) {
            key = hash;
        }
        if (!store.putFile(key, file.content)) {
            refuse(ex, 614, "file exists");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        answer.addProperty("url", baseUrl + FILES.substring(1) + key);
        BackendServer.log("stored " + key + " (" + file.content.length + " bytes)");
        BackendServer.sendText(ex, 200, "application/json;charset=UTF-8", answer.toString());
    }

    void serve(HttpExchange ex, String key) throws IOException {
        byte[] content = store.file(key);
        if (content == null) {
            refuse(ex, 404, "no such file");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        BackendServer.sendBytes(ex, 200, type == null ? "application/octet-stream" : type, content);
    }

    private static void refuse(HttpExchange ex, int status, String error) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        BackendServer.log("upload refused: " + status + " " + error);
        BackendServer.sendText(ex, status, "application/json;charset=UTF-8", answer.toString());
    }

    /** Null when the token is one of this host's and still valid, else why not. */
    private static String checkToken(String token) {
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(ACCESS_KEY)) {
            return "bad token";
        }
        if (!MessageDigest.isEqual(t[1].getBytes(StandardCharsets.UTF_8), sign(t[2]).getBytes(StandardCharsets.UTF_8))) {
            return "bad token";
        }
        JsonObject policy = policy(token);
        if (policy == null || !policy.has("scope") || !policy.has("deadline")) {
            return "bad token";
        }
        String scope = policy.get("scope").getAsString();
        if (!scope.equals(BUCKET) && !scope.startsWith(BUCKET + ":")) {
            return "no such bucket";
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        return null;
    }

    private static JsonObject policy(String token) {
        try {
            String json = new String(Base64.getUrlDecoder().decode(token.split(":")[2]), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return urlSafe(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlSafe(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    // ---------------------------------------------------------------- multipart/form-data

    private static final class Part {
        final byte[] content;

        Part(byte[] content) {
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8).trim();
        }
    }

    /** The form's parts by name, or null when the body is not multipart/form-data. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            return null;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            return null;
        }
        pos += delimiter.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) {
                return null;
            }
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + headerEnd.length;
            int end = indexOf(body, nextDelimiter, start);
            if (end < 0) {
                return null;
            }
            String name = dispositionName(headers);
            if (name != null) {
                parts.put(name, new Part(Arrays.copyOfRange(body, start, end)));
            }
            pos = end + nextDelimiter.length;
        }
        return parts;
    }

    private static String dispositionName(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                for (String param : line.split(";")) {
                    String p = param.trim();
                    if (p.startsWith("name=")) {
                        return p.substring("name=".length()).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
