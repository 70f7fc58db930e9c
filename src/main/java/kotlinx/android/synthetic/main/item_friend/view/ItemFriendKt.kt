/*
 * Gives any View typed properties for the item_friend row widgets. Each getter calls
 * KaceViewUtils.findViewById with an R.id constant and the expected class on every read. It keeps
 * no reference between reads, so reading a property again repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_friend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

public val View.tv_index: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_index, TextView::class.java)

public val View.qrl_container_address_book: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java)

public val View.ivFriend: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFriend, HeadImageView::class.java)

public val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public val View.tv_service_tag: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_service_tag, ImageView::class.java)

public val View.tvNickname: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java)

/**
 * Typed as plain View, so only base View members are reachable on the divider without a cast.
 */
public val View.line_skin_divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.line_skin_divider2, View::class.java)
