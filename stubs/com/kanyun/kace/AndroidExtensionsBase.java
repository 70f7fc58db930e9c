// Stand-in for the kace runtime (com.kanyun.kace, not served): the lookup that the generated
// synthetic view accessors (kotlinx.android.synthetic.*) call on an Activity or Fragment.
package com.kanyun.kace;

import android.view.View;

/**
 * An owner of views (Activity, Fragment, View or Dialog) whose views can be looked up by id and kept
 * in a cache. Written in Java so that Kotlin overrides may declare the bound as View or View?.
 */
public interface AndroidExtensionsBase {

    /**
     * Finds the view with this id in owner's view tree, from the cache when it was found before.
     * Returns null when owner has no such view (or, for a Fragment, no view at all).
     */
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);

    /**
     * The same lookup without a class argument: T is what the caller expects, and a view of another
     * type fails with ClassCastException where the caller takes the result.
     */
    @SuppressWarnings("unchecked")
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        return (T) findViewByIdCached(owner, id, View.class);
    }
}
