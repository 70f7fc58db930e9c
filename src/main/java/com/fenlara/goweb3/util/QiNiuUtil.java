package com.fenlara.goweb3.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads local files to Qiniu storage with the upload token the backend hands out
 * (tools/app/qiniu2), by Qiniu's form upload: a multipart POST of the fields token, key and file
 * to the storage host, which answers JSON with at least the stored key ({"key":…,"hash":…}) or
 * {"error":…} with a non-2xx status.
 * <p>
 * The token is Qiniu's "accessKey:sign:putPolicy", putPolicy being URL-safe Base64 of JSON. From
 * that JSON this class reads: "scope" ("bucket" or "bucket:key", the latter fixing the key),
 * "deadline" (Unix seconds; an expired token is not sent) and "upHost", the URL of the storage
 * host to post to (a token without one cannot be used).
 * <p>
 * A stored file's address is the answer's "url" when it has one, else the saved QINIU_URL prefix
 * followed by the key, else the key alone. All callbacks run on the main thread.
 */
public class QiNiuUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Random RANDOM = new Random();

    private QiNiuUtil() {
    }

    /**
     * Result of uploading several files: the address of each file, in the order given, or the
     * reason the first failing one failed (the rest are then not sent).
     */
    public interface QiNiuCallback {
        void onSuccess(List<String> picUrls);

        void onError(String msg);
    }

    /**
     * Result of uploading one file: the key it was stored under, or "" when it failed.
     */
    public interface QiNiuKeyCallback {
        void onComplete(String key);
    }

    /** Pictures for orders, feedback, recharges and group icons. */
    public static void upLoadImageToQiNiu(List<String> paths, String token, QiNiuCallback callback) {
        uploadAll(paths, token, "image", callback);
    }

    /** The user's avatar. */
    public static void upLoadIUserAvatarToQiNiu(List<String> paths, String token, QiNiuCallback callback) {
        uploadAll(paths, token, "avatar", callback);
    }

    /** QR codes of payment ways. */
    public static void upLoadPayWayQrcodeToQiNiu(List<String> paths, String token, QiNiuCallback callback) {
        uploadAll(paths, token, "payway", callback);
    }

    /** Payment certificates of orders. */
    public static void upLoadCertificateImage(List<String> paths, String token, QiNiuCallback callback) {
        uploadAll(paths, token, "certificate", callback);
    }

    /** A video for feedback; the callback gets its key. */
    public static void uploadVideo(String path, String token, QiNiuKeyCallback callback) {
        uploadOne(path, token, "video", callback);
    }

    /** The zipped IM log; the callback gets its key. */
    public static void uploadIMLogZip(String path, String token, QiNiuKeyCallback callback) {
        uploadOne(path, token, "imlog", callback);
    }

    private static void uploadAll(List<String> paths, String token, String prefix, QiNiuCallback callback) {
        final List<String> files = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        EXECUTOR.execute(() -> {
            List<String> urls = new ArrayList<>();
            try {
                for (String path : files) {
                    urls.add(upload(CLIENT, path, newKey(prefix, path), token).url);
                }
            } catch (IOException e) {
                String msg = e.getMessage();
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onError(msg);
                    }
                });
                return;
            }
            MAIN.post(() -> {
                if (callback != null) {
                    callback.onSuccess(urls);
                }
            });
        });
    }

    private static void uploadOne(String path, String token, String prefix, QiNiuKeyCallback callback) {
        EXECUTOR.execute(() -> {
            String key;
            try {
                key = upload(CLIENT, path, newKey(prefix, path), token).key;
            } catch (IOException e) {
                key = "";
            }
            final String result = key;
            MAIN.post(() -> {
                if (callback != null) {
                    callback.onComplete(result);
                }
            });
        });
    }

    /**
     * Uploads path synchronously with client and returns the key it was stored under. Throws
     * IOException when the file is missing, the token is unusable or the host refuses it.
     */
    public static String uploadSync(OkHttpClient client, String path, String token) throws IOException {
        return upload(client, path, newKey("image", path), token).key;
    }

    private static final class Stored {
        final String key;
        final String url;

        Stored(String key, String url) {
            this.key = key;
            this.url = url;
        }
    }

    private static Stored upload(OkHttpClient client, String path, String key, String token) throws IOException {
        if (TextUtils.isEmpty(token)) {
            throw new IOException("empty upload token");
        }
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            throw new IOException("no such file: " + path);
        }
        JSONObject policy = putPolicy(token);
        long deadline = policy.optLong("deadline", 0);
        if (deadline > 0 && deadline < System.currentTimeMillis() / 1000) {
            throw new IOException("upload token expired");
        }
        String scope = policy.optString("scope", "");
        int colon = scope.indexOf(':');
        if (colon >= 0 && colon < scope.length() - 1) {
            // The token only allows this one key.
            key = scope.substring(colon + 1);
        }
        String upHost = policy.optString("upHost", "");
        if (TextUtils.isEmpty(upHost)) {
            throw new IOException("upload token names no storage host");
        }
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request;
        try {
            request = new Request.Builder().url(upHost).post(body).build();
        } catch (IllegalArgumentException e) {
            throw new IOException("bad storage host: " + upHost);
        }
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            JSONObject answer;
            try {
                answer = new JSONObject(text);
            } catch (JSONException e) {
                throw new IOException("upload answer is not JSON (HTTP " + response.code() + ")");
            }
            if (!response.isSuccessful()) {
                throw new IOException(answer.optString("error", "HTTP " + response.code()));
            }
            String storedKey = answer.optString("key", key);
            String url = answer.optString("url", "");
            if (TextUtils.isEmpty(url)) {
                String prefix = SPUtils.getInstance().getString("QINIU_URL", "");
                url = prefix + storedKey;
            }
            return new Stored(storedKey, url);
        }
    }

    /**
     * The JSON put policy of a Qiniu token; an empty one when the token is not in that form.
     */
    private static JSONObject putPolicy(String token) {
        String[] parts = token.split(":");
        if (parts.length < 3) {
            return new JSONObject();
        }
        try {
            byte[] json = Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * prefix/yyyyMMddHHmmssSSS_nnnnnn plus the file's extension, e.g.
     * "image/20240101120000000_042117.jpg".
     */
    private static String newKey(String prefix, String path) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        String ext = "";
        if (path != null) {
            String name = new File(path).getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                ext = name.substring(dot);
            }
        }
        return prefix + "/" + time + "_" + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)) + ext;
    }
}
