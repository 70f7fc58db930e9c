/*
 * Makes the QR code screen's views reachable from any View. Each property calls
 * KaceViewUtils.findViewById with that View, the id and the expected class on every read. This
 * form serves code that holds only an inflated View and has no AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.activity_group_qr_code.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.dialog_qr_code_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_qr_code_title, TextView::class.java)

val View.dialog_group_id: TextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_group_id, TextView::class.java)

val View.rl_ivQrCode: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_ivQrCode, QMUIRelativeLayout::class.java)

val View.ivQrCode: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivQrCode, ImageView::class.java)

val View.btnSave: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnSave, QMUIRoundButton::class.java)
