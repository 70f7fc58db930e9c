// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list the caller owns: each item is inflated from one layout and
 * bound by convert. isScrolling tells convert whether the list is being flung.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected final Context mContext;
    protected final RecyclerView mRecyclerView;
    protected final int mLayoutResId;
    protected List<T> mData;
    private boolean scrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.mRecyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        View view = layoutResId != 0
                ? LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
                : createDefaultItemView(parent);
        return (K) new BaseViewHolder(view);
    }

    /** The item view of an adapter without a layout; subclasses fill it in convert. */
    protected View createDefaultItemView(ViewGroup parent) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(mContext);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position), position, scrolling);
    }

    protected abstract void convert(K helper, T item, int position, boolean isScrolling);
}
