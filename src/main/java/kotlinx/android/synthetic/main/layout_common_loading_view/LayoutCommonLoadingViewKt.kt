/*
 * Exposes the loading container and its Lottie animation view as typed properties on activities
 * and fragments. Each public getter casts its receiver to AndroidExtensionsBase and asks that base
 * for the view through findViewByIdCached, giving the id and the expected class. Any activity or
 * fragment that reads these properties must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.layout_common_loading_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout

private val AndroidExtensionsBase.fl_common_loading_container: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.fl_common_loading_container, QMUIFrameLayout::class.java)

public val Activity.fl_common_loading_container: QMUIFrameLayout
    get() {
        // The unchecked `as` cast throws ClassCastException for an activity that does not
        // implement AndroidExtensionsBase. The base is passed both as the call receiver and as the
        // owner argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_common_loading_container, QMUIFrameLayout::class.java)
    }

public val Fragment.fl_common_loading_container: QMUIFrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_common_loading_container, QMUIFrameLayout::class.java)
    }

private val AndroidExtensionsBase.animation_view: LottieAnimationView
    get() = findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)

public val Activity.animation_view: LottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.animation_view, LottieAnimationView::class.java)
    }

public val Fragment.animation_view: LottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.animation_view, LottieAnimationView::class.java)
    }
