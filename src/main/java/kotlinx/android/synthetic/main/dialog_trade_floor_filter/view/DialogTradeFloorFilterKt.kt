/*
 * Exposes the views of the dialog_trade_floor_filter layout as extension properties on any View.
 * Each getter passes its receiver, an R.id constant and a class literal to
 * KaceViewUtils.findViewById. No value is stored, so every read runs the lookup again from the
 * receiver, and code that touches one view many times may want to keep it in a local. The
 * properties share no state and need no call order.
 */
package kotlinx.android.synthetic.main.dialog_trade_floor_filter.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)
val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)
val View.tv_merchant_nickname: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_merchant_nickname, TextView::class.java)
val View.fl_merchant_nickname: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_merchant_nickname, QMUIFrameLayout::class.java)
/**
 * Typed AppCompatEditText, while the amount-range minimum below is a plain EditText. In each
 * getter the class literal matches the declared property type, so a view whose type changes in the
 * layout needs both updated together.
 */
val View.et_merchant_nickname: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.et_merchant_nickname, AppCompatEditText::class.java)
val View.tv_paster_filter: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_paster_filter, TextView::class.java)
val View.tv_otc_filter_amount_range: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_filter_amount_range, TextView::class.java)
val View.ll_otc_filter_amount_range: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_otc_filter_amount_range, QMUILinearLayout::class.java)
/**
 * Declared as EditText even though other tv_ entries are TextView. The declared type and the
 * EditText::class.java argument decide what callers receive, so the name prefix says nothing about
 * the type.
 */
val View.tv_otc_filter_amount_range_min: EditText
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_filter_amount_range_min, EditText::class.java)
val View.rl_otc_filter_private: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_otc_filter_private, RelativeLayout::class.java)
val View.tv_otc_filter_private: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_filter_private, TextView::class.java)
/**
 * Both RecyclerView properties return only the view found under their id. Each read is a new
 * lookup, like every property in this set.
 */
val View.rv_otc_filter_private: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_otc_filter_private, RecyclerView::class.java)
val View.tv_otc_filter_pay_way: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_filter_pay_way, TextView::class.java)
val View.rv_otc_filter_pay_way: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_otc_filter_pay_way, RecyclerView::class.java)
val View.qbtn_otc_filter_reset: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_otc_filter_reset, QMUIRoundButton::class.java)
val View.qbtn_otc_filter_sure: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_otc_filter_sure, QMUIRoundButton::class.java)
