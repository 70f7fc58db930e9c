/*
 * Offers the same choose-friend item lookups on a plain View, for code that holds the inflated row
 * itself rather than an Activity or Fragment. Each inline getter calls KaceViewUtils.findViewById
 * on the receiver with the id and expected class, so every read repeats the lookup, and the
 * receiver must be the row or a parent that contains these ids.
 */
package kotlinx.android.synthetic.main.item_choose_friend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

//这里使用kotlin extensions简化视图获取,布局变化此处也需要同步变化才不会报错.
public inline val View.tv_index: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_index, TextView::class.java)

public inline val View.qrl_container_choose_friend: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)

public inline val View.ivCheck: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCheck, ImageView::class.java)

public inline val View.ivFriend: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFriend, HeadImageView::class.java)

public inline val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public inline val View.tvNickname: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java)
