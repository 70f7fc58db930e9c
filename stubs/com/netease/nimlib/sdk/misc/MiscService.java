// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** Log packing and cache cleaning. */
public class MiscService {

    /** Zips the SDK log folder and answers the zip's path. */
    public InvocationFuture<String> zipLogs() {
        return FutureImpl.call(() -> ClientCore.get().zipLogs());
    }

    /**
     * Deletes the files of the given cache folders last modified in [startTime, endTime]; 0 for
     * both means all of them.
     */
    public InvocationFuture<Void> clearDirCache(List<DirCacheFileType> types, long startTime, long endTime) {
        return FutureImpl.call(() -> {
            for (DirCacheFileType type : types) {
                deleteIn(ClientCore.get().cacheDir(type.name().toLowerCase(Locale.ROOT)), startTime, endTime);
            }
            return null;
        });
    }

    private static void deleteIn(File dir, long start, long end) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteIn(f, start, end);
            } else if ((start == 0 && end == 0) || (f.lastModified() >= start && f.lastModified() <= end)) {
                f.delete();
            }
        }
    }
}
