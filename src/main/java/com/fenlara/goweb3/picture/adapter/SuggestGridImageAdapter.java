/*
 * Keeps the picked LocalMedia in list and shows one cell per item, plus a trailing add cell while
 * the list is shorter than selectMax. Every cell uses the same ViewHolder, which stacks an image,
 * a duration, a delete button and an add view in a square FrameLayout. onBindViewHolder decides
 * from the position which of these show. The delete button removes the item from list itself,
 * updates the RecyclerView, and reports the new size to OnDelListener. Callers who change
 * getData() or call addList must notify the adapter themselves.
 */
package com.fenlara.goweb3.picture.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlara.goweb3.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures (or one video) picked for a feedback, complaint or payment proof: each cell
 * shows a thumbnail with a delete button (and a video's length), and while fewer than selectMax
 * are picked a last "+" cell asks for more through onAddPicClickListener. Cells are square and
 * built in code.
 */
public class SuggestGridImageAdapter extends RecyclerView.Adapter<SuggestGridImageAdapter.ViewHolder> {

    /**
     * View types; both use the same ViewHolder, and only the bind step tells them apart.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    /** Asked when the "+" cell is tapped. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** Told the position of a tapped picture. */
    public interface OnItemClickListener extends com.luck.picture.lib.listener.OnItemClickListener {
    }

    /** Told how many pictures are left after one was deleted. */
    public interface OnDelListener {
        void onDelete(int remaining);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Returned as-is by getData, so callers share this exact list.
     */
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * getItemCount compares against this; setSelectMax does not notify, so a change shows on the
     * next refresh.
     */
    private int selectMax = 9;
    private com.luck.picture.lib.listener.OnItemClickListener itemClickListener;
    private OnDelListener delListener;

    public SuggestGridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The picked media, in grid order; changes to it show after notifyDataSetChanged.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Appends media after those already picked; call notifyDataSetChanged afterwards.
     */
    public void addList(List<LocalMedia> media) {
        if (media != null) {
            // Nothing limits the list to selectMax here; once the list reaches it, the add cell is
            // no longer shown.
            list.addAll(media);
        }
    }

    public void setOnItemClickListener(com.luck.picture.lib.listener.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDelListener(OnDelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, 4 picked items give 5 cells (the last is the add cell),
        // and 9 give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last item is the add cell; when the grid is full that
        // position is outside the count and is never asked for.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every holder carries both the picture views and the add
        // view.
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are reused, so each bind sets the visibility of all four views to clear
            // whatever the previous bind left.
            holder.image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.add.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        // Only a media whose MIME type maps to the library's video type shows a duration.
        boolean isVideo = PictureMimeType.getMimeType(media.getMimeType()) == com.luck.picture.lib.config.PictureConfig.TYPE_VIDEO;
        holder.duration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.duration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        String path = displayPath(media);
        Glide.with(context)
                .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time rather than capturing the bound one, so the index
            // stays right after earlier deletes shift the cells; it is NO_POSITION while an update
            // is pending.
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, index);
            }
        });
        holder.delete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Ignores taps while the holder has no position or points past the picked items.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            notifyItemRemoved(index);
            // A full grid had no "+" cell: it comes back at the end, so the count stays the same.
            if (list.size() == selectMax - 1) {
                notifyItemInserted(list.size());
            }
            // Rebinds the cells from the deleted position to the end so they take their new
            // positions. For example, with 9 of 9 picked and index 3 deleted, 8 remain, the count
            // stays 9, and cells 3 to 8 are refreshed, including the returned add cell.
            notifyItemRangeChanged(index, getItemCount() - index);
            if (delListener != null) {
                // Reports the size after the removal.
                delListener.onDelete(list.size());
            }
        });
    }

    /** The best local file of a picked item: compressed, else cropped, else the original. */
    private static String displayPath(LocalMedia media) {
        // Prefers the compressed file, then the cropped one, then the original path; each choice
        // also needs its path to be non-null.
        if (media.isCompressed() && media.getCompressPath() != null) {
            return media.getCompressPath();
        }
        if (media.isCut() && media.getCutPath() != null) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final TextView duration;
        final TextView add;

        ViewHolder(Context context) {
            // Full span width with wrap height, and SquareFrameLayout then forces the height to
            // equal that width.
            super(new SquareFrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            cell.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int dp4 = dp(context, 4);

            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Children are stacked in the order added, so the image is at the bottom and the add
            // view, added last, covers the whole cell when visible.
            cell.addView(image, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            duration.setPadding(dp4, 0, dp4, dp4);
            // The video length sits at the bottom start corner over the image.
            cell.addView(duration, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));

            delete = new ImageView(context);
            delete.setImageResource(R.drawable.picture_icon_delete);
            delete.setPadding(dp4, dp4, dp4, dp4);
            // A 26dp delete button in the top end corner; its 4dp padding shrinks the icon inside
            // that area.
            cell.addView(delete, new FrameLayout.LayoutParams(dp(context, 26), dp(context, 26),
                    Gravity.TOP | Gravity.END));

            add = new TextView(context);
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            add.setTextColor(Color.parseColor("#999999"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.parseColor("#F5F5F5"));
            border.setStroke(dp(context, 1), Color.parseColor("#DDDDDD"));
            border.setCornerRadius(dp4);
            add.setBackground(border);
            cell.addView(add, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Converts dp to whole pixels using the screen density, rounding to the nearest pixel.
         */
        private static int dp(Context context, float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics()));
        }
    }

    /** A cell as tall as it is wide. */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec in place of the height spec, so the cell measures as tall as
            // it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
