/*
 * Exposes the title text, the refresh switch and the list of the trade auto-refresh pop window
 * layout as extension properties on View. Each getter passes the receiver, an id from R and the
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.pop_window_trade_auto_refresh.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.switch_btn_trade_refresh_pop_window: SwitchButton
    get() = KaceViewUtils.findViewById(this,
            R.id.switch_btn_trade_refresh_pop_window, SwitchButton::class.java)

public val View.rv_trade_refresh_pop_window: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_trade_refresh_pop_window,
            RecyclerView::class.java)
