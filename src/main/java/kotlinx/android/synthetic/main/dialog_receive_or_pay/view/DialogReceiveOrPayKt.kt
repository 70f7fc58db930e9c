/*
 * Typed accessors for the children of the dialog_receive_or_pay layout. Each extension on View
 * passes the receiver, a resource id from R and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that class. The receiver serves as the
 * root of the lookup, so callers use the dialog's inflated view. The functions share no state and
 * need no call order. Being inline, each call's lookup code is copied into the caller.
 */
package kotlinx.android.synthetic.main.dialog_receive_or_pay.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The class argument fixes the return type, so if the layout changes the widget type behind an id,
 * the class here and the declared return type must change with it.
 */
public inline fun View.getTvTitle(): TextView = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public inline fun View.getWarning(): LinearLayout = KaceViewUtils.findViewById(this, R.id.warning, LinearLayout::class.java)

public inline fun View.getTvWarning(): TextView = KaceViewUtils.findViewById(this, R.id.tvWarning, TextView::class.java)

public inline fun View.getAmount(): TextView = KaceViewUtils.findViewById(this, R.id.amount, TextView::class.java)

public inline fun View.getTvAmount(): TextView = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

public inline fun View.getPay(): TextView = KaceViewUtils.findViewById(this, R.id.pay, TextView::class.java)

public inline fun View.getTvGet(): TextView = KaceViewUtils.findViewById(this, R.id.tvGet, TextView::class.java)

public inline fun View.getUnit(): TextView = KaceViewUtils.findViewById(this, R.id.unit, TextView::class.java)

/**
 * Group is a ConstraintLayout helper whose visibility applies to every view it references. The
 * three Group accessors let callers show or hide a set of views at once.
 */
public inline fun View.getGroupPay(): Group = KaceViewUtils.findViewById(this, R.id.groupPay, Group::class.java)

public inline fun View.getClContent(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.clContent, ConstraintLayout::class.java)

public inline fun View.getPassword(): TextView = KaceViewUtils.findViewById(this, R.id.password, TextView::class.java)

public inline fun View.getEtPassword(): EditText = KaceViewUtils.findViewById(this, R.id.etPassword, EditText::class.java)

public inline fun View.getGroupPwd(): Group = KaceViewUtils.findViewById(this, R.id.groupPwd, Group::class.java)

/**
 * Returned as plain View, so callers get only View-level properties through it.
 */
public inline fun View.getLine(): View = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public inline fun View.getWarning2(): TextView = KaceViewUtils.findViewById(this, R.id.warning2, TextView::class.java)

public inline fun View.getCertificate(): TextView = KaceViewUtils.findViewById(this, R.id.certificate, TextView::class.java)

public inline fun View.getNo_upload_certificate(): TextView = KaceViewUtils.findViewById(this, R.id.no_upload_certificate, TextView::class.java)

public inline fun View.getRvPicture(): RecyclerView = KaceViewUtils.findViewById(this, R.id.rvPicture, RecyclerView::class.java)

public inline fun View.getGroupCertificate(): Group = KaceViewUtils.findViewById(this, R.id.groupCertificate, Group::class.java)

/**
 * Both buttons come back as the QMUI library's QMUIRoundButton rather than a platform widget type.
 */
public inline fun View.getBtnCancel(): QMUIRoundButton = KaceViewUtils.findViewById(this, R.id.btnCancel, QMUIRoundButton::class.java)

public inline fun View.getBtnConfirm(): QMUIRoundButton = KaceViewUtils.findViewById(this, R.id.btnConfirm, QMUIRoundButton::class.java)
