/*
 * Exposes the views of one layout as extension properties on Activity and Fragment, each looked up
 * by resource id through findViewByIdCached. Every view gets three declarations: a private inline
 * accessor on AndroidExtensionsBase that does the lookup, and public Activity and Fragment
 * accessors that cast their receiver to AndroidExtensionsBase and delegate to it. No state is held
 * here, so any reuse between lookups lies in findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_receive_or_pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Being inline, the private accessor's body is copied into each public getter; it passes the
 * receiver, the id and the expected Java class, and its declared type is what callers receive.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)
/**
 * The unchecked cast means an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException when this property is read, not at compile time.
 */
val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
/**
 * The same holds for Fragment: the Fragment itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

/**
 * warning is requested as a LinearLayout while tvWarning and warning2 are TextViews; the class
 * passed here and the property type must both match the layout element for the id, so changing
 * that element means changing both.
 */
private inline val AndroidExtensionsBase.warning: LinearLayout get() = findViewByIdCached(this, R.id.warning, LinearLayout::class.java)
val Activity.warning: LinearLayout get() = (this as AndroidExtensionsBase).warning
val Fragment.warning: LinearLayout get() = (this as AndroidExtensionsBase).warning

private inline val AndroidExtensionsBase.tvWarning: TextView get() = findViewByIdCached(this, R.id.tvWarning, TextView::class.java)
val Activity.tvWarning: TextView get() = (this as AndroidExtensionsBase).tvWarning
val Fragment.tvWarning: TextView get() = (this as AndroidExtensionsBase).tvWarning

private inline val AndroidExtensionsBase.amount: TextView get() = findViewByIdCached(this, R.id.amount, TextView::class.java)
val Activity.amount: TextView get() = (this as AndroidExtensionsBase).amount
val Fragment.amount: TextView get() = (this as AndroidExtensionsBase).amount

private inline val AndroidExtensionsBase.tvAmount: TextView get() = findViewByIdCached(this, R.id.tvAmount, TextView::class.java)
val Activity.tvAmount: TextView get() = (this as AndroidExtensionsBase).tvAmount
val Fragment.tvAmount: TextView get() = (this as AndroidExtensionsBase).tvAmount

private inline val AndroidExtensionsBase.pay: TextView get() = findViewByIdCached(this, R.id.pay, TextView::class.java)
val Activity.pay: TextView get() = (this as AndroidExtensionsBase).pay
val Fragment.pay: TextView get() = (this as AndroidExtensionsBase).pay

private inline val AndroidExtensionsBase.tvGet: TextView get() = findViewByIdCached(this, R.id.tvGet, TextView::class.java)
val Activity.tvGet: TextView get() = (this as AndroidExtensionsBase).tvGet
val Fragment.tvGet: TextView get() = (this as AndroidExtensionsBase).tvGet

private inline val AndroidExtensionsBase.unit: TextView get() = findViewByIdCached(this, R.id.unit, TextView::class.java)
val Activity.unit: TextView get() = (this as AndroidExtensionsBase).unit
val Fragment.unit: TextView get() = (this as AndroidExtensionsBase).unit

/**
 * Group is a ConstraintLayout helper that refers to other views by id, so groupPay, groupPwd and
 * groupCertificate return the helper objects, and setting their visibility acts on the views they
 * refer to rather than on a container.
 */
private inline val AndroidExtensionsBase.groupPay: Group get() = findViewByIdCached(this, R.id.groupPay, Group::class.java)
val Activity.groupPay: Group get() = (this as AndroidExtensionsBase).groupPay
val Fragment.groupPay: Group get() = (this as AndroidExtensionsBase).groupPay

private inline val AndroidExtensionsBase.clContent: ConstraintLayout get() = findViewByIdCached(this, R.id.clContent, ConstraintLayout::class.java)
val Activity.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).clContent
val Fragment.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).clContent

private inline val AndroidExtensionsBase.password: TextView get() = findViewByIdCached(this, R.id.password, TextView::class.java)
val Activity.password: TextView get() = (this as AndroidExtensionsBase).password
val Fragment.password: TextView get() = (this as AndroidExtensionsBase).password

private inline val AndroidExtensionsBase.etPassword: EditText get() = findViewByIdCached(this, R.id.etPassword, EditText::class.java)
val Activity.etPassword: EditText get() = (this as AndroidExtensionsBase).etPassword
val Fragment.etPassword: EditText get() = (this as AndroidExtensionsBase).etPassword

private inline val AndroidExtensionsBase.groupPwd: Group get() = findViewByIdCached(this, R.id.groupPwd, Group::class.java)
val Activity.groupPwd: Group get() = (this as AndroidExtensionsBase).groupPwd
val Fragment.groupPwd: Group get() = (this as AndroidExtensionsBase).groupPwd

/**
 * line is typed as the base View, so only View members are available without a further cast.
 */
private inline val AndroidExtensionsBase.line: View get() = findViewByIdCached(this, R.id.line, View::class.java)
val Activity.line: View get() = (this as AndroidExtensionsBase).line
val Fragment.line: View get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.warning2: TextView get() = findViewByIdCached(this, R.id.warning2, TextView::class.java)
val Activity.warning2: TextView get() = (this as AndroidExtensionsBase).warning2
val Fragment.warning2: TextView get() = (this as AndroidExtensionsBase).warning2

private inline val AndroidExtensionsBase.certificate: TextView get() = findViewByIdCached(this, R.id.certificate, TextView::class.java)
val Activity.certificate: TextView get() = (this as AndroidExtensionsBase).certificate
val Fragment.certificate: TextView get() = (this as AndroidExtensionsBase).certificate

/**
 * The property name keeps the underscore form because each name here mirrors its R.id name
 * exactly.
 */
private inline val AndroidExtensionsBase.no_upload_certificate: TextView get() = findViewByIdCached(this, R.id.no_upload_certificate, TextView::class.java)
val Activity.no_upload_certificate: TextView get() = (this as AndroidExtensionsBase).no_upload_certificate
val Fragment.no_upload_certificate: TextView get() = (this as AndroidExtensionsBase).no_upload_certificate

/**
 * Only the RecyclerView is returned; setting its adapter and layout manager is left to the caller.
 */
private inline val AndroidExtensionsBase.rvPicture: RecyclerView get() = findViewByIdCached(this, R.id.rvPicture, RecyclerView::class.java)
val Activity.rvPicture: RecyclerView get() = (this as AndroidExtensionsBase).rvPicture
val Fragment.rvPicture: RecyclerView get() = (this as AndroidExtensionsBase).rvPicture

private inline val AndroidExtensionsBase.groupCertificate: Group get() = findViewByIdCached(this, R.id.groupCertificate, Group::class.java)
val Activity.groupCertificate: Group get() = (this as AndroidExtensionsBase).groupCertificate
val Fragment.groupCertificate: Group get() = (this as AndroidExtensionsBase).groupCertificate

/**
 * btnCancel and btnConfirm are typed as QMUIRoundButton, so the layout must declare that widget
 * class for these ids.
 */
private inline val AndroidExtensionsBase.btnCancel: QMUIRoundButton get() = findViewByIdCached(this, R.id.btnCancel, QMUIRoundButton::class.java)
val Activity.btnCancel: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnCancel
val Fragment.btnCancel: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnCancel

/**
 * As with every other view here, the Activity and Fragment getters share one private accessor, so
 * a change to the id or type is made in that one place.
 */
private inline val AndroidExtensionsBase.btnConfirm: QMUIRoundButton get() = findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)
val Activity.btnConfirm: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnConfirm
val Fragment.btnConfirm: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnConfirm
