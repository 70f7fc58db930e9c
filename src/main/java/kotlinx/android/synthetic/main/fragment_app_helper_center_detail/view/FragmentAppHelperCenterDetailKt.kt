/*
 * Adds the question detail title and content TextViews as View properties, where each read passes
 * the receiver, R.id and TextView class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fragment_app_helper_center_detail.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_que_detail_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_que_detail_title, TextView::class.java)

public val View.tv_que_detail_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_que_detail_content, TextView::class.java)
