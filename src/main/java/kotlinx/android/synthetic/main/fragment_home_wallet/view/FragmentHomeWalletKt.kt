/*
 * Gives any View read-only properties for the views of the home wallet layout, so code holding an
 * inflated root reaches each child by property access instead of passing ids around. Each getter
 * hands the receiver, one id from R and the class to return to KaceViewUtils.findViewById, and no
 * property keeps the result, so every read repeats that lookup.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

val View.common_title: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.common_title, RelativeLayout::class.java)
val View.tv_home_wallet_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_title, TextView::class.java)
val View.rl_home_wallet_type: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java)
val View.iv_home_wallet_type: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_type, ImageView::class.java)
val View.tv_home_wallet_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_name, TextView::class.java)
val View.iv_home_wallet_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_arrow, ImageView::class.java)
val View.fl_home_wallet_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_home_wallet_container, FrameLayout::class.java)
