/*
 * Gives any View the same two views, found by id under that receiver through KaceViewUtils, so no
 * Activity or Fragment cast is involved.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_father.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The receiver must hold a view with this id that is a MagicIndicator.
 */
@Suppress("warnings")
val View.magic_indicator_quick_trade_order_father: MagicIndicator
get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_quick_trade_order_father, MagicIndicator::class.java)

@Suppress("warnings")
val View.vp_quick_trade_order_father: ViewPager
get() = KaceViewUtils.findViewById(this, R.id.vp_quick_trade_order_father, ViewPager::class.java)
