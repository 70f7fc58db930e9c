/*
 * Gives any View typed properties for the item_friend2 row widgets, the same six that the Activity
 * and Fragment versions in the parent package expose. Each getter calls KaceViewUtils.findViewById
 * with the R.id constant and expected class on every read. Unlike the item_friend view set, there
 * is no divider property.
 */
package kotlinx.android.synthetic.main.item_friend2.view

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
