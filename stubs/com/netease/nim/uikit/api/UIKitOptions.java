// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Whether the chat screen sends and shows read receipts. */
    public boolean shouldHandleReceipt = true;
    /** Folder for the kit's cached files (picked images are copied here). */
    public String appCacheDir;
}
