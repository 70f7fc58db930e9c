package com.fenlara.goweb3.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * For screens drawn under a translucent status bar, where adjustResize does not shrink the
 * content: when the keyboard opens, the content view is cut to the height still visible above
 * it, and given back its full height when the keyboard closes.
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final ViewGroup.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = childOfContent == null ? null : childOfContent.getLayoutParams();
        if (childOfContent != null && frameLayoutParams != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // The keyboard is up: keep only what is above it.
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    /** The bottom of the window area not covered by the keyboard, from the top of the screen. */
    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
