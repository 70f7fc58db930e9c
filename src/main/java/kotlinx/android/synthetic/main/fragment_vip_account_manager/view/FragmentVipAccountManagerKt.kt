/*
 * Extension getters on View that fetch each child of the VIP account manager layout by its
 * resource id and hand it back as its concrete widget type. Each getter passes the receiver, an id
 * from R and the matching Java class to KaceViewUtils.findViewById. Nothing in this file stores a
 * result, so a caller that needs a view often should keep the returned reference. The getters
 * share no state, so they can be called in any order.
 */
package kotlinx.android.synthetic.main.fragment_vip_account_manager.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Kotlin reports an inline function with no lambda parameter as NOTHING_TO_INLINE, and this
 * annotation silences that report. Inlining copies the body into every call site, so callers must
 * be rebuilt before they see a changed id or widget type.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getIv_shape_accout_manager(): ImageView = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_shape_accout_manager, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_account_manager_name(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_account_manager_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIv_account_manager_vip_name_logo(): ImageView = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_account_manager_vip_name_logo, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_account_manager_money(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_account_manager_money, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_freeze_manager_money(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_freeze_manager_money, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIv_account_manager_vip_logo(): ImageView = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_account_manager_vip_logo, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getQrl_arrow_bottom(): QMUIRelativeLayout = KaceViewUtils.findViewById<QMUIRelativeLayout>(this, R.id.qrl_arrow_bottom, QMUIRelativeLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_arrow_bottom(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_arrow_bottom, TextView::class.java)

/**
 * This getter and the next return EditText even though their ids start with tv_, so callers get
 * the EditText API for the entered text.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_contract_phone_number(): EditText = KaceViewUtils.findViewById<EditText>(this, R.id.tv_vip_contract_phone_number, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_contract_phone_note(): EditText = KaceViewUtils.findViewById<EditText>(this, R.id.tv_vip_contract_phone_note, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getQbtn_back_kehujinli(): QMUIRoundButton = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.qbtn_back_kehujinli, QMUIRoundButton::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getBtn_vip_contract_submit_order(): QMUIRoundButton = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.btn_vip_contract_submit_order, QMUIRoundButton::class.java)
