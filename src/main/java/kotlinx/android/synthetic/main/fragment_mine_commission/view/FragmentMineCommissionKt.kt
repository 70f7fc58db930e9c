/*
 * Exposes the same five layout views as extensions on any View, for code that holds an inflated
 * view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_mine_commission.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read calls KaceViewUtils.findViewById again, with the receiver as the root. Nothing in this
 * file keeps the result, so repeated reads repeat the call.
 */
public val View.tv_mine_commission_balance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mine_commission_balance, TextView::class.java)

public val View.tv_mine_commission_balance2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mine_commission_balance2, TextView::class.java)

public val View.view_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

public val View.magic_indicator_mine_commission: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_mine_commission, MagicIndicator::class.java)

public val View.vp_mine_commission: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_mine_commission, ViewPager::class.java)
