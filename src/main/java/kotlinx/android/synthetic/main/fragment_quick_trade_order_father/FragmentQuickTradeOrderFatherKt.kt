/*
 * Exposes the two views of the quick trade order father layout, a MagicIndicator and a ViewPager,
 * as properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a private property that finds the view by resource id
 * through findViewByIdCached. The receiver must implement that interface, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_father

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Both public getters below share this private lookup, and the class argument sets the view type
 * the id must resolve to.
 */
@Suppress("warnings")
private val AndroidExtensionsBase.`magic_indicator_quick_trade_order_father`: MagicIndicator
    get() = findViewByIdCached(this, R.id.magic_indicator_quick_trade_order_father, MagicIndicator::class.java)

@Suppress("warnings")
val Activity.`magic_indicator_quick_trade_order_father`: MagicIndicator
    get() = (this as AndroidExtensionsBase).`magic_indicator_quick_trade_order_father`

@Suppress("warnings")
val Fragment.`magic_indicator_quick_trade_order_father`: MagicIndicator
    get() = (this as AndroidExtensionsBase).`magic_indicator_quick_trade_order_father`

@Suppress("warnings")
private val AndroidExtensionsBase.`vp_quick_trade_order_father`: ViewPager
    get() = findViewByIdCached(this, R.id.vp_quick_trade_order_father, ViewPager::class.java)

@Suppress("warnings")
val Activity.`vp_quick_trade_order_father`: ViewPager
    get() = (this as AndroidExtensionsBase).`vp_quick_trade_order_father`

@Suppress("warnings")
val Fragment.`vp_quick_trade_order_father`: ViewPager
    get() = (this as AndroidExtensionsBase).`vp_quick_trade_order_father`
