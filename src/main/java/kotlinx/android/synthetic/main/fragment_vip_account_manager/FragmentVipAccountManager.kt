package kotlinx.android.synthetic.main.fragment_vip_account_manager

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Accessor for view with id: &quot;iv_shape_accout_manager&quot;.
 */
private val AndroidExtensionsBase.`iv_shape_accout_manager`: ImageView
    get() =
            findViewByIdCached(this, R.id.iv_shape_accout_manager, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_shape_accout_manager&quot;.
 */
val Activity.`iv_shape_accout_manager`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shape_accout_manager, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_shape_accout_manager&quot;.
 */
val Fragment.`iv_shape_accout_manager`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shape_accout_manager, ImageView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_name&quot;.
 */
private val AndroidExtensionsBase.`tv_account_manager_name`: TextView
    get() =
            findViewByIdCached(this, R.id.tv_account_manager_name, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_name&quot;.
 */
val Activity.`tv_account_manager_name`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_account_manager_name, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_name&quot;.
 */
val Fragment.`tv_account_manager_name`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_account_manager_name, TextView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_name_logo&quot;.
 */
private val AndroidExtensionsBase.`iv_account_manager_vip_name_logo`: ImageView
    get() =
            findViewByIdCached(this, R.id.iv_account_manager_vip_name_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_name_logo&quot;.
 */
val Activity.`iv_account_manager_vip_name_logo`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_account_manager_vip_name_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_name_logo&quot;.
 */
val Fragment.`iv_account_manager_vip_name_logo`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_account_manager_vip_name_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_money&quot;.
 */
private val AndroidExtensionsBase.`tv_account_manager_money`: TextView
    get() =
            findViewByIdCached(this, R.id.tv_account_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_money&quot;.
 */
val Activity.`tv_account_manager_money`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_account_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_account_manager_money&quot;.
 */
val Fragment.`tv_account_manager_money`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_account_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_freeze_manager_money&quot;.
 */
private val AndroidExtensionsBase.`tv_freeze_manager_money`: TextView
    get() =
            findViewByIdCached(this, R.id.tv_freeze_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_freeze_manager_money&quot;.
 */
val Activity.`tv_freeze_manager_money`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_freeze_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_freeze_manager_money&quot;.
 */
val Fragment.`tv_freeze_manager_money`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_freeze_manager_money, TextView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_logo&quot;.
 */
private val AndroidExtensionsBase.`iv_account_manager_vip_logo`: ImageView
    get() =
            findViewByIdCached(this, R.id.iv_account_manager_vip_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_logo&quot;.
 */
val Activity.`iv_account_manager_vip_logo`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_account_manager_vip_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;iv_account_manager_vip_logo&quot;.
 */
val Fragment.`iv_account_manager_vip_logo`: ImageView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_account_manager_vip_logo, ImageView::class.java)

/**
 * Accessor for view with id: &quot;qrl_arrow_bottom&quot;.
 */
private val AndroidExtensionsBase.`qrl_arrow_bottom`: QMUIRelativeLayout
    get() =
            findViewByIdCached(this, R.id.qrl_arrow_bottom, QMUIRelativeLayout::class.java)

/**
 * Accessor for view with id: &quot;qrl_arrow_bottom&quot;.
 */
val Activity.`qrl_arrow_bottom`: QMUIRelativeLayout
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrl_arrow_bottom, QMUIRelativeLayout::class.java)

/**
 * Accessor for view with id: &quot;qrl_arrow_bottom&quot;.
 */
val Fragment.`qrl_arrow_bottom`: QMUIRelativeLayout
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrl_arrow_bottom, QMUIRelativeLayout::class.java)

/**
 * Accessor for view with id: &quot;tv_arrow_bottom&quot;.
 */
private val AndroidExtensionsBase.`tv_arrow_bottom`: TextView
    get() =
            findViewByIdCached(this, R.id.tv_arrow_bottom, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_arrow_bottom&quot;.
 */
val Activity.`tv_arrow_bottom`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_arrow_bottom, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_arrow_bottom&quot;.
 */
val Fragment.`tv_arrow_bottom`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_arrow_bottom, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_number&quot;.
 */
private val AndroidExtensionsBase.`tv_vip_contract_phone_number`: EditText
    get() =
            findViewByIdCached(this, R.id.tv_vip_contract_phone_number, EditText::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_number&quot;.
 */
val Activity.`tv_vip_contract_phone_number`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_vip_contract_phone_number, EditText::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_number&quot;.
 */
val Fragment.`tv_vip_contract_phone_number`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_vip_contract_phone_number, EditText::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_note&quot;.
 */
private val AndroidExtensionsBase.`tv_vip_contract_phone_note`: EditText
    get() =
            findViewByIdCached(this, R.id.tv_vip_contract_phone_note, EditText::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_note&quot;.
 */
val Activity.`tv_vip_contract_phone_note`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_vip_contract_phone_note, EditText::class.java)

/**
 * Accessor for view with id: &quot;tv_vip_contract_phone_note&quot;.
 */
val Fragment.`tv_vip_contract_phone_note`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_vip_contract_phone_note, EditText::class.java)

/**
 * Accessor for view with id: &quot;qbtn_back_kehujinli&quot;.
 */
private val AndroidExtensionsBase.`qbtn_back_kehujinli`: QMUIRoundButton
    get() =
            findViewByIdCached(this, R.id.qbtn_back_kehujinli, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_back_kehujinli&quot;.
 */
val Activity.`qbtn_back_kehujinli`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_back_kehujinli, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_back_kehujinli&quot;.
 */
val Fragment.`qbtn_back_kehujinli`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_back_kehujinli, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;btn_vip_contract_submit_order&quot;.
 */
private val AndroidExtensionsBase.`btn_vip_contract_submit_order`: QMUIRoundButton
    get() =
            findViewByIdCached(this, R.id.btn_vip_contract_submit_order, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;btn_vip_contract_submit_order&quot;.
 */
val Activity.`btn_vip_contract_submit_order`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_vip_contract_submit_order, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;btn_vip_contract_submit_order&quot;.
 */
val Fragment.`btn_vip_contract_submit_order`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_vip_contract_submit_order, QMUIRoundButton::class.java)
