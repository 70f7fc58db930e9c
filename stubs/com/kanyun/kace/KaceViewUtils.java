// Stand-in for the kace runtime (com.kanyun.kace, not served): the uncached lookup that the
// synthetic accessors on a View (kotlinx.android.synthetic.*.view) call.
package com.kanyun.kace;

import android.view.View;

public final class KaceViewUtils {

    private KaceViewUtils() {
    }

    /** Finds the view with this id under view (view itself included); null when there is none. */
    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        return viewClass.cast(view.findViewById(id));
    }

    /**
     * The same lookup without a class argument: T is what the caller expects, and a view of another
     * type fails with ClassCastException where the caller takes the result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }
}
