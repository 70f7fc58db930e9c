/*
 * Gives Activity and Fragment a btnRight getter that casts the receiver to AndroidExtensionsBase,
 * which throws ClassCastException if it is not one, and then uses one private inline
 * findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.layout_right_button

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.btnRight: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java)
public val Activity.btnRight: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnRight
public val Fragment.btnRight: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnRight
