/*
 * Exposes the widgets of the trading floor merchant layout as read-only extension properties on
 * View, each typed as the widget class it is expected to be. Every getter passes the receiver
 * View, an R.id constant and the expected class to KaceViewUtils.findViewById. The search
 * therefore runs under whichever View the property is read on, and nothing is stored in this file
 * between reads. The receiver has to be a view that contains these ids, such as the inflated root
 * of that layout.
 */
package kotlinx.android.synthetic.main.fragment_trading_floor_merchant.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read calls KaceViewUtils.findViewById again, so a caller that touches the same widget many
 * times can keep the returned reference instead.
 */
public val View.ll_trade_floor: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.ll_trade_floor, RelativeLayout::class.java)
    }

public val View.miTop: MagicIndicator
    get() {
        return KaceViewUtils.findViewById(this, R.id.miTop, MagicIndicator::class.java)
    }

/**
 * The declared QMUIRelativeLayout type tells callers which class the layout must use for this id,
 * even though the name suggests a text view.
 */
public val View.tv_trade_otc_filter: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_trade_otc_filter, QMUIRelativeLayout::class.java)
    }

public val View.rl_right_container: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_right_container, RelativeLayout::class.java)
    }

public val View.tv_quick_trade_merchant_market_payment: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_quick_trade_merchant_market_payment, QMUIRelativeLayout::class.java)
    }

public val View.rl_trade_sell_refresh_container: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_trade_sell_refresh_container, RelativeLayout::class.java)
    }

public val View.iv_trade_refresh_status: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_trade_refresh_status, ImageView::class.java)
    }

public val View.tv_trade_refresh_status: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_trade_refresh_status, TextView::class.java)
    }

public val View.rl_quickly_trade_refresh_container: QMUIRoundRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_quickly_trade_refresh_container, QMUIRoundRelativeLayout::class.java)
    }

public val View.iv_quickly_trade_refresh_status: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_quickly_trade_refresh_status, ImageView::class.java)
    }

public val View.tv_quickly_trade_refresh_status: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_quickly_trade_refresh_status, TextView::class.java)
    }

public val View.rlHandler: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rlHandler, RelativeLayout::class.java)
    }

public val View.tip: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tip, TextView::class.java)
    }

/**
 * Typed as the app's own CountDownTextView rather than a plain TextView, so callers reach that
 * class's members without casting.
 */
public val View.tvTime: CountDownTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvTime, CountDownTextView::class.java)
    }

/**
 * Returned as a ViewPager. The miTop MagicIndicator is found the same way, and any link between
 * the two is made by the caller, not here.
 */
public val View.vpContent: ViewPager
    get() {
        return KaceViewUtils.findViewById(this, R.id.vpContent, ViewPager::class.java)
    }

public val View.ivRelease: QMUIRadiusImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivRelease, QMUIRadiusImageView::class.java)
    }
