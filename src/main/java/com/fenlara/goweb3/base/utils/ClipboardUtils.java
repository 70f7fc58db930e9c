package com.fenlara.goweb3.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Copies text to, and reads text from, the system clipboard of the app's context.
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Puts text on the clipboard as plain text labelled with the app's package name. A null text
     * is copied as an empty one.
     */
    public static void copyText(CharSequence text) {
        ClipboardManager manager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text == null ? "" : text));
    }

    /**
     * The clipboard's first item as text, or "" when the clipboard is empty; never null.
     */
    public static CharSequence getText() {
        ClipboardManager manager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
        return text == null ? "" : text;
    }
}
