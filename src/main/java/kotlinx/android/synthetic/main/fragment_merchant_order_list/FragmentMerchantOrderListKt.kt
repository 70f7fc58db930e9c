/*
 * Exposes the merchant order list's MagicIndicator and ViewPager on both Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * getter, which calls findViewByIdCached with the com.fenlara.goweb3.R id and the expected class.
 */
package kotlinx.android.synthetic.main.fragment_merchant_order_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Because this getter is private, only the Activity and Fragment wrappers below can reach it.
 */
private val AndroidExtensionsBase.`magic_indicator_mine_order_list`: MagicIndicator
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, net.lucode.hackware.magicindicator.MagicIndicator::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.`magic_indicator_mine_order_list`: MagicIndicator
    get() = (this as AndroidExtensionsBase).`magic_indicator_mine_order_list`

public val Fragment.`magic_indicator_mine_order_list`: MagicIndicator
    get() = (this as AndroidExtensionsBase).`magic_indicator_mine_order_list`

private val AndroidExtensionsBase.`vp_mine_order_type_list`: ViewPager
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.vp_mine_order_type_list, androidx.viewpager.widget.ViewPager::class.java)

public val Activity.`vp_mine_order_type_list`: ViewPager
    get() = (this as AndroidExtensionsBase).`vp_mine_order_type_list`

public val Fragment.`vp_mine_order_type_list`: ViewPager
    get() = (this as AndroidExtensionsBase).`vp_mine_order_type_list`
