package com.fenlara.goweb3.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures to the phone's gallery, and drawables ready for setCompoundDrawables.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Saves bitmap as a JPEG named name (the current time in ms when name is empty) in the
     * gallery's Pictures folder. Returns whether the picture was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String name, Context context) {
        if (bitmap == null || context == null) {
            return false;
        }
        String fileName = (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return true;
                }
            } catch (IOException e) {
                // The unwritten entry is removed below.
            }
            resolver.delete(uri, null, null);
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Lets the gallery index the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * Saves bitmap to the gallery under the current time in ms. Returns whether it was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        return saveBitmap(bitmap, "", context);
    }

    /**
     * The drawable with its bounds set to its intrinsic size, as setCompoundDrawables needs; null
     * when the resource cannot be loaded.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
