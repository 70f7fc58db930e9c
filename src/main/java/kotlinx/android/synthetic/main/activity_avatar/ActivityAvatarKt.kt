/*
 * Exposes four views of the avatar screen as properties on Activity and Fragment: the vp_pager
 * ImageView, the rl_avatar RelativeLayout, and the iv_close and iv_more ImageViews. Each view goes
 * through a private inline AndroidExtensionsBase getter that calls findViewByIdCached with its
 * R.id and class. The public getters cast their receiver to that type before delegating.
 */
package kotlinx.android.synthetic.main.activity_avatar

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.vp_pager: ImageView
    get() = findViewByIdCached(this, R.id.vp_pager, ImageView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase; every public
 * getter in this file has the same requirement.
 */
val Activity.vp_pager: ImageView
    get() = (this as AndroidExtensionsBase).vp_pager

val Fragment.vp_pager: ImageView
    get() = (this as AndroidExtensionsBase).vp_pager

private inline val AndroidExtensionsBase.rl_avatar: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_avatar, RelativeLayout::class.java)

val Activity.rl_avatar: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_avatar

val Fragment.rl_avatar: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_avatar

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private inline val AndroidExtensionsBase.iv_more: ImageView
    get() = findViewByIdCached(this, R.id.iv_more, ImageView::class.java)

val Activity.iv_more: ImageView
    get() = (this as AndroidExtensionsBase).iv_more

val Fragment.iv_more: ImageView
    get() = (this as AndroidExtensionsBase).iv_more
