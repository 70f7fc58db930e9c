/*
 * Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), which no registry
 * serves. Subclasses give the page layout (getLayoutId) and fill each page (bindData). When the
 * banner loops and has more than one page, the pager sees many rounds of the same pages so that
 * it can be swiped on past either end.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Rounds of the pages the pager sees when looping. */
    static final int LOOP_ROUNDS = 500;

    private final List<T> mList = new ArrayList<>();
    private final boolean isCanLoop = true;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs pages that fill it.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mList.size() * LOOP_ROUNDS : mList.size();
    }

    public boolean isCanLoop() {
        return isCanLoop;
    }

    int getListSize() {
        return mList.size();
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    boolean isLooping() {
        return isCanLoop && mList.size() > 1;
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }
}
