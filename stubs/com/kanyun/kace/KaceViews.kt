// Stand-in for the kace runtime (com.kanyun.kace, not served): the top-level findViewById that some
// synthetic accessors on a View import as com.kanyun.kace.findViewById.
@file:JvmName("KaceViews")

package com.kanyun.kace

import android.view.View

/** Finds the view with this id under the receiver, as [KaceViewUtils.findViewById] does. */
@JvmName("findViewByIdUnder")
fun <T : View> View.findViewById(id: Int, viewClass: Class<T>): T =
    KaceViewUtils.findViewById(this, id, viewClass)

/** Finds the view with this id under [view], as [KaceViewUtils.findViewById] does. */
fun <T : View> findViewById(view: View, id: Int, viewClass: Class<T>): T =
    KaceViewUtils.findViewById(view, id, viewClass)
