/*
 * Exposes the qfl_personal_really_name layout, the rv_change_language list and the btnGenderDone
 * button of the fragment_change_language layout as properties on Activity and Fragment. The public
 * getters cast the receiver to AndroidExtensionsBase. They then delegate to a private inline
 * getter that calls findViewByIdCached with the R.id and the QMUI or RecyclerView class.
 */
package kotlinx.android.synthetic.main.fragment_change_language

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.qfl_personal_really_name: QMUIRelativeLayout
inline
    get() = findViewByIdCached(this, R.id.qfl_personal_really_name, QMUIRelativeLayout::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase. Every
 * public getter in this file has that precondition.
 */
public val Activity.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

public val Fragment.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

private val AndroidExtensionsBase.rv_change_language: RecyclerView
inline
    get() = findViewByIdCached(this, R.id.rv_change_language, RecyclerView::class.java)

/**
 * The fragment_change_skin package declares this name and qfl_personal_really_name with the same
 * ids. Importing both packages into one file makes the names ambiguous.
 */
public val Activity.rv_change_language: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_change_language

public val Fragment.rv_change_language: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_change_language

private val AndroidExtensionsBase.btnGenderDone: QMUIRoundButton
inline
    get() = findViewByIdCached(this, R.id.btnGenderDone, QMUIRoundButton::class.java)

public val Activity.btnGenderDone: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnGenderDone

public val Fragment.btnGenderDone: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnGenderDone
