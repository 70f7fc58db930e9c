/*
 * Provides the order screen's top bar, tab indicator and view pager as properties on Activity and
 * Fragment. For each view, a private inline accessor on AndroidExtensionsBase calls
 * findViewByIdCached with its id and class. Public Activity and Fragment accessors cast the
 * receiver to AndroidExtensionsBase and forward to that accessor.
 */
package kotlinx.android.synthetic.main.fragment_mine_order

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar
import net.lucode.hackware.magicindicator.MagicIndicator

private inline val AndroidExtensionsBase.qtb_mine_order: QMUITopBar
  get() = findViewByIdCached(this, R.id.qtb_mine_order, QMUITopBar::class.java)

public val Activity.qtb_mine_order: QMUITopBar
  get() = (this as AndroidExtensionsBase).qtb_mine_order

public val Fragment.qtb_mine_order: QMUITopBar
  get() = (this as AndroidExtensionsBase).qtb_mine_order

private inline val AndroidExtensionsBase.magic_indicator_mine_order: MagicIndicator
  get() = findViewByIdCached(this, R.id.magic_indicator_mine_order, MagicIndicator::class.java)

public val Activity.magic_indicator_mine_order: MagicIndicator
  get() = (this as AndroidExtensionsBase).magic_indicator_mine_order

public val Fragment.magic_indicator_mine_order: MagicIndicator
  get() = (this as AndroidExtensionsBase).magic_indicator_mine_order

private inline val AndroidExtensionsBase.vp_mine_order: ViewPager
  get() = findViewByIdCached(this, R.id.vp_mine_order, ViewPager::class.java)

/**
 * Throws ClassCastException for an Activity that does not implement AndroidExtensionsBase, and the
 * Fragment variant below has the same requirement.
 */
public val Activity.vp_mine_order: ViewPager
  get() = (this as AndroidExtensionsBase).vp_mine_order

public val Fragment.vp_mine_order: ViewPager
  get() = (this as AndroidExtensionsBase).vp_mine_order
