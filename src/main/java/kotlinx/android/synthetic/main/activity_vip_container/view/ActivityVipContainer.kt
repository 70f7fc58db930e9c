/*
 * Looks up fl_vip_container as a FrameLayout under any receiver View through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.activity_vip_container.view

import android.view.View
import android.widget.FrameLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

 val View.fl_vip_container get() = KaceViewUtils.findViewById(this, R.id.fl_vip_container, FrameLayout::class.java)
