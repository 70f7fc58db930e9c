package kotlinx.android.synthetic.main.fragment_mine_order_list.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import butterknife.R

import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * R is butterknife.R here, so title resolves to that library's id; the other two use
 * com.fenlara.goweb3.R explicitly.
 */
public val View.title: View
  get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

public val View.magic_indicator_mine_order_list: MagicIndicator
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.magic_indicator_mine_order_list, MagicIndicator::class.java)

public val View.vp_mine_order_type_list: ViewPager
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.vp_mine_order_type_list, ViewPager::class.java)
