/*
 * Gives a View receiver the same six dialog_bottom_time_out ids. Each getter calls
 * KaceViewUtils.findViewById with the View itself as the first argument, so no cast to
 * AndroidExtensionsBase is needed and no interface is required of the caller. The package differs
 * from the Activity and Fragment accessors, so both sets can be imported together, and the
 * receiver type decides which property a call uses.
 */
package kotlinx.android.synthetic.main.dialog_bottom_time_out.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.iv_common_loading_gif: ImageView
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.iv_common_loading_gif,
        ImageView::class.java)
    return obj
}

public val View.tv_ip: TextView
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.tv_ip, android.widget.TextView::class.java)
    return obj
}

public val View.tv_time_out_error: TextView
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.tv_time_out_error, android.widget.TextView::class.java)
    return obj
}

public val View.llBottom: LinearLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llBottom,
        android.widget.LinearLayout::class.java)
    return obj
}

public val View.btnRefuse: QMUIRoundButton
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.btnRefuse,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
    return obj
}

public val View.btn_connect_again: QMUIRoundButton
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.btn_connect_again,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
    return obj
}
