package com.zennolin.mcas.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * How ImageLoader loads images (e.g. with Glide); set by the app with ImageLoader.setLoadImgStrategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@NonNull Context ctx, @NonNull T config);

    void clear(@NonNull Context ctx, @NonNull T config);
}
