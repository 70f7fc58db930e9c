/*
 * Gives any View typed access to the item_mine_team ids through KaceViewUtils.findViewById,
 * searched from the view it is called on. These names match the Activity ones, so the imported
 * package decides which accessor is used.
 */
package kotlinx.android.synthetic.main.item_mine_team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

val View.ivTeam: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivTeam, HeadImageView::class.java)

val View.tvTeam: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTeam, TextView::class.java)

val View.iv_next: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_next, ImageView::class.java)

val View.team_horizontal_skin_divider: View
    get() = KaceViewUtils.findViewById(this, R.id.team_horizontal_skin_divider, View::class.java)
