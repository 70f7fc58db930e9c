/*
 * Offers the same five pay-password views as View extensions, for code that holds the inflated
 * dialog view rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById on
 * the receiver at every access, with no cast or base-class requirement.
 */
package kotlinx.android.synthetic.main.dialog_input_pay_password.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.KaceViewUtils

public val View.`iv_close`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.`tv_title`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.`cl_money`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_money, ConstraintLayout::class.java)

public val View.`tv_money`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_money, TextView::class.java)

public val View.`vet_pwd`: TradePasswordEditText
    get() = KaceViewUtils.findViewById(this, R.id.vet_pwd, TradePasswordEditText::class.java)
