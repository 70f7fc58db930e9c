/*
 * Gives Activity and Fragment receivers typed access to five views. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private extension that calls findViewByIdCached
 * with an id and a view class, so the Activity and Fragment variants share one lookup path per
 * view. The `as` cast throws ClassCastException on the first access when the receiver does not
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_personal_really_name

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Cached lookup shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.title: View
    get() = findViewByIdCached(this, R.id.title, View::class.java)

/**
 * R.id.title resolves against butterknife.R from the import above, while every other id in this
 * file is qualified with com.fenlara.goweb3.R.
 */
public val Activity.title: View
    get() = (this as AndroidExtensionsBase).title

/**
 * Goes through the same private property as Activity.title, so both variants stay tied to the
 * title id from butterknife.R.
 */
public val Fragment.title: View
    get() = (this as AndroidExtensionsBase).title

/**
 * Unlike title, this id is written out as com.fenlara.goweb3.R because the bare R in this file
 * refers to butterknife.R. Dropping the prefix would point the lookup at a different R class or
 * stop the file compiling.
 */
private inline val AndroidExtensionsBase.qfl_personal_really_name: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qfl_personal_really_name, QMUIRelativeLayout::class.java)

public val Activity.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

public val Fragment.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

/**
 * The class argument must agree with the declared type. Here the view is read as EditText, and the
 * same pattern repeats below for TextView and QMUIRoundButton.
 */
private inline val AndroidExtensionsBase.et_personal_really_name: EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.et_personal_really_name, EditText::class.java)

public val Activity.et_personal_really_name: EditText
    get() = (this as AndroidExtensionsBase).et_personal_really_name

public val Fragment.et_personal_really_name: EditText
    get() = (this as AndroidExtensionsBase).et_personal_really_name

private inline val AndroidExtensionsBase.tv_really_hint: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_really_hint, TextView::class.java)

public val Activity.tv_really_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_really_hint

public val Fragment.tv_really_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_really_hint

private inline val AndroidExtensionsBase.qbtn_personal_really_name: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qbtn_personal_really_name, QMUIRoundButton::class.java)

public val Activity.qbtn_personal_really_name: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_personal_really_name

public val Fragment.qbtn_personal_really_name: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_personal_really_name
