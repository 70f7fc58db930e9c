// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;

/**
 * Turns taps and long presses on a RecyclerView's rows into item callbacks with the row's
 * adapter position. setShouldDetectGesture(false) pauses detection (e.g. while a badge is dragged).
 */
public abstract class SimpleClickListener<T extends BaseQuickAdapter> implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private boolean shouldDetectGesture = true;

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return dispatch(event, false);
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    dispatch(event, true);
                }
            });
        }
        if (shouldDetectGesture) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean dispatch(MotionEvent event, boolean longPress) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        T adapter = (T) recyclerView.getAdapter();
        if (longPress) {
            onItemLongClick(adapter, child, position);
        } else {
            onItemClick(adapter, child, position);
        }
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (shouldDetectGesture && gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    /**
     * The stub never calls this or onItemChildLongClick; the kit's listener calls them for taps
     * and long presses on child views that a row registered.
     */
    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);
}
