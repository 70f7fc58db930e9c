/*
 * Extension properties that let code holding any View fetch a child of the item_choose_friend2
 * layout by resource id and expected class. Each one calls KaceViewUtils.findViewById with the
 * receiver View as the root of the search. Nothing is stored in this file, so each read of a
 * property calls findViewById again.
 */
package kotlinx.android.synthetic.main.item_choose_friend2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * The same R.id.tv_index also backs the item_friend getters, because Android gives one id to each
 * name across all layouts.
 */
public val View.tv_index: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_index, TextView::class.java)
    }

public val View.qrl_container_choose_friend: QMUIConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)
    }

public val View.ivCheck: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivCheck, ImageView::class.java)
    }

/**
 * The class argument fixes the returned type as HeadImageView, so callers reach that class's
 * members without casting.
 */
public val View.ivFriend: HeadImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivFriend, HeadImageView::class.java)
    }

public val View.tvName: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)
    }

public val View.tvNickname: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java)
    }
