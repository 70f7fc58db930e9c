/*
 * Exposes four views of one layout as read-only extension properties on any View; each getter
 * passes its receiver, a resource id and the expected class to KaceViewUtils.findViewById, and
 * makes that call again on every read.
 */
package kotlinx.android.synthetic.main.dialog_red_packet_mode.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

public val View.qrl_cotnainer: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)

public val View.tvOrdinary: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.tvOrdinary, LinearLayout::class.java)

public val View.tvLuck: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.tvLuck, LinearLayout::class.java)

public val View.tvCancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCancel, TextView::class.java)
