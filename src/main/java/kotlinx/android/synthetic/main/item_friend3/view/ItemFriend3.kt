/*
 * Exposes a row view's child widgets as extension properties on View. Each one is found by
 * resource ID through KaceViewUtils.findViewById and cast to its declared type. The getters are
 * inline and have no backing field, so every read runs the lookup again on the receiver.
 */
package kotlinx.android.synthetic.main.item_friend3.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

internal val View.tv_index: TextView
/**
 * The cast throws if the lookup returns null or a view of another type, so the receiver must
 * contain this ID.
 */
inline get() = (KaceViewUtils.findViewById(this, R.id.tv_index, TextView::class.java) as TextView)

internal val View.qrl_container_address_book: QMUIConstraintLayout
inline get() = (KaceViewUtils.findViewById(this, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java) as QMUIConstraintLayout)

internal val View.ivFriend: HeadImageView
inline get() = (KaceViewUtils.findViewById(this, R.id.ivFriend, HeadImageView::class.java) as HeadImageView)

internal val View.tvName: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java) as TextView)

internal val View.tv_service_tag: ImageView
inline get() = (KaceViewUtils.findViewById(this, R.id.tv_service_tag, android.widget.ImageView::class.java) as android.widget.ImageView)

internal val View.tvNickname: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java) as TextView)
