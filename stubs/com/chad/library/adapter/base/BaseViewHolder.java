// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): a row's holder that
// finds its views by id (once) and sets them in chainable calls.
package com.chad.library.adapter.base;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** The view with this id in the row (the row itself included); null when there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    private <T extends View> T requireView(int viewId) {
        T view = getView(viewId);
        // A missing view throws IllegalArgumentException naming its id in this stub, unlike the
        // library, where setText and the other setters take null from getView and fail with a
        // NullPointerException.
        if (view == null) {
            String name;
            try {
                name = itemView.getResources().getResourceName(viewId);
            } catch (Resources.NotFoundException e) {
                name = "0x" + Integer.toHexString(viewId);
            }
            throw new IllegalArgumentException("No view with id " + name + " in this row");
        }
        return view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = requireView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = requireView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = requireView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = requireView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = requireView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = requireView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /** VISIBLE when visible, else GONE. */
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        View view = requireView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** VISIBLE when visible, else INVISIBLE. */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = requireView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        View view = requireView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Clicks on these child views go to the adapter's OnItemChildClickListener, with the row's
     * position in the data.
     */
    public BaseViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            View view = requireView(viewId);
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter == null || adapter.getOnItemChildClickListener() == null) {
                    return;
                }
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                adapter.getOnItemChildClickListener()
                        .onItemChildClick(adapter, v, position - adapter.getHeaderLayoutCount());
            });
        }
        return this;
    }
}
