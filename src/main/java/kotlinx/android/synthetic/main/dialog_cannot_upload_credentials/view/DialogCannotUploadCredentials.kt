/*
 * Extension properties that find widgets of the credentials-upload dialog inside a given View.
 * Each read passes the id and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.dialog_cannot_upload_credentials.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public inline val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

// The content id comes from the com.zennolin.mcas resources
public inline val View.content: TextView
  get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.content, TextView::class.java)

/**
 * The class argument sets the property type, so tvCancel and tvConfirm come back as
 * QMUIRoundButton while tvTitle comes back as a TextView.
 */
public inline val View.tvCancel: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.tvCancel, QMUIRoundButton::class.java)

public inline val View.tvConfirm: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.tvConfirm, QMUIRoundButton::class.java)
