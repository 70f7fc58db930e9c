/*
 * Forwards each loadImage and clear call, with its config, to the one strategy last passed to
 * setLoadImgStrategy; a later call replaces it. Calling either method before a strategy is set
 * throws IllegalStateException from requireStrategy.
 */
package com.zennolin.mcas.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide image loader; the loading itself is done by the strategy the app sets.
 */
@Singleton
public final class ImageLoader {
    @Nullable
    private BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader() {
    }

    /**
     * Because the strategy is held as a raw type, the compiler does not check that T matches the
     * config type the strategy was declared for.
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@NonNull Context context, @NonNull T config) {
        requireStrategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(@NonNull Context context, @NonNull T config) {
        // Goes through the same strategy check as loadImage, so clearing before setup also throws.
        requireStrategy().clear(context, config);
    }

    public void setLoadImgStrategy(@NonNull BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @Nullable
    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

    private BaseImageLoaderStrategy requireStrategy() {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set a BaseImageLoaderStrategy with ImageLoader.setLoadImgStrategy first");
        }
        return mStrategy;
    }
}
