/*
 * Exposes the views of the item_trading_floor_quick layout as typed extension properties on any
 * View, so code holding an inflated row can write row.tvName instead of calling findViewById
 * itself. Each getter passes the receiver, its id and the widget class to KaceViewUtils on every
 * read.
 */
package kotlinx.android.synthetic.main.item_trading_floor_quick.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The class passed to the lookup is the same type the property returns, so it must match the
 * widget declared in the layout.
 */
public val View.ivHead: QMUIRadiusImageView
    
    get() = KaceViewUtils.findViewById(this, R.id.ivHead, QMUIRadiusImageView::class.java)

public val View.tvName: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public val View.btnAction: QMUIRoundButton
    
    get() = KaceViewUtils.findViewById(this, R.id.btnAction, QMUIRoundButton::class.java)

public val View.view_line: View
    
    get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

public val View.tvTransactions: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvTransactions, TextView::class.java)

public val View.view_line2: View
    
    get() = KaceViewUtils.findViewById(this, R.id.view_line2, View::class.java)

public val View.tvRate: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvRate, TextView::class.java)
