// Stand-in for the kace runtime (com.kanyun.kace, not served): the per-owner view cache behind
// the synthetic view accessors.
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.Fragment;

/**
 * One cache per owner. Views are looked up in the owner's tree: an Activity's window, a Fragment's
 * view, a Dialog's window, or a View itself. The cache is dropped whenever the owner's root view
 * changes (a Fragment whose view was destroyed or recreated, a window set up anew), and a cached
 * view that has left the tree is looked up again.
 */
public class AndroidExtensionsImpl implements AndroidExtensions {

    private final SparseArray<View> cache = new SparseArray<>();
    private View cachedRoot;

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        View root = rootOf(owner);
        if (root != cachedRoot) {
            cache.clear();
            cachedRoot = root;
        }
        View view = cache.get(id);
        if (view == null || !isInside(view, root)) {
            cache.remove(id);
            view = find(owner, root, id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return viewClass.cast(view);
    }

    private static View rootOf(Object owner) {
        if (owner instanceof Activity) {
            Window window = ((Activity) owner).getWindow();
            return window == null ? null : window.peekDecorView();
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getView();
        }
        if (owner instanceof Dialog) {
            Window window = ((Dialog) owner).getWindow();
            return window == null ? null : window.peekDecorView();
        }
        if (owner instanceof View) {
            return (View) owner;
        }
        throw new IllegalArgumentException("Views cannot be looked up in " + owner.getClass().getName());
    }

    private static View find(Object owner, View root, int id) {
        if (owner instanceof Activity) {
            // Activity.findViewById installs the window's decor when it is not there yet.
            return ((Activity) owner).findViewById(id);
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).findViewById(id);
        }
        return root == null ? null : root.findViewById(id);
    }

    private static boolean isInside(View view, View root) {
        if (root == null) {
            return false;
        }
        View current = view;
        while (current != null) {
            if (current == root) {
                return true;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return false;
    }
}
