// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.ui.drop;

/**
 * Tracks dragging of unread badges. Lists register a listener so they can pause their own touch
 * handling while a badge is being dragged.
 */
public class DropManager {

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();

    private IDropListener listener;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void setDropListener(IDropListener listener) {
        this.listener = listener;
    }

    /** Called when a badge drag starts or stops. */
    public void setTouchable(boolean touchable) {
        if (listener != null) {
            if (touchable) {
                listener.onDropEnd();
            } else {
                listener.onDropBegin();
            }
        }
    }
}
