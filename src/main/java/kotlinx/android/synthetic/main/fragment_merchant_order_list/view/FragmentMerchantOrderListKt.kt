/*
 * Gives a plain View receiver the same two ids as the Activity and Fragment getters. Each lookup
 * runs through KaceViewUtils.findViewById on that view, so it works on any view tree and does not
 * need AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_merchant_order_list.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

public val View.magic_indicator_mine_order_list: MagicIndicator
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, net.lucode.hackware.magicindicator.MagicIndicator::class.java)

public val View.vp_mine_order_type_list: ViewPager
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.vp_mine_order_type_list, androidx.viewpager.widget.ViewPager::class.java)
