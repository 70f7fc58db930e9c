/*
 * Exposes views of the club QR code layout as typed Activity and Fragment properties. Every public
 * getter casts its receiver to AndroidExtensionsBase and hands off to a private inline helper that
 * pairs one id with one view class. Because of this, the Activity and Fragment getters for a view
 * always look up the same id and type.
 */
package kotlinx.android.synthetic.main.fragment_club_qr_code

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Lookups go through Kace's per-owner view cache; Activity and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.rlHead: LinearLayout
    get() = findViewByIdCached(this, R.id.rlHead, LinearLayout::class.java)

val Activity.rlHead: LinearLayout get() = (this as AndroidExtensionsBase).rlHead

val Fragment.rlHead: LinearLayout get() = (this as AndroidExtensionsBase).rlHead

private inline val AndroidExtensionsBase.tv_qrcode_nick_name: TextView
    get() = findViewByIdCached(this, R.id.tv_qrcode_nick_name, TextView::class.java)

val Activity.tv_qrcode_nick_name: TextView get() = (this as AndroidExtensionsBase).tv_qrcode_nick_name

val Fragment.tv_qrcode_nick_name: TextView get() = (this as AndroidExtensionsBase).tv_qrcode_nick_name

/**
 * code is the QMUIRelativeLayout container, separate from iv_qr_code below, which is the
 * ImageView; a caller that wants the image itself has to use iv_qr_code.
 */
private inline val AndroidExtensionsBase.code: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.code, QMUIRelativeLayout::class.java)

val Activity.code: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).code

val Fragment.code: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).code

private inline val AndroidExtensionsBase.iv_qr_code: ImageView
    get() = findViewByIdCached(this, R.id.iv_qr_code, ImageView::class.java)

val Activity.iv_qr_code: ImageView get() = (this as AndroidExtensionsBase).iv_qr_code

val Fragment.iv_qr_code: ImageView get() = (this as AndroidExtensionsBase).iv_qr_code

/**
 * Editing the id or class in this helper changes both the Activity and Fragment getters below,
 * which have no lookup of their own.
 */
private inline val AndroidExtensionsBase.btnSave: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnSave, QMUIRoundButton::class.java)

val Activity.btnSave: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSave

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException from this
 * cast on first access.
 */
val Fragment.btnSave: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSave
