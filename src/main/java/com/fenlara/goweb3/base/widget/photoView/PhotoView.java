package com.fenlara.goweb3.base.widget.photoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * An ImageView whose picture can be pinch-zoomed, double-tap-zoomed and panned (the zooming is
 * PhotoView's, uk.co.senab.photoview). While the picture is not zoomed in, a mostly vertical drag
 * is also reported to an OnPhotoDragListener, e.g. to close a preview by pulling it down.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public interface OnPhotoDragListener {
        /** The finger has moved offsetX, offsetY px from where the drag began. */
        void onDrag(float offsetX, float offsetY);

        /** The drag ended (finger up or gesture cancelled). */
        void onDragFinish();
    }

    private OnPhotoDragListener onPhotoDragListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging = false;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPhotoDragListener(OnPhotoDragListener onPhotoDragListener) {
        this.onPhotoDragListener = onPhotoDragListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onPhotoDragListener != null) {
            trackDrag(event);
        }
        return super.dispatchTouchEvent(event);
    }

    private void trackDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    break;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Only an unzoomed picture is dragged; a zoomed one is panned by PhotoView.
                if (!dragging && getScale() <= getMinimumScale() + 0.01f
                        && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                }
                if (dragging) {
                    onPhotoDragListener.onDrag(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onPhotoDragListener.onDragFinish();
                }
                break;
            default:
                break;
        }
    }
}
