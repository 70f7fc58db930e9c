/*
 * Exposes four views of the activity_avatar layout as extension properties on any View. Each
 * getter looks its id up under that view with KaceViewUtils.findViewById and com.fenlara.goweb3.R
 * ids.
 */
package kotlinx.android.synthetic.main.activity_avatar.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument fixes the type the call returns as, so change it together with the property
 * type.
 */
public val View.vp_pager: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.vp_pager, ImageView::class.java)

public val View.rl_avatar: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_avatar, RelativeLayout::class.java)

public val View.iv_close: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.iv_more: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_more, ImageView::class.java)
