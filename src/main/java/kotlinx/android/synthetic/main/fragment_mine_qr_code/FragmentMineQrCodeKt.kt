/*
 * Provides Activity and Fragment extension properties for the QR code layout: a header container,
 * two text views, an image view and a save button. Each view follows the same two-step path. A
 * public getter casts its receiver to AndroidExtensionsBase, and a private inline getter on that
 * base calls findViewByIdCached with the id and expected class. Nothing is stored here, and the
 * lookup call runs on each property read.
 */
package kotlinx.android.synthetic.main.fragment_mine_qr_code

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Being private and inline, this getter is copied into the two public getters below and cannot be
 * called from outside this file.
 */
private inline val AndroidExtensionsBase.rlHead: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rlHead, RelativeLayout::class.java)

public val Activity.rlHead: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlHead

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.rlHead: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlHead

private inline val AndroidExtensionsBase.tv_qrcode_nick_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_qrcode_nick_name, TextView::class.java)

public val Activity.tv_qrcode_nick_name: TextView
    get() = (this as AndroidExtensionsBase).tv_qrcode_nick_name

public val Fragment.tv_qrcode_nick_name: TextView
    get() = (this as AndroidExtensionsBase).tv_qrcode_nick_name

private inline val AndroidExtensionsBase.tv_qrcode_user_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_qrcode_user_name, TextView::class.java)

public val Activity.tv_qrcode_user_name: TextView
    get() = (this as AndroidExtensionsBase).tv_qrcode_user_name

public val Fragment.tv_qrcode_user_name: TextView
    get() = (this as AndroidExtensionsBase).tv_qrcode_user_name

private inline val AndroidExtensionsBase.iv_qr_code: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_qr_code, ImageView::class.java)

public val Activity.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).iv_qr_code

public val Fragment.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).iv_qr_code

private inline val AndroidExtensionsBase.btnSave: QMUIRoundButton
    get() = this.findViewByIdCached(this, R.id.btnSave, QMUIRoundButton::class.java)

public val Activity.btnSave: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSave

public val Fragment.btnSave: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSave
