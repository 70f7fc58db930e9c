package kotlinx.android.synthetic.main.activity_group_call.view

import android.view.View
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * 指定View findViewById
 */
public inline val View.includeOnTheCallView: View
	get() = KaceViewUtils.findViewById(this, R.id.includeOnTheCallView, View::class.java)

/**
 * 指定View findViewById
 */
public inline val View.includeCallTipView: View
	get() = KaceViewUtils.findViewById(this, R.id.includeCallTipView, View::class.java)
