/*
 * Gives any View typed, read-only access to six child views of the order-comment dialog layout by
 * resource id. Each getter passes the receiver and an R.id constant to KaceViewUtils.findViewById,
 * together with the expected widget type. The properties are inline and keep no state, so every
 * read repeats the lookup. Call them on the view that holds the dialog's layout, because that
 * receiver is the view handed to the lookup.
 */
package kotlinx.android.synthetic.main.dialog_mine_order_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public inline val View.iv_comment_dialog_close: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_comment_dialog_close)

public inline val View.tv_6: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_6)

public inline val View.rating_order_user_dialog: StarBar
    get() = KaceViewUtils.findViewById<StarBar>(this, R.id.rating_order_user_dialog)

public inline val View.qfl_user_comment_order_dialog: QMUIFrameLayout
    get() = KaceViewUtils.findViewById<QMUIFrameLayout>(this, R.id.qfl_user_comment_order_dialog)

public inline val View.et_user_comment_order_dialog: AppCompatEditText
    get() = KaceViewUtils.findViewById<AppCompatEditText>(this, R.id.et_user_comment_order_dialog)

public inline val View.qbtn_user_comment_order_dialog_submit: QMUIRoundButton
    get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.qbtn_user_comment_order_dialog_submit)
