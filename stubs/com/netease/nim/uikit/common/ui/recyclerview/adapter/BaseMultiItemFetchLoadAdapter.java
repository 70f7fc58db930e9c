// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An adapter whose items come in several kinds. Each kind (getViewType) has a layout (0: an
 * empty frame the binder fills) and a RecyclerViewHolder class, which is built with this adapter
 * as its only argument, once for each view holder.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final Map<Integer, Integer> layouts = new HashMap<>();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private final Map<K, RecyclerViewHolder> binders = new WeakHashMap<>();

    /**
     * Only the multi-type binding is imitated here: unlike the kit's adapter, there are no
     * fetch-more or load-more rows or listeners.
     */
    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    protected abstract int getViewType(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        Integer layout = layouts.get(viewType);
        K holder = createBaseViewHolder(parent, layout == null ? 0 : layout);
        Class<? extends RecyclerViewHolder> clazz = holderClasses.get(viewType);
        if (clazz != null) {
            binders.put(holder, newBinder(clazz));
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K helper, T item, int position, boolean isScrolling) {
        RecyclerViewHolder binder = binders.get(helper);
        if (binder != null) {
            binder.convert(helper, item, position, isScrolling);
        }
    }

    private RecyclerViewHolder newBinder(Class<? extends RecyclerViewHolder> clazz) {
        for (Constructor<?> c : clazz.getConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + clazz.getName(), e);
                }
            }
        }
        throw new IllegalStateException(clazz.getName() + " needs a public constructor taking the adapter");
    }
}
