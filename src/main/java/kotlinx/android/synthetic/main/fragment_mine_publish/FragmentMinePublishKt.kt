/*
 * Gives activities and fragments typed access to the publish screen's tab indicator and pager,
 * with ids from com.fenlara.goweb3.R. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and class. The private variants
 * do the same on an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.fragment_mine_publish

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

private val AndroidExtensionsBase.magic_indicator_mine_publish: MagicIndicator
  get() = this.findViewByIdCached(this, R.id.magic_indicator_mine_publish, MagicIndicator::class.java)

public val Activity.magic_indicator_mine_publish: MagicIndicator
  get() {
    // Only activities that implement AndroidExtensionsBase get past this cast; any other activity
    // throws ClassCastException when the property is read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.magic_indicator_mine_publish, MagicIndicator::class.java)
  }

public val Fragment.magic_indicator_mine_publish: MagicIndicator
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.magic_indicator_mine_publish, MagicIndicator::class.java)
  }

private val AndroidExtensionsBase.vp_mine_publish_type: ViewPager
  get() = this.findViewByIdCached(this, R.id.vp_mine_publish_type, ViewPager::class.java)

public val Activity.vp_mine_publish_type: ViewPager
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vp_mine_publish_type, ViewPager::class.java)
  }

/**
 * Fragments follow the same rule, so a fragment reading this property must implement
 * AndroidExtensionsBase.
 */
public val Fragment.vp_mine_publish_type: ViewPager
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vp_mine_publish_type, ViewPager::class.java)
  }
