/*
 * Gives an Activity or a Fragment typed properties for five views of the dynamic image watcher
 * layout: a pager, a top bar, a close image and two text views. Each public getter casts its
 * receiver to AndroidExtensionsBase. It then passes the id and the expected view class to
 * findViewByIdCached, so that call runs on every read of the property. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup happens. The
 * getters are inline, so their bodies are copied into each call site, and a changed id or type
 * only takes effect where callers are recompiled.
 */
package kotlinx.android.synthetic.main.activity_dynamic_image_watcher

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.vp_pager: ViewPager
    get() = findViewByIdCached(this, R.id.vp_pager, ViewPager::class.java)

public inline val Activity.vp_pager: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vp_pager, ViewPager::class.java)
    }

/**
 * The Fragment getters cast the Fragment itself, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public inline val Fragment.vp_pager: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vp_pager, ViewPager::class.java)
    }

private inline val AndroidExtensionsBase.rlTopBar: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlTopBar, RelativeLayout::class.java)

public inline val Activity.rlTopBar: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlTopBar, RelativeLayout::class.java)
    }

public inline val Fragment.rlTopBar: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlTopBar, RelativeLayout::class.java)
    }

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

/**
 * The class passed as the third argument matches the declared property type. Change both together,
 * or the expected class and the returned type disagree.
 */
public inline val Activity.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
    }

public inline val Fragment.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public inline val Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
    }

public inline val Fragment.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public inline val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }

public inline val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }
