/*
 * Gives activities and fragments typed access to three views of the item_mine_team2 layout, using
 * the same pattern as item_mine_team. A private inline findViewByIdCached getter on
 * AndroidExtensionsBase is wrapped by Activity and Fragment getters that cast the receiver.
 */
package kotlinx.android.synthetic.main.item_mine_team2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * These names repeat those of item_mine_team in another package, so importing both packages into
 * one file makes them ambiguous. Unlike that layout, no divider accessor is given here.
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
