/*
 * Lets any View reach its btnRight child by calling KaceViewUtils.findViewById on every read of
 * the property.
 */
package kotlinx.android.synthetic.main.layout_right_button.view

import android.view.View
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.btnRight: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnRight, QMUIRoundButton::class.java)
