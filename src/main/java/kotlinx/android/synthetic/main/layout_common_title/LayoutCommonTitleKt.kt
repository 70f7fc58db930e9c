/*
 * Exposes the views of a common title bar as typed properties on activities and fragments. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * view id and the expected class. Every activity or fragment that uses these properties must
 * therefore implement that interface. The Activity and Fragment versions share one name, and
 * Kotlin picks between them by the static type of the receiver. The private AndroidExtensionsBase
 * versions call findViewByIdCached on themselves directly, with no cast.
 */
package kotlinx.android.synthetic.main.layout_common_title

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.common_title: ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)

public val Activity.common_title: ConstraintLayout
    get() {
        // A failing cast raises ClassCastException before any lookup takes place.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

public val Fragment.common_title: ConstraintLayout
    get() {
        // The same cast applies to fragments, so a Fragment subclass without AndroidExtensionsBase
        // throws here on first access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, R.id.ivBack, ImageView::class.java)

public val Activity.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

public val Fragment.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

/**
 * The title and the unread text are both TextView but use separate ids, so each resolves to its
 * own view.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

/**
 * The class argument here is QMUIRadiusImageView rather than plain ImageView, so callers get
 * radius-image methods without casting the result themselves.
 */
private val AndroidExtensionsBase.ivRight: QMUIRadiusImageView
    get() = findViewByIdCached(this, R.id.ivRight, QMUIRadiusImageView::class.java)

public val Activity.ivRight: QMUIRadiusImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivRight, QMUIRadiusImageView::class.java)
    }

public val Fragment.ivRight: QMUIRadiusImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivRight, QMUIRadiusImageView::class.java)
    }

private val AndroidExtensionsBase.tvUnread: TextView
    get() = findViewByIdCached(this, R.id.tvUnread, TextView::class.java)

public val Activity.tvUnread: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvUnread, TextView::class.java)
    }

public val Fragment.tvUnread: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvUnread, TextView::class.java)
    }

/**
 * The right-side button is requested as QMUIRoundButton, so the returned value is already typed
 * for QMUI round-button calls.
 */
private val AndroidExtensionsBase.btnRight: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java)

public val Activity.btnRight: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnRight, QMUIRoundButton::class.java)
    }

public val Fragment.btnRight: QMUIRoundButton
    get() {
        // This follows the same cast-and-lookup steps as every other Fragment getter in this file,
        // with the btnRight id and class.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnRight, QMUIRoundButton::class.java)
    }
