/*
 * Extension properties that fetch child views of an inflated pay-way item by resource id. Each
 * read calls KaceViewUtils.findViewById with the receiver, the id and the expected class, and the
 * getters keep no field of their own.
 */
package kotlinx.android.synthetic.main.item_sell_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout

/**
 * The class argument sets the returned type, so the id must name a QMUIFrameLayout inside the
 * receiver's view tree.
 */
public val View.qfl_pay_way: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.qfl_pay_way, QMUIFrameLayout::class.java)

public val View.viewBg: QMUIConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.viewBg, QMUIConstraintLayout::class.java)

public val View.tvWay: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvWay, TextView::class.java)

public val View.ivMore: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivMore, ImageView::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public val View.tvNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNumber, TextView::class.java)
