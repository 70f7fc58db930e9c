/*
 * Repeats the pay-way screen's five ids as extensions on View, for code that holds a view rather
 * than an Activity or Fragment. These getters make no AndroidExtensionsBase cast; each read calls
 * KaceViewUtils.findViewById with the id and class.
 */
package kotlinx.android.synthetic.main.fragment_choose_sell_pay_way.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.top: View
  get() = KaceViewUtils.findViewById(this, R.id.top, View::class.java)

public val View.rvPayWay: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvPayWay, RecyclerView::class.java)

public val View.btnAdd: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnAdd, QMUIRoundButton::class.java)

/**
 * llEmpty keeps the same LinearLayout type as its Activity and Fragment counterpart.
 */
public val View.llEmpty: LinearLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)

public val View.btnSmallAdd: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnSmallAdd, QMUIRoundButton::class.java)
