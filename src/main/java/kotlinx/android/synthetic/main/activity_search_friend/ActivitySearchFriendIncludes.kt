// Synthetic accessors of layout activity_search_friend that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.activity_search_friend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

// From layout_common_title_search_friend, which activity_search_friend includes.

val Activity.common_title: ConstraintLayout
    get() {
        // Both the cast and the lookup run on every read, since the property is a getter with no
        // backing field.
        val base = this as AndroidExtensionsBase
        // The id comes from the layout_common_title_search_friend include, yet it is the same
        // R.id.common_title constant the other packages use.
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment must itself implement AndroidExtensionsBase, otherwise the cast throws
        // ClassCastException.
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

val Activity.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

val Fragment.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

/**
 * Only this package among those here declares ivRight; its type comes from the class argument,
 * QMUIRadiusImageView from the QMUI library.
 */
val Activity.ivRight: QMUIRadiusImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivRight, QMUIRadiusImageView::class.java)
    }

/**
 * Fragment form of ivRight, identical to the Activity form apart from the receiver being cast.
 */
val Fragment.ivRight: QMUIRadiusImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivRight, QMUIRadiusImageView::class.java)
    }
