package com.fenlara.goweb3.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlara.goweb3.util.QiNiuUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Blocking picture helpers for upload chains that run on a background thread: shrink a picture,
 * then upload it to Qiniu.
 */
public class MyUtils {

    /** The longer side of a compressed picture is at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private MyUtils() {
    }

    /**
     * A JPEG copy of the picture, its longer side at most 1280 px, in the app's cache directory.
     * A file that cannot be read as a picture is returned as it is.
     */
    public static File compressImage(File file, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                return file;
            }
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * The HTTP client for qiniuUploadImage, with timeouts suited to uploads.
     */
    public static OkHttpClient bulidQiuniuUploadManager() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uploads the picture at path with the upload token and returns the key Qiniu stored it under.
     * Blocks; throws IOException when the upload fails.
     */
    public static String qiniuUploadImage(OkHttpClient uploadManager, String path, String token) throws IOException {
        return QiNiuUtil.uploadSync(uploadManager, path, token);
    }
}
