/*
 * Exposes the order screen's top bar, tab indicator and pager as extension properties on any View.
 * Each one looks up its com.fenlara.goweb3.R id through KaceViewUtils every time it is read.
 */
package kotlinx.android.synthetic.main.fragment_mine_order.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

import net.lucode.hackware.magicindicator.MagicIndicator

public val View.qtb_mine_order: QMUITopBar
  get() = KaceViewUtils.findViewById(this, R.id.qtb_mine_order, QMUITopBar::class.java)

public val View.magic_indicator_mine_order: MagicIndicator
  get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_mine_order, MagicIndicator::class.java)

public val View.vp_mine_order: ViewPager
  get() = KaceViewUtils.findViewById(this, R.id.vp_mine_order, ViewPager::class.java)
