// Synthetic accessors of layout fragment_tx_card_and_name that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_tx_card_and_name

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// From layout_common_title_vip, which fragment_tx_card_and_name includes.

public val Activity.common_title: ConstraintLayout
    get() {
        // common_title is also declared in other synthetic packages. A caller that star-imports
        // two of them gets an ambiguous reference and must import this one by name.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

public val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

/**
 * The cast throws ClassCastException for an owner that does not implement AndroidExtensionsBase,
 * on the first read rather than at compile time.
 */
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

// Views of fragment_tx_card_and_name itself that the callers use.

public val Activity.et_tx_face_name: EditText
    get() {
        // Both text fields are read as plain EditText. The class passed and the return type must
        // change together.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_tx_face_name, EditText::class.java)
    }

public val Fragment.et_tx_face_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_tx_face_name, EditText::class.java)
    }

/**
 * Each read calls findViewByIdCached again, so reading this field's text twice looks the view up
 * twice; keep the view in a local when it is used repeatedly.
 */
public val Activity.et_tx_face_card: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_tx_face_card, EditText::class.java)
    }

public val Fragment.et_tx_face_card: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_tx_face_card, EditText::class.java)
    }

/**
 * Activity and Fragment share no supertype that carries these properties, so each view gets one
 * getter per receiver. Both getters use the same id and class.
 */
public val Activity.qbtn_tx_face_start: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qbtn_tx_face_start, QMUIRoundButton::class.java)
    }

public val Fragment.qbtn_tx_face_start: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qbtn_tx_face_start, QMUIRoundButton::class.java)
    }
