/*
 * Image loader for the nine-grid view that hands display to Glide and offers no cached bitmaps of
 * its own.
 */
package com.fenlara.goweb3.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.ninegrid.NineGridView;

public class NineGridImageLoader implements NineGridView.ImageLoader {

    /**
     * The color placeholder shows until loading finishes. ALL caches both the source data and the
     * center-cropped result on disk.
     */
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        //这里以Glide为例
        Glide.with(context).load(url)
                .placeholder(R.color.color_eeeeee)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // Returns null for every url.
        return null;
    }
}
