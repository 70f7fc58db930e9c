/*
 * Gives activities and fragments typed access to the order-list layout's title view, tab indicator
 * and pager. Each public getter casts its receiver to AndroidExtensionsBase, then calls
 * findViewByIdCached with the view's id and expected class. The private variants make the same
 * call directly on an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.fragment_mine_order_list

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.R

import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The unqualified R in this file is butterknife.R, so title uses that library's title id. The
 * indicator and pager below name com.fenlara.goweb3.R in full.
 */
private val AndroidExtensionsBase.title: View
  get() = this.findViewByIdCached(this, R.id.title, View::class.java)

public val Activity.title: View
  get() {
    // The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
    // The fragment getters behave the same way.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, View::class.java)
  }

public val Fragment.title: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, View::class.java)
  }

/**
 * The expected class passed here fixes the return type, so this id has to name a MagicIndicator in
 * the layout.
 */
private val AndroidExtensionsBase.magic_indicator_mine_order_list: MagicIndicator
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, MagicIndicator::class.java)

public val Activity.magic_indicator_mine_order_list: MagicIndicator
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, MagicIndicator::class.java)
  }

public val Fragment.magic_indicator_mine_order_list: MagicIndicator
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, MagicIndicator::class.java)
  }

private val AndroidExtensionsBase.vp_mine_order_type_list: ViewPager
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.vp_mine_order_type_list, ViewPager::class.java)

public val Activity.vp_mine_order_type_list: ViewPager
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.vp_mine_order_type_list, ViewPager::class.java)
  }

public val Fragment.vp_mine_order_type_list: ViewPager
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.vp_mine_order_type_list, ViewPager::class.java)
  }
