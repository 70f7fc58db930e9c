/*
 * Keeps at most nine URLs, gives each one reused ImageView child, and places the children in a
 * grid of square cells whose column count depends on how many URLs there are. setImageUrls copies
 * the URLs, picks the column count, grows or shrinks the children to match, hands each child to
 * the static ImageLoader, and requests layout. onMeasure then sizes every child to one cell and
 * sets the view's height from the row count. onLayout places child i at row i / columns and column
 * i % columns. With no loader set, no picture is put on the children.
 */
package com.fenlara.goweb3.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine pictures in a grid: one picture alone, four as 2×2, others three to a row.
 * Pictures are loaded through the app-wide ImageLoader set once with setImageLoader (the
 * application does so at start).
 */
public class NineGridView extends ViewGroup {

    /**
     * Cap on the URLs kept and so on the number of children.
     */
    private static final int MAX_COUNT = 9;

    /**
     * How the grid gets its pictures.
     */
    public interface ImageLoader {
        /** Loads url into imageView. */
        void onDisplayImage(Context context, ImageView imageView, String url);

        /** A bitmap already cached for url, or null. */
        Bitmap getCacheImage(String url);
    }

    /**
     * Static, so one loader serves every grid in the process; it has to be set before setImageUrls
     * for any picture to load.
     */
    private static ImageLoader mImageLoader;

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    private final int gridSpacing;
    private final List<String> urls = new ArrayList<>();
    private int columns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3dp gap between cells, rounded to whole pixels: at density 2.75 it is 8.25, which
        // rounds to 8 px.
        gridSpacing = Math.round(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows these pictures (the first nine of them); an empty list hides the grid.
     */
    public void setImageUrls(List<String> imageUrls) {
        urls.clear();
        if (imageUrls != null) {
            // Copies only the first nine into the grid's own list, so a caller passing 12 URLs
            // gets 9 cells, and later changes to the caller's list do not reach the grid.
            urls.addAll(imageUrls.subList(0, Math.min(MAX_COUNT, imageUrls.size())));
        }
        setVisibility(urls.isEmpty() ? GONE : VISIBLE);
        // For example, 1 URL gives 1 column, 4 give 2 (a 2×2 block), and 2, 3 or 5 to 9 give 3.
        columns = urls.size() == 1 ? 1 : (urls.size() == 4 ? 2 : 3);
        // Removes extra children from the end, so the children that remain are reused rather than
        // rebuilt.
        while (getChildCount() > urls.size()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < urls.size()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, generateDefaultLayoutParams());
        }
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // The cache is checked first, so a cached picture appears at once without going
            // through onDisplayImage.
            Bitmap cached = mImageLoader == null ? null : mImageLoader.getCacheImage(urls.get(i));
            if (cached != null) {
                imageView.setImageBitmap(cached);
            } else if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, urls.get(i));
            }
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** The side of one cell for a grid width, with three-to-a-row cells even when fewer show. */
    private int cellSize(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Always divides by three, whatever the column count. With width 1080, no padding and an 8
        // px gap, (1080 − 16) / 3 = 354; a width too small for the gaps gives 0.
        return Math.max(0, (available - gridSpacing * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        if (urls.size() == 1) {
            // A lone picture spans two cells plus the gap between them: 354 × 2 + 8 = 716 px.
            cell = cell * 2 + gridSpacing;
        }
        // Rounds up: 5 URLs in 3 columns give (5 + 2) / 3 = 2 rows, and an empty list gives 0
        // rows.
        int rows = urls.isEmpty() ? 0 : (urls.size() + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rows plus the gaps between them: 2 rows of 354 give 354 × 2 + 8 = 716 px, before
        // padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gridSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the size set in onMeasure, so layout depends on every child having been
            // measured first.
            int cell = child.getMeasuredWidth();
            int row = i / columns;
            int column = i % columns;
            // For example, child 4 with 3 columns sits at row 1, column 1, so it starts at padding
            // + 362 px on both axes when the cell is 354 and the gap 8.
            int left = getPaddingLeft() + column * (cell + gridSpacing);
            int top = getPaddingTop() + row * (cell + gridSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
