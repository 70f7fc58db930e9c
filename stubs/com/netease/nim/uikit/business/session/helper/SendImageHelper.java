// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.helper;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns what the image picker returned into files: file URIs are used as they are, content URIs
 * are copied into the kit's cache folder. Each file goes to the callback.
 */
public class SendImageHelper {

    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }

    public static void sendImageAfterSelfImagePicker(Context context, Intent data, Callback callback) {
        if (data == null || callback == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File file = toFile(context, uri);
            if (file != null) {
                // This stub always passes isOrig as false and hands each file over as picked, on
                // the calling thread. The kit's own helper reads its picker's result list and
                // original flag, and compresses non-original images before the callback.
                callback.sendImage(file, false);
            }
        }
    }

    private static File toFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        File dir = cacheDir(context);
        String name = uri.getLastPathSegment();
        File out = new File(dir, "picked_" + System.currentTimeMillis() + "_"
                + (TextUtils.isEmpty(name) ? "image" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static File cacheDir(Context context) {
        String dir = NimUIKit.getOptions() != null ? NimUIKit.getOptions().appCacheDir : null;
        File file = TextUtils.isEmpty(dir) ? new File(context.getCacheDir(), "image") : new File(dir, "image");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
