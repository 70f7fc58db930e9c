/*
 * Gives activities and fragments typed access to the four views of the item_mine_team layout. Each
 * id has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * app's R id and the expected class. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and use that getter, so a receiver without that type fails with a
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_mine_team

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * The result is typed as the NIM UI kit's HeadImageView, so callers can use its methods without a
 * cast.
 */
private inline val AndroidExtensionsBase.ivTeam: HeadImageView
    get() = findViewByIdCached(this, R.id.ivTeam, HeadImageView::class.java)

val Activity.ivTeam: HeadImageView
    get() = (this as AndroidExtensionsBase).ivTeam

val Fragment.ivTeam: HeadImageView
    get() = (this as AndroidExtensionsBase).ivTeam

private inline val AndroidExtensionsBase.tvTeam: TextView
    get() = findViewByIdCached(this, R.id.tvTeam, TextView::class.java)

val Activity.tvTeam: TextView
    get() = (this as AndroidExtensionsBase).tvTeam

val Fragment.tvTeam: TextView
    get() = (this as AndroidExtensionsBase).tvTeam

private inline val AndroidExtensionsBase.iv_next: ImageView
    get() = findViewByIdCached(this, R.id.iv_next, ImageView::class.java)

val Activity.iv_next: ImageView
    get() = (this as AndroidExtensionsBase).iv_next

val Fragment.iv_next: ImageView
    get() = (this as AndroidExtensionsBase).iv_next

/**
 * The divider is returned as a plain View, so callers get only View methods on it.
 */
private inline val AndroidExtensionsBase.team_horizontal_skin_divider: View
    get() = findViewByIdCached(this, R.id.team_horizontal_skin_divider, View::class.java)

val Activity.team_horizontal_skin_divider: View
    get() = (this as AndroidExtensionsBase).team_horizontal_skin_divider

val Fragment.team_horizontal_skin_divider: View
    get() = (this as AndroidExtensionsBase).team_horizontal_skin_divider
