/*
 * Mirrors the QR code layout accessors for a View receiver. Each id is resolved through
 * KaceViewUtils.findViewById with the expected class, so the properties work on any view that
 * contains that layout, such as an inflated root.
 */
package kotlinx.android.synthetic.main.fragment_mine_qr_code.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.rlHead: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlHead, RelativeLayout::class.java)

public val View.tv_qrcode_nick_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_qrcode_nick_name, TextView::class.java)

public val View.tv_qrcode_user_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_qrcode_user_name, TextView::class.java)

public val View.iv_qr_code: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_qr_code, ImageView::class.java)

/**
 * The lookup expects a QMUIRoundButton, so the view with this id must be of that class.
 */
public val View.btnSave: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnSave, QMUIRoundButton::class.java)
