/*
 * Exposes three child views of a View as typed extension properties; each getter calls
 * KaceViewUtils.findViewById with a layout id and the expected class, so every read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.item_mine_team2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

public val View.ivTeam: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivTeam, HeadImageView::class.java)

public val View.tvTeam: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTeam, TextView::class.java)

public val View.iv_next: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_next, ImageView::class.java)
