// Synthetic accessors of layout fragment_personal_person_signature that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_personal_person_signature

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// From layout_common_title, which fragment_personal_person_signature includes.

public val Activity.common_title: ConstraintLayout
    get() {
        // Each getter here repeats one pattern: cast the receiver, then pass it twice to
        // findViewByIdCached as receiver and owner; a receiver that does not implement
        // AndroidExtensionsBase throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

/**
 * The Fragment is the owner, so the lookup goes through the Fragment rather than through its host
 * Activity.
 */
public val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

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
 * tvTitle and ivBack are also declared in sibling packages for other layouts; explicitly importing
 * two of them for the same receiver type makes the name ambiguous in Kotlin.
 */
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

public val Activity.btnRight: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnRight, QMUIRoundButton::class.java)
    }

/**
 * The static type QMUIRoundButton is fixed by the class argument below.
 */
public val Fragment.btnRight: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnRight, QMUIRoundButton::class.java)
    }
