/*
 * Custom view that draws one grey dashed vertical line, centred horizontally and spanning the
 * view's full height. Every constructor calls init, which builds the paint and one reusable path.
 * onDraw then rebuilds that path from the current size on each draw, so the line follows any
 * resize.
 */
package com.fenlara.goweb3.home.mvp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashedLineView extends View {
    private Paint paint;
    private Path path;

    public VerticalDashedLineView(Context context) {
        super(context);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(0xFF9BA9B6);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 5 pixels wide and is centred on the path, so it extends 2.5 pixels on each
        // side of the middle.
        paint.setStrokeWidth(5);
        // Draws 20 pixels of line, then skips 10 pixels, and repeats; a phase of 0 starts the
        // pattern on a drawn dash at the top.
        paint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing the path stops segments from earlier draws piling up, since the same Path
        // object is reused on every frame.
        path.reset();
        // Uses integer division before conversion to float, so a width of 11 puts the line at x =
        // 5.
        path.moveTo(getWidth() / 2, 0);
        path.lineTo(getWidth() / 2, getHeight());
        canvas.drawPath(path, paint);
    }
}
