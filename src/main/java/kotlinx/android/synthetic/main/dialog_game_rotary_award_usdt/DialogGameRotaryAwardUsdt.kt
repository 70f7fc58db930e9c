/*
 * Gives Activity and Fragment code typed access to the rotary award dialog's three views. The
 * private AndroidExtensionsBase getters call findViewByIdCached with the receiver, an id and the
 * expected class. Each public accessor of the same name casts its receiver to
 * AndroidExtensionsBase and reads the private getter.
 */
package kotlinx.android.synthetic.main.dialog_game_rotary_award_usdt

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached lookups shared by the Activity and Fragment accessors
private inline val AndroidExtensionsBase.bg1: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.bg1, android.widget.ImageView::class.java)

private inline val AndroidExtensionsBase.tv_get_usdt: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_get_usdt, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_get_usdt_sure: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_get_usdt_sure, android.widget.TextView::class.java)

/**
 * The as cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 * The cast also makes bg1 resolve to the private getter rather than back to this one.
 */
val android.app.Activity.bg1: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).bg1

val android.app.Activity.tv_get_usdt: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_usdt

val android.app.Activity.tv_get_usdt_sure: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_usdt_sure

val androidx.fragment.app.Fragment.bg1: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).bg1

val androidx.fragment.app.Fragment.tv_get_usdt: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_usdt

val androidx.fragment.app.Fragment.tv_get_usdt_sure: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_usdt_sure
