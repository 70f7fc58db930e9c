package kotlinx.android.synthetic.main.activity_friend_setting.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * 指定View findViewById
 */
public inline val View.flContent: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.flContent, FrameLayout::class.java)
