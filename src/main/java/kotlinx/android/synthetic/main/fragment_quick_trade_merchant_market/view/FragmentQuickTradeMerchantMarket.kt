/*
 * Gives the same view names as properties on any View, for layouts reached through a view
 * reference rather than a Fragment or Activity. Each read calls KaceViewUtils.findViewById with
 * the receiver, the layout's R.id and the expected class. No AndroidExtensionsBase cast is
 * involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import net.lucode.hackware.magicindicator.MagicIndicator

val View.rl_quick_trade_merchant_have_order: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_merchant_have_order, QMUIRelativeLayout::class.java)

val View.tv_quick_trade_merchant_ruing: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_merchant_ruing, TextView::class.java)

val View.rl_quick_trade_merchant_magic: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_merchant_magic, RelativeLayout::class.java)

val View.magic_indicator_quick_trade_merchant_count_down: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_quick_trade_merchant_count_down, MagicIndicator::class.java)

val View.vp_quick_trade_merchant_count_down: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_quick_trade_merchant_count_down, ViewPager::class.java)

/**
 * The class argument sets the static type that is returned, so it must match the view declared in
 * the layout for this id.
 */
val View.switch_btn_quick_trade_receive_order_auto: SwitchButton
    get() = KaceViewUtils.findViewById(this, R.id.switch_btn_quick_trade_receive_order_auto, SwitchButton::class.java)
