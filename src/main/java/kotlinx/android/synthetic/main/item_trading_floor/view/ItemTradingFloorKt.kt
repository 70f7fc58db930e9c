/*
 * Gives any View typed, property-style access to child views of the item_trading_floor layout,
 * with one read-only extension property per resource id. Each getter passes its receiver, an R.id
 * constant and the expected widget class to KaceViewUtils.findViewById, and returns the result as
 * that class. The file keeps no state of its own. The receiver must be a view whose hierarchy
 * holds the matching id, such as the inflated item row.
 */
package kotlinx.android.synthetic.main.item_trading_floor.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.ivHead: QMUIRadiusImageView
    get() {
        // The class passed here and the property's declared type must both name the widget the
        // layout uses for ivHead, which is QMUIRadiusImageView.
        return KaceViewUtils.findViewById(this, R.id.ivHead, QMUIRadiusImageView::class.java)
    }

val View.tvName: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)
    }

val View.tv_money_balance: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_money_balance, TextView::class.java)
    }

val View.iv_item_expand: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_item_expand, ImageView::class.java)
    }

val View.cl_gone_container: QMUIConstraintLayout
    get() {
        // cl_gone_container is typed as the QMUI constraint layout rather than a plain View, so
        // callers can use that class's members without a cast.
        return KaceViewUtils.findViewById(this, R.id.cl_gone_container, QMUIConstraintLayout::class.java)
    }

val View.view_line: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)
    }

val View.tvTransactions: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvTransactions, TextView::class.java)
    }

val View.tvRate: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvRate, TextView::class.java)
    }

val View.limit: TextView
    get() {
        // limit and tvLimit are separate ids, R.id.limit and R.id.tvLimit. Renaming either one in
        // the layout means changing the matching property here too.
        return KaceViewUtils.findViewById(this, R.id.limit, TextView::class.java)
    }

val View.tvLimit: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvLimit, TextView::class.java)
    }

val View.tv_max_price: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_max_price, TextView::class.java)
    }

val View.tv_max_price_value: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_max_price_value, TextView::class.java)
    }

val View.ivAlipay: ImageView
    get() {
        // The payment icons from ivAlipay to ivJdPay follow one pattern: ImageView type and one id
        // each. Every read calls findViewById again, so showing several icons costs one lookup per
        // icon per read.
        return KaceViewUtils.findViewById(this, R.id.ivAlipay, ImageView::class.java)
    }

val View.ivWechat: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivWechat, ImageView::class.java)
    }

val View.ivTikTok: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivTikTok, ImageView::class.java)
    }

val View.ivQQPay: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivQQPay, ImageView::class.java)
    }

val View.ivYunPay: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivYunPay, ImageView::class.java)
    }

val View.ivBankCard: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivBankCard, ImageView::class.java)
    }

val View.ivRmbPay: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivRmbPay, ImageView::class.java)
    }

val View.ivJdPay: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivJdPay, ImageView::class.java)
    }

val View.iv_item_trade_private: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_item_trade_private, ImageView::class.java)
    }

val View.rl_bottom: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_bottom, RelativeLayout::class.java)
    }

val View.btnAction: QMUIRoundButton
    get() {
        // btnAction and btnActionSell are two separate QMUIRoundButton lookups, and reading one
        // never touches the other's id.
        return KaceViewUtils.findViewById(this, R.id.btnAction, QMUIRoundButton::class.java)
    }

val View.btnActionSell: QMUIRoundButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.btnActionSell, QMUIRoundButton::class.java)
    }
