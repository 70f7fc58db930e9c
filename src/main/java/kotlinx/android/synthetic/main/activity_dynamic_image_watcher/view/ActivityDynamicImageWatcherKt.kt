/*
 * Offers the same five view properties on any View, for code that holds a view from this layout
 * rather than an Activity or Fragment. Each read calls KaceViewUtils.findViewById with the
 * receiver, the id and the expected class, with no cast. This package keeps these names apart from
 * the Activity and Fragment ones, and the import chooses which set applies.
 */
package kotlinx.android.synthetic.main.activity_dynamic_image_watcher.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public inline val View.vp_pager: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_pager, ViewPager::class.java)

public inline val View.rlTopBar: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlTopBar, RelativeLayout::class.java)

public inline val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public inline val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public inline val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
