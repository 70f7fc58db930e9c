/*
 * Gives any View typed getters for the children of a layout, each a single call to
 * KaceViewUtils.findViewById with the receiver, one id and the class that matches the declared
 * type. The getters share no state and need no call order, and reading one does not affect
 * another. Besides Android and AndroidX widgets, the declared types include QMUI layouts and
 * images and the project's HorizontalMessageWidget2, all brought in by the imports. Because of the
 * JvmName annotation, Java sees them as static methods of FragmentMineKt whose first parameter is
 * the View.
 */
@file:JvmName("FragmentMineKt")

package kotlinx.android.synthetic.main.fragment_mine.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.base.widget.HorizontalMessageWidget2
import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Each read looks the child up again through KaceViewUtils, with no caching in this file. The
 * declared type is also passed as the class argument, so changing a widget's type in the layout
 * means updating both together. Only this property takes its id from the imported
 * com.zennolin.mcas.R.
 */
public val View.scroll_view: NestedScrollView
	get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * From this property on, ids are fully qualified with com.fenlara.goweb3.R, so changing or
 * removing the R import above affects only scroll_view.
 */
public val View.tv_setting_title: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_setting_title, TextView::class.java)

public val View.qrl_top: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_top, QMUIRelativeLayout::class.java)

public val View.ic_mine_qrcode: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ic_mine_qrcode, ImageView::class.java)

/**
 * Declared and requested as QMUIRadiusImageView rather than ImageView, so its QMUI-specific API is
 * available to callers without a cast.
 */
public val View.qriv_mine_avatar: QMUIRadiusImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qriv_mine_avatar, QMUIRadiusImageView::class.java)

public val View.tv_mine_nick_name: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_nick_name, TextView::class.java)

public val View.iv_mine_really_status: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.iv_mine_really_status, ImageView::class.java)

public val View.tv_mine_user_id: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_user_id, TextView::class.java)

public val View.tv_money_service_title: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_money_service_title, TextView::class.java)

public val View.rl_mine_money_service: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_mine_money_service, QMUIRelativeLayout::class.java)

/**
 * The only RecyclerView here; the getter just returns the view and sets up neither an adapter nor
 * a layout manager, so callers must do that themselves.
 */
public val View.rvMoneyService: RecyclerView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvMoneyService, RecyclerView::class.java)

public val View.tv_service_title: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_service_title, TextView::class.java)

/**
 * Named with an rl_ prefix but declared and requested as QMUILinearLayout; go by the declared
 * type, not the prefix, when calling layout-specific methods.
 */
public val View.rl_mine_more_services: QMUILinearLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_mine_more_services, QMUILinearLayout::class.java)

/**
 * This property, the other htv_ properties and hrl_switch_url all use HorizontalMessageWidget2,
 * while hrl_switch_theme further down is a QMUIRelativeLayout despite sharing the hrl_ prefix.
 */
public val View.htv_account_and_security: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_account_and_security, HorizontalMessageWidget2::class.java)

public val View.htv_new_message_notify: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_new_message_notify, HorizontalMessageWidget2::class.java)

public val View.htv_secret_setting: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_secret_setting, HorizontalMessageWidget2::class.java)

public val View.htv_language: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_language, HorizontalMessageWidget2::class.java)

public val View.hrl_switch_url: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.hrl_switch_url, HorizontalMessageWidget2::class.java)

public val View.tv_left_content: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_left_content, TextView::class.java)

public val View.hrl_switch_theme: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.hrl_switch_theme, QMUIRelativeLayout::class.java)

public val View.tv_day: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_day, TextView::class.java)

public val View.tv_night: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_night, TextView::class.java)

public val View.tv_mine_service_title: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_service_title, TextView::class.java)

/**
 * Typed QMUILinearLayout under a qrl_ prefix, whereas qrl_top and qrl_logout are
 * QMUIRelativeLayout, so the prefix alone does not tell the type.
 */
public val View.qrl_mine_service_container: QMUILinearLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_mine_service_container, QMUILinearLayout::class.java)

public val View.htv_help_center: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_help_center, HorizontalMessageWidget2::class.java)

public val View.htv_suggestion: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_suggestion, HorizontalMessageWidget2::class.java)

public val View.htv_privacy_policy: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_privacy_policy, HorizontalMessageWidget2::class.java)

public val View.htv_clear_cache: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_clear_cache, HorizontalMessageWidget2::class.java)

public val View.htv_clear_all_unread: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_clear_all_unread, HorizontalMessageWidget2::class.java)

public val View.htv_upload_logs: HorizontalMessageWidget2
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.htv_upload_logs, HorizontalMessageWidget2::class.java)

public val View.qrl_logout: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_logout, QMUIRelativeLayout::class.java)

/**
 * The only plain LinearLayout in this file; the other linear containers here,
 * rl_mine_more_services and qrl_mine_service_container, use QMUILinearLayout.
 */
public val View.ll_version: LinearLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ll_version, LinearLayout::class.java)

/**
 * The last getter; a new child needs one more getter in the same form, with its id from
 * com.fenlara.goweb3.R and a class argument equal to its declared type.
 */
public val View.tv_mine_version: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_version, TextView::class.java)
