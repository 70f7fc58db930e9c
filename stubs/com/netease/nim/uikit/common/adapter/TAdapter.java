// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A ListView/GridView adapter whose rows are bound by TViewHolders chosen by a TAdapterDelegate. */
public class TAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    protected final TAdapterDelegate delegate;
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = delegate.viewHolderAtPosition(position);
        Integer type = viewTypes.get(clazz);
        if (type == null) {
            type = viewTypes.size();
            viewTypes.put(clazz, type);
        }
        return Math.min(type, getViewTypeCount() - 1);
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder = convertView == null ? null : (TViewHolder) convertView.getTag();
        Class<? extends TViewHolder> clazz = delegate.viewHolderAtPosition(position);
        if (holder == null || holder.getClass() != clazz) {
            holder = newHolder(clazz);
            convertView = holder.getView(context, this, parent);
            convertView.setTag(holder);
        }
        holder.position = position;
        holder.refresh(getItem(position));
        return convertView;
    }

    protected TViewHolder newHolder(Class<? extends TViewHolder> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }
}
