/*
 * Offers the same five dialog views as the Activity and Fragment package, but on any View. Code
 * holding the dialog's root view can read them without implementing AndroidExtensionsBase. Each
 * read calls KaceViewUtils.findViewById with the receiver.
 */
package kotlinx.android.synthetic.main.dialog_red_packet_home_dialog.view

public val android.view.View.title: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, butterknife.R.id.title,
      android.widget.TextView::class.java)

public val android.view.View.ivClose: android.widget.ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClose,
      android.widget.ImageView::class.java)

public val android.view.View.tv_red_packet_dialog_content: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this,
      com.fenlara.goweb3.R.id.tv_red_packet_dialog_content, android.widget.TextView::class.java)

public val android.view.View.cb_ed_packet_dialog_content: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this,
      com.fenlara.goweb3.R.id.cb_ed_packet_dialog_content, android.widget.TextView::class.java)

/**
 * Typed as QMUIRoundButton, so callers can use that widget's own API without casting.
 */
public val android.view.View.btnSure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnSure,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
