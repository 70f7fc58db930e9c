// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.adapter;

/** Tells a TAdapter how many kinds of rows it has, which holder shows each row, and which rows are enabled. */
public interface TAdapterDelegate {
    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
