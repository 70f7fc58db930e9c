/*
 * Base RecyclerView holder for list items. The constructor makes the holder the click listener of
 * the whole item view and binds its view fields through ThirdViewUtil. Subclasses fill their views
 * in setData. A click is forwarded with the holder's position to whichever OnViewClickListener was
 * last set.
 */
package com.zennolin.mcas.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.mcas.utils.ThirdViewUtil;

public abstract class BaseHolder<T>  extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The tag is the runtime subclass's simple name, not BaseHolder.
     */
    protected final String TAG = getClass().getSimpleName();

    protected OnViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        // The whole item is the click target; this must run before any subclass adds its own
        // listeners.
        itemView.setOnClickListener(this);
        ThirdViewUtil.bindTarget(this,itemView);
    }

    /**
     * 绑定数据
     */
    public abstract void setData(T data, int position);

    /**
     * 释放资源, 回收对象
     */
    protected void onRelease() {

    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click is ignored.
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    /**
     * item点击事件
     */
    public interface OnViewClickListener {
        void onViewClick(View view, int adapterPosition);
    }
}
