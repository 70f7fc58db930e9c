/*
 * Loads pictures for the picture selector's one-picture previews, album covers and grid cells
 * through Glide, from a single lazily built instance. Each load method first asks canLoad, so no
 * request starts for a null context or for an activity that is finishing or destroyed. The
 * long-picture preview loads a bitmap and then chooses, once the bitmap is ready, which of its two
 * views shows it, telling the optional callback when loading starts and ends.
 */
package com.fenlara.goweb3.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenlara.goweb3.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, done with Glide. One shared instance.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Volatile so that a thread passing the unlocked null check also sees a fully built object,
     * which double-checked locking needs.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first to get the lock builds the instance.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Glide refuses to load for an activity that is already gone.
     */
    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any other context, such as the application's, may load as long as it is not null.
        return context != null;
    }

    /**
     * Preview of one picture.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture that may be a long one: a long picture goes to the subsampling view
     * (which pans and zooms it), any other to imageView. callback hears when loading starts and
     * ends.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!canLoad(context)) {
            return;
        }
        // asBitmap makes setResource receive a Bitmap, whose width and height decide between the
        // long and the plain view.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Loading is reported as over before the null check, so a null result does not
                // leave the loading indicator up.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // isLong is false when there is no longImageView, so the picture then goes to
                // imageView; this also keeps the longImageView calls below from running on null.
                boolean isLong = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                }
                // Exactly one of the two views stays visible, so a view reused from an earlier
                // long picture is hidden again.
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // Starts at the top of the picture.
                    longImageView.setImage(ImageSource.bitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * Cover of an album in the folder list: small and cropped.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // override asks Glide to decode the cover at 180 by 180 pixels instead of full size, which
        // keeps the folder list light.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Cell of the picture grid: cropped to the cell.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Grid cells are decoded at 200 by 200 pixels and cropped to fill the cell, with the
        // placeholder shown until then.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
