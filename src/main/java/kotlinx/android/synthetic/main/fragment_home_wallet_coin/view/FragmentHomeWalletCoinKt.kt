/*
 * Gives any View read-only properties for the views of the home wallet coin layout, covering the
 * same ids as the Activity and Fragment accessors but without their cache. Each getter passes the
 * receiver, one id from R and the expected class to KaceViewUtils.findViewById and keeps nothing,
 * so every read repeats the lookup; code that holds a root view rather than the owning Activity or
 * Fragment uses these.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_coin.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val View.common_title_usdt: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.common_title_usdt, RelativeLayout::class.java)
val View.ivUsdtBack: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivUsdtBack, ImageView::class.java)
val View.rl_home_wallet_coin_type: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_coin_type, QMUILinearLayout::class.java)
val View.iv_home_wallet_coin_type: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_coin_type, ImageView::class.java)
val View.tv_home_wallet_coin_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_coin_name, TextView::class.java)
val View.srl_home_wallet_usdt: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.srl_home_wallet_usdt, SmartRefreshLayout::class.java)
val View.rv_home_wallet_usdt: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_home_wallet_usdt, RecyclerView::class.java)
