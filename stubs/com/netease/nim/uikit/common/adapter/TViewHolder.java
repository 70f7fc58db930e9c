// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row binder of a TAdapter (a ListView/GridView adapter). A holder is made once per row view
 * and kept in its tag; refresh is called every time the row shows an item.
 */
public abstract class TViewHolder {

    protected Context context;
    protected View view;
    protected TAdapter adapter;
    protected int position;

    /** The row's layout, or 0 when inflate builds the row in code and returns it. */
    protected abstract int getResId();

    /** Finds (or builds) the row's views; called once, after view is set when getResId() is not 0. */
    protected abstract View inflate();

    protected abstract void refresh(Object item);

    View getView(Context context, TAdapter adapter, ViewGroup parent) {
        this.context = context;
        this.adapter = adapter;
        int resId = getResId();
        if (resId != 0) {
            view = LayoutInflater.from(context).inflate(resId, parent, false);
            View built = inflate();
            if (built != null) {
                view = built;
            }
        } else {
            view = inflate();
        }
        return view;
    }

    protected <T extends View> T findView(int id) {
        return view.findViewById(id);
    }

    public TAdapter getAdapter() {
        return adapter;
    }
}
