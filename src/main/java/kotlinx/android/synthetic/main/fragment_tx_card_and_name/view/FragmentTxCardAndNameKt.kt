/*
 * Exposes the views of one layout as extension properties on View, so code holding that layout's
 * view can reach a face image, name and card labels and fields, and a start button directly. Each
 * getter calls KaceViewUtils.findViewById with the matching resource id and the stated class on
 * every access.
 */
package kotlinx.android.synthetic.main.fragment_tx_card_and_name.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The type named here must match the view's class for this id in the layout.
 */
public inline val View.iv_ic_tx_face: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_ic_tx_face, ImageView::class.java)

public inline val View.tv_tx_face_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tx_face_name, TextView::class.java)

public inline val View.qfl_tx_face_name: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.qfl_tx_face_name, QMUIFrameLayout::class.java)

/**
 * The name input; the card input below follows the same lookup.
 */
public inline val View.et_tx_face_name: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_tx_face_name, EditText::class.java)

public inline val View.tv_tx_face_card: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tx_face_card, TextView::class.java)

public inline val View.et_tx_face_card: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_tx_face_card, EditText::class.java)

public inline val View.qbtn_tx_face_start: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_tx_face_start, QMUIRoundButton::class.java)
