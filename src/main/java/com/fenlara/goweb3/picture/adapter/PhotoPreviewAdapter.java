/*
 * Builds one page per position: it inflates the item layout, hides iv_small, loads that
 * PhotoInfo's URL into the PhotoView with Glide, and passes the PhotoView's tap and drag events on
 * to the callback. The inflated page itself is the key object that instantiateItem returns, so
 * isViewFromObject compares by identity and destroyItem removes that object as a view. The adapter
 * keeps the caller's list rather than a copy.
 */
package com.fenlara.goweb3.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.PhotoInfo;
import com.fenlara.goweb3.base.widget.photoView.PhotoView;

import java.util.List;

/**
 * Pages of a picture preview, one zoomable picture (layout item_preview_img) per PhotoInfo. A tap
 * on a picture, and a vertical drag of an unzoomed one, are passed to the PhotoCallback.
 */
public class PhotoPreviewAdapter extends PagerAdapter {

    public interface PhotoCallback {
        /** The picture was tapped. */
        void onPhotoClick();

        /** An unzoomed picture is being dragged, offsetX/offsetY px from where the drag began. */
        void onDrag(float offsetX, float offsetY);

        /** The drag ended. */
        void onDragFinish();
    }

    private final Context context;
    private final List<PhotoInfo> photos;
    private final PhotoCallback callback;

    public PhotoPreviewAdapter(Context context, List<PhotoInfo> photos, PhotoCallback callback) {
        this.context = context;
        this.photos = photos;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the page is added to the container explicitly below.
        View page = LayoutInflater.from(context).inflate(R.layout.item_preview_img, container, false);
        PhotoView photoView = page.findViewById(R.id.iv_pic);
        ImageView small = page.findViewById(R.id.iv_small);
        // The layout may have no iv_small, so it is hidden only when found.
        if (small != null) {
            small.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(photos.get(position).getUrl())
                .into(photoView);
        // With no callback, no tap or drag listener is set, and taps and drags on the picture are
        // not reported.
        if (callback != null) {
            photoView.setOnViewTapListener((view, x, y) -> callback.onPhotoClick());
            photoView.setOnPhotoDragListener(new PhotoView.OnPhotoDragListener() {
                @Override
                public void onDrag(float offsetX, float offsetY) {
                    callback.onDrag(offsetX, offsetY);
                }

                @Override
                public void onDragFinish() {
                    callback.onDragFinish();
                }
            });
        }
        // ViewPager expects instantiateItem to add the page to the container itself.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
