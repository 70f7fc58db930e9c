/*
 * start puts the string list and the start index into the Intent. onCreate wraps each string in a
 * PhotoInfo, clamps the index, and gives the list to a PhotoPreviewAdapter with this activity as
 * its PhotoCallback. The pager field links onCreate to the callbacks: onDrag moves and fades it,
 * and onDragFinish either closes the activity or animates the pager back. The counter text follows
 * onPageSelected.
 */
package com.fenlara.goweb3.picture.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.PhotoInfo;
import com.fenlara.goweb3.picture.adapter.PhotoPreviewAdapter;

import java.util.ArrayList;

/**
 * Full-screen viewer of a list of pictures (URLs or paths), opened at one of them: swipe between
 * them, pinch to zoom, tap a picture or the close button to leave. tv_name shows "n/total".
 */
public class WatchPictureActivity extends AppCompatActivity implements PhotoPreviewAdapter.PhotoCallback {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";

    /**
     * Set in onCreate before any callback can arrive; only its translation, alpha and height are
     * used afterwards.
     */
    private View pager;

    public static void start(Context context, ArrayList<String> images, int position) {
        Intent starter = new Intent(context, WatchPictureActivity.class);
        starter.putStringArrayListExtra(EXTRA_IMAGES, images);
        starter.putExtra(EXTRA_POSITION, position);
        // A context that is not an Activity, such as the Application, has no task of its own, so
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_image_watcher);
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // A missing extra becomes an empty list, which gives a pager with no pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (String image : images) {
            photos.add(new PhotoInfo(image));
        }
        // Clamps the index into the list: 7 with 5 pictures becomes 4, a negative index becomes 0,
        // and an empty list gives min(x, −1) = −1, which max raises to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), photos.size() - 1));

        ViewPager viewPager = findViewById(R.id.vp_pager);
        pager = viewPager;
        TextView indexText = findViewById(R.id.tv_name);
        TextView contentText = findViewById(R.id.tv_content);
        ImageView close = findViewById(R.id.iv_close);
        if (contentText != null) {
            contentText.setVisibility(View.GONE);
        }
        if (close != null) {
            close.setOnClickListener(v -> finish());
        }
        viewPager.setAdapter(new PhotoPreviewAdapter(this, photos, this));
        final int total = photos.size();
        if (indexText != null) {
            // The counter is 1-based: start index 4 of 5 shows "5/5", and an empty list shows
            // nothing.
            indexText.setText(total == 0 ? "" : (position + 1) + "/" + total);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int selected) {
                    // selected is 0-based, so the first page shows "1/total".
                    indexText.setText((selected + 1) + "/" + total);
                }
            });
        }
        // Called after the adapter is set so the page exists; false opens directly on it without a
        // swipe animation.
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onPhotoClick() {
        finish();
    }

    /** Pulling a picture down moves the pager with it and fades it out. */
    @Override
    public void onDrag(float offsetX, float offsetY) {
        // Upward drags count as zero, so only a downward pull moves the pager.
        float pulled = Math.max(0f, offsetY);
        pager.setTranslationY(pulled);
        // Fades in proportion to the pull but never below 0.3. With a 2000 px pager, a 700 px pull
        // gives 0.65 and a 1600 px pull gives 0.3. Math.max avoids dividing by zero before layout.
        pager.setAlpha(Math.max(0.3f, 1f - pulled / Math.max(1, pager.getHeight())));
    }

    /** A pull of more than a fifth of the screen closes the viewer; a shorter one springs back. */
    @Override
    public void onDragFinish() {
        // Compares against a fifth of the pager's height: with 2000 px the pull must be over 400
        // px.
        if (pager.getTranslationY() > pager.getHeight() / 5f) {
            finish();
        } else {
            // Returns the pager to rest, with no offset and full opacity, over 150 ms.
            pager.animate().translationY(0).alpha(1f).setDuration(150).start();
        }
    }
}
