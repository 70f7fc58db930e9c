/*
 * Gives any View typed shortcuts to the seven child views of the red packet dialog layout. Each
 * getter calls KaceViewUtils.findViewById with the receiver, an id from com.fenlara.goweb3.R and
 * the expected class. Nothing is stored here, so every read goes back through that call. A caller
 * holding the inflated dialog root reads, for example, root.iv_open_red_packet.
 */
package kotlinx.android.synthetic.main.dialog_red_packet.view

public val android.view.View.rl_content: android.widget.RelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_content, android.widget.RelativeLayout::class.java)

/**
 * The class passed is HeadImageView, so callers receive that type rather than a plain ImageView.
 */
public val android.view.View.iv_dialog_red_packet_avatar: com.netease.nim.uikit.common.ui.imageview.HeadImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this,
      com.fenlara.goweb3.R.id.iv_dialog_red_packet_avatar, com.netease.nim.uikit.common.ui.imageview.HeadImageView::class.java)

public val android.view.View.tv_dialog_red_packet_nickName: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this,
      com.fenlara.goweb3.R.id.tv_dialog_red_packet_nickName, android.widget.TextView::class.java)

public val android.view.View.tv_red_packet_note: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_red_packet_note, android.widget.TextView::class.java)

public val android.view.View.iv_open_red_packet: android.widget.ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.iv_open_red_packet, android.widget.ImageView::class.java)

public val android.view.View.tv_red_packet_view_detail: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_red_packet_view_detail, android.widget.TextView::class.java)

public val android.view.View.iv_red_packet_close: android.widget.ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.iv_red_packet_close, android.widget.ImageView::class.java)
