/*
 * Gives typed access to the views of one layout as View extensions. Each getter calls
 * KaceViewUtils.findViewById on the receiver with an id from com.fenlara.goweb3.R and the class
 * the view must be read as. The receiver must be a view whose hierarchy holds these ids, such as
 * the inflated root. The getters are inline, so their bodies, ids included, are compiled into each
 * caller, and a change here needs those callers rebuilt. The file keeps no state.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_edit_payment_ways.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val `View`.llPayWay: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.llPayWay, QMUIRelativeLayout::class.java)
public val `View`.tv_way: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_way, TextView::class.java)
public val `View`.ll_quick_trade_edit_payment_ways_type: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_quick_trade_edit_payment_ways_type, QMUIRelativeLayout::class.java)
public val `View`.iv_sell_way_edit_type: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_sell_way_edit_type, ImageView::class.java)
public val `View`.tv_quick_trade_edit_payment_ways_type: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_edit_payment_ways_type, TextView::class.java)
/**
 * Read as ImageView despite its tv prefix. The class passed and the declared type agree, so
 * callers get the ImageView API.
 */
public val `View`.tv_all_edit: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_all_edit, ImageView::class.java)
public val `View`.tv_quick_trade_edit_payment_ways_type_subtitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_edit_payment_ways_type_subtitle, TextView::class.java)
public val `View`.fl_quick_trade_edit_payment_ways_type: QMUIFrameLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_quick_trade_edit_payment_ways_type, QMUIFrameLayout::class.java)
/**
 * This id uses an ed_ prefix where the sibling inputs use et_, so refer to it by its exact name.
 */
public val `View`.ed_quick_trade_edit_payment_ways_type: EditText
    inline get() = KaceViewUtils.findViewById(this, R.id.ed_quick_trade_edit_payment_ways_type, EditText::class.java)
/**
 * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies to
 * every view it references, so one call shows or hides that whole set of fields.
 */
public val `View`.group_quick_trade_edit_payment_bank: Group
    inline get() = KaceViewUtils.findViewById(this, R.id.group_quick_trade_edit_payment_bank, Group::class.java)
public val `View`.tv_quick_trade_edit_payment_ways_name_subtitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_edit_payment_ways_name_subtitle, TextView::class.java)
public val `View`.fl_quick_trade_edit_payment_ways_name: QMUIFrameLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_quick_trade_edit_payment_ways_name, QMUIFrameLayout::class.java)
public val `View`.et_quick_trade_edit_payment_ways_name: EditText
    inline get() = KaceViewUtils.findViewById(this, R.id.et_quick_trade_edit_payment_ways_name, EditText::class.java)
public val `View`.tv_quick_trade_edit_payment_ways_account_subtitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_edit_payment_ways_account_subtitle, TextView::class.java)
/**
 * Read as QMUIFrameLayout although its name ends in _subtitle. Callers use the name as it stands,
 * so renaming it means renaming every call site.
 */
public val `View`.fl_quick_trade_edit_payment_ways_account_subtitle: QMUIFrameLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_quick_trade_edit_payment_ways_account_subtitle, QMUIFrameLayout::class.java)
public val `View`.et_quick_trade_edit_payment_ways_account: EditText
    inline get() = KaceViewUtils.findViewById(this, R.id.et_quick_trade_edit_payment_ways_account, EditText::class.java)
public val `View`.ll_quick_trade_edit_payment_qrcode: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_quick_trade_edit_payment_qrcode, LinearLayout::class.java)
public val `View`.tv_quick_trade_edit_payment_qrcode_name: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_edit_payment_qrcode_name, TextView::class.java)
public val `View`.rl_quick_trade_edit_payment_qrcode_hint: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_edit_payment_qrcode_hint, QMUIRelativeLayout::class.java)
/**
 * Read as TextView despite its iv prefix; the next property, with the same stem minus _hint, is
 * the ImageView.
 */
public val `View`.iv_quick_trade_edit_payment_qrcode_hint: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_quick_trade_edit_payment_qrcode_hint, TextView::class.java)
public val `View`.iv_quick_trade_edit_payment_qrcode: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_quick_trade_edit_payment_qrcode, ImageView::class.java)
/**
 * Each read of this property calls KaceViewUtils.findViewById again. Keep the returned
 * QMUIRoundButton in a local when setting several listeners or states on it.
 */
public val `View`.qbtn_quick_trade_edit_payment_confirm: QMUIRoundButton
    inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_quick_trade_edit_payment_confirm, QMUIRoundButton::class.java)
