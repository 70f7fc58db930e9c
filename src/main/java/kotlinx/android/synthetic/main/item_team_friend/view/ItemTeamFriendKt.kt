/*
 * Extension properties that find views of the team friend item under a given View. Each read calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class.
 */
package kotlinx.android.synthetic.main.item_team_friend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

public val View.ivFriend: HeadImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivFriend, HeadImageView::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

/**
 * Returns an ImageView, so callers set an image on it, not text.
 */
public val View.tv_service_tag: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.tv_service_tag, ImageView::class.java)

public val View.tvNickname: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java)
