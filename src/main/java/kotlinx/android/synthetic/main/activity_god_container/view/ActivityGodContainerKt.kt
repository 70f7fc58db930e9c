package kotlinx.android.synthetic.main.activity_god_container.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * 指定View findViewById
 */
public inline val View.fl_god_container: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.fl_god_container, FrameLayout::class.java)
