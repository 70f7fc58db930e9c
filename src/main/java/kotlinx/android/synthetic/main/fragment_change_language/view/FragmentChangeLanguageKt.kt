/*
 * Lets any View resolve qfl_personal_really_name, rv_change_language and btnGenderDone without an
 * Activity or Fragment. Each property calls KaceViewUtils.findViewById on the view itself with the
 * id and class, and repeats that call on every read.
 */
package kotlinx.android.synthetic.main.fragment_change_language.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.qfl_personal_really_name: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qfl_personal_really_name, QMUIRelativeLayout::class.java)

public val View.rv_change_language: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_change_language, RecyclerView::class.java)

public val View.btnGenderDone: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnGenderDone, QMUIRoundButton::class.java)
