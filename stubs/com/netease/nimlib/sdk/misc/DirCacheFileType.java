// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.misc;

/** The SDK's cache folders, under the app's cache dir in nim/<name in lower case>. */
public enum DirCacheFileType {
    AUDIO,
    THUMB,
    IMAGE
}
