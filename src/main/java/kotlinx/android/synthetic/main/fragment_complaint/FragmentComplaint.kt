/*
 * Exposes the complaint layout's views as typed Activity and Fragment properties. Each public
 * getter casts its receiver and delegates to a private AndroidExtensionsBase helper that fixes the
 * id and class. Every id other than title is written fully qualified as com.fenlara.goweb3.R, so
 * those ids do not depend on the R import.
 */
package kotlinx.android.synthetic.main.fragment_complaint

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Lookups go through Kace's per-owner view cache; Activity and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.title: View
    get() = findViewByIdCached(this, R.id.title, View::class.java)

/**
 * title resolves through the imported R, which is butterknife.R; every other id here names
 * com.fenlara.goweb3.R explicitly, so changing the import moves only this one.
 */
val Activity.title: View get() = (this as AndroidExtensionsBase).title

val Fragment.title: View get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

val Activity.tvName: TextView get() = (this as AndroidExtensionsBase).tvName

val Fragment.tvName: TextView get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.etPhone: EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.etPhone, EditText::class.java)

val Activity.etPhone: EditText get() = (this as AndroidExtensionsBase).etPhone

val Fragment.etPhone: EditText get() = (this as AndroidExtensionsBase).etPhone

private inline val AndroidExtensionsBase.etInstruction: EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.etInstruction, EditText::class.java)

val Activity.etInstruction: EditText get() = (this as AndroidExtensionsBase).etInstruction

val Fragment.etInstruction: EditText get() = (this as AndroidExtensionsBase).etInstruction

/**
 * tvCount is a plain TextView beside etInstruction; nothing in these lookups links the two, so any
 * count shown there has to be set by the caller.
 */
private inline val AndroidExtensionsBase.tvCount: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCount, TextView::class.java)

val Activity.tvCount: TextView get() = (this as AndroidExtensionsBase).tvCount

val Fragment.tvCount: TextView get() = (this as AndroidExtensionsBase).tvCount

/**
 * rvPicture is returned bare, with no adapter or layout manager attached here; the caller must set
 * both before the list can show items.
 */
private inline val AndroidExtensionsBase.rvPicture: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

val Activity.rvPicture: RecyclerView get() = (this as AndroidExtensionsBase).rvPicture

val Fragment.rvPicture: RecyclerView get() = (this as AndroidExtensionsBase).rvPicture

/**
 * btnSubmit uses the same QMUIRoundButton class as btnSave in the QR code layout, and no click
 * handling is attached here.
 */
private inline val AndroidExtensionsBase.btnSubmit: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnSubmit, QMUIRoundButton::class.java)

val Activity.btnSubmit: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSubmit

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException from this
 * cast on first access.
 */
val Fragment.btnSubmit: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSubmit
