/*
 * Exposes typed view properties for the quick-trade merchant market layout on any Fragment or
 * Activity. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private extension getter. That getter passes the receiver, the layout's R.id and the expected
 * view class to findViewByIdCached. The Fragment and Activity variants of one name share a single
 * private getter, so a change to how one id is looked up is made in one place.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import net.lucode.hackware.magicindicator.MagicIndicator

// The host Activity or Fragment is expected to implement AndroidExtensionsBase, which caches the looked-up views.

val Fragment.rl_quick_trade_merchant_have_order: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).getRl_quick_trade_merchant_have_order()

/**
 * A receiver that does not implement AndroidExtensionsBase fails this cast with a
 * ClassCastException on the first read, not at compile time.
 */
val Activity.rl_quick_trade_merchant_have_order: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).getRl_quick_trade_merchant_have_order()

val Fragment.tv_quick_trade_merchant_ruing: TextView
    get() = (this as AndroidExtensionsBase).getTv_quick_trade_merchant_ruing()

val Activity.tv_quick_trade_merchant_ruing: TextView
    get() = (this as AndroidExtensionsBase).getTv_quick_trade_merchant_ruing()

val Fragment.rl_quick_trade_merchant_magic: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRl_quick_trade_merchant_magic()

val Activity.rl_quick_trade_merchant_magic: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRl_quick_trade_merchant_magic()

val Fragment.magic_indicator_quick_trade_merchant_count_down: MagicIndicator
    get() = (this as AndroidExtensionsBase).getMagic_indicator_quick_trade_merchant_count_down()

val Activity.magic_indicator_quick_trade_merchant_count_down: MagicIndicator
    get() = (this as AndroidExtensionsBase).getMagic_indicator_quick_trade_merchant_count_down()

val Fragment.vp_quick_trade_merchant_count_down: ViewPager
    get() = (this as AndroidExtensionsBase).getVp_quick_trade_merchant_count_down()

val Activity.vp_quick_trade_merchant_count_down: ViewPager
    get() = (this as AndroidExtensionsBase).getVp_quick_trade_merchant_count_down()

/**
 * This follows the same cast-and-delegate shape as the properties above, and its type must match
 * the class passed to findViewByIdCached in the matching private getter.
 */
val Fragment.switch_btn_quick_trade_receive_order_auto: SwitchButton
    get() = (this as AndroidExtensionsBase).getSwitch_btn_quick_trade_receive_order_auto()

val Activity.switch_btn_quick_trade_receive_order_auto: SwitchButton
    get() = (this as AndroidExtensionsBase).getSwitch_btn_quick_trade_receive_order_auto()

/**
 * The private getters are extensions on AndroidExtensionsBase, so they are reachable only through
 * the casts in this file's public properties; the R.id and class arguments here decide which view
 * is returned and its static type.
 */
private fun AndroidExtensionsBase.getRl_quick_trade_merchant_have_order(): QMUIRelativeLayout = findViewByIdCached(this, R.id.rl_quick_trade_merchant_have_order, QMUIRelativeLayout::class.java)

private fun AndroidExtensionsBase.getTv_quick_trade_merchant_ruing(): TextView = findViewByIdCached(this, R.id.tv_quick_trade_merchant_ruing, TextView::class.java)

private fun AndroidExtensionsBase.getRl_quick_trade_merchant_magic(): RelativeLayout = findViewByIdCached(this, R.id.rl_quick_trade_merchant_magic, RelativeLayout::class.java)

private fun AndroidExtensionsBase.getMagic_indicator_quick_trade_merchant_count_down(): MagicIndicator = findViewByIdCached(this, R.id.magic_indicator_quick_trade_merchant_count_down, MagicIndicator::class.java)

private fun AndroidExtensionsBase.getVp_quick_trade_merchant_count_down(): ViewPager = findViewByIdCached(this, R.id.vp_quick_trade_merchant_count_down, ViewPager::class.java)

/**
 * Adding a view takes one private getter here, plus a Fragment property and an Activity property
 * that call it.
 */
private fun AndroidExtensionsBase.getSwitch_btn_quick_trade_receive_order_auto(): SwitchButton = findViewByIdCached(this, R.id.switch_btn_quick_trade_receive_order_auto, SwitchButton::class.java)
