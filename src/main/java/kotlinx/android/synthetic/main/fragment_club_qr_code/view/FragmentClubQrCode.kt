/*
 * Gives any View the QR code layout's properties through KaceViewUtils.findViewById on that
 * receiver, using the same ids and classes as the Activity and Fragment variants. Keep the two
 * files in step when a layout id or view class changes.
 */
package kotlinx.android.synthetic.main.fragment_club_qr_code.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.rlHead: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.rlHead, LinearLayout::class.java)

val View.tv_qrcode_nick_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_qrcode_nick_name, TextView::class.java)

val View.code: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this, R.id.code, QMUIRelativeLayout::class.java)

val View.iv_qr_code: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_qr_code, ImageView::class.java)

val View.btnSave: QMUIRoundButton get() = KaceViewUtils.findViewById(this, R.id.btnSave, QMUIRoundButton::class.java)
