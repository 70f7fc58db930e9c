/*
 * Gives Activity and Fragment code typed getters for the views of one settings-style screen, each
 * a thin call into findViewByIdCached with the receiver, a resource id and the expected view
 * class. No getter has a backing field or shared state of its own, so every read makes a fresh
 * call and the lookup itself is left to AndroidExtensionsBase. The one precondition is that the
 * Activity or Fragment reading a property must itself implement AndroidExtensionsBase. Adding a
 * view means writing one more triple of getters with a matching id and class.
 */
package kotlinx.android.synthetic.main.fragment_mine

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.base.widget.HorizontalMessageWidget2
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * This form is reached only from within this file. It passes the receiver, the id and the expected
 * class to findViewByIdCached. Unlike every other id here, scroll_view is read from
 * com.zennolin.mcas.R. The layout must therefore define it in that package's resources for
 * R.id.scroll_view to resolve.
 */
private inline val AndroidExtensionsBase.`scroll_view`: NestedScrollView
  get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * The cast is checked only at run time. An Activity that does not implement AndroidExtensionsBase
 * compiles against this getter and then throws ClassCastException on its first read. After the
 * cast, the same object is passed both as the receiver and as the first argument.
 */
public inline val Activity.`scroll_view`: NestedScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * The Fragment form has the same cast requirement. A Fragment subclass must implement
 * AndroidExtensionsBase itself before any Fragment getter in this file can be read without a
 * ClassCastException.
 */
public inline val Fragment.`scroll_view`: NestedScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * From here on every id comes from com.fenlara.goweb3.R. Each view has three accessors: the private
 * receiver form and the public Activity and Fragment forms. All three must name the same id and
 * the same class, or callers on different receivers would disagree about the view they get.
 */
private inline val AndroidExtensionsBase.`tv_setting_title`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_setting_title, TextView::class.java)

/**
 * Public inline getters are copied into each caller at compile time, including the class literal.
 * Code compiled against an older version of a getter keeps the old lookup until it is rebuilt.
 */
public inline val Activity.`tv_setting_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_setting_title, TextView::class.java)

/**
 * With no backing field, each read of this property calls findViewByIdCached again. Two reads in
 * one method make two calls, and any reuse of the found view is up to that method, not to this
 * getter.
 */
public inline val Fragment.`tv_setting_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_setting_title, TextView::class.java)

/**
 * The declared property type and the class literal in the third argument must name the same class.
 * Changing qrl_top to another layout type means editing both, in all three forms.
 */
private inline val AndroidExtensionsBase.`qrl_top`: QMUIRelativeLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_top, QMUIRelativeLayout::class.java)

public inline val Activity.`qrl_top`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_top, QMUIRelativeLayout::class.java)

public inline val Fragment.`qrl_top`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_top, QMUIRelativeLayout::class.java)

/**
 * ic_mine_qrcode is a plain ImageView while the avatar below is a QMUIRadiusImageView. The prefix
 * of a name does not decide the type, so match the layout against the class literal, not the name.
 */
private inline val AndroidExtensionsBase.`ic_mine_qrcode`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ic_mine_qrcode, ImageView::class.java)

public inline val Activity.`ic_mine_qrcode`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ic_mine_qrcode, ImageView::class.java)

public inline val Fragment.`ic_mine_qrcode`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ic_mine_qrcode, ImageView::class.java)

/**
 * Asking for QMUIRadiusImageView gives callers that class's own API with no cast at the use site.
 * It also binds this getter to the layout declaring that widget class for qriv_mine_avatar.
 */
private inline val AndroidExtensionsBase.`qriv_mine_avatar`: QMUIRadiusImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qriv_mine_avatar, QMUIRadiusImageView::class.java)

public inline val Activity.`qriv_mine_avatar`: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qriv_mine_avatar, QMUIRadiusImageView::class.java)

public inline val Fragment.`qriv_mine_avatar`: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qriv_mine_avatar, QMUIRadiusImageView::class.java)

/**
 * The full com.fenlara.goweb3.R prefix is required because the bare name R in this file is bound
 * by import to com.zennolin.mcas.R. Writing R.id.tv_mine_nick_name would resolve against that
 * other resource class instead.
 */
private inline val AndroidExtensionsBase.`tv_mine_nick_name`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_nick_name, TextView::class.java)

public inline val Activity.`tv_mine_nick_name`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_nick_name, TextView::class.java)

public inline val Fragment.`tv_mine_nick_name`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_nick_name, TextView::class.java)

/**
 * iv_mine_really_status is typed ImageView like the QR code icon. The getter only finds the view,
 * and nothing in this file sets an image or reads one.
 */
private inline val AndroidExtensionsBase.`iv_mine_really_status`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_mine_really_status, ImageView::class.java)

public inline val Activity.`iv_mine_really_status`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_mine_really_status, ImageView::class.java)

public inline val Fragment.`iv_mine_really_status`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_mine_really_status, ImageView::class.java)

/**
 * Declared non-null, so callers use the result directly without a null check. How an id absent
 * from the inflated layout is reported depends on findViewByIdCached, not on this getter.
 */
private inline val AndroidExtensionsBase.`tv_mine_user_id`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_user_id, TextView::class.java)

public inline val Activity.`tv_mine_user_id`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_user_id, TextView::class.java)

public inline val Fragment.`tv_mine_user_id`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_user_id, TextView::class.java)

/**
 * The money-service title, its container and its list are three separate lookups by three ids.
 * This code sets up no relation between them, so showing or hiding one affects the others only
 * through the view tree.
 */
private inline val AndroidExtensionsBase.`tv_money_service_title`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_money_service_title, TextView::class.java)

public inline val Activity.`tv_money_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_money_service_title, TextView::class.java)

public inline val Fragment.`tv_money_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_money_service_title, TextView::class.java)

/**
 * rl_mine_money_service is a QMUIRelativeLayout, the same class as qrl_top and qrl_logout. Code
 * that styles these containers alike can rely on that shared declared type.
 */
private inline val AndroidExtensionsBase.`rl_mine_money_service`: QMUIRelativeLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_money_service, QMUIRelativeLayout::class.java)

public inline val Activity.`rl_mine_money_service`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_money_service, QMUIRelativeLayout::class.java)

public inline val Fragment.`rl_mine_money_service`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_money_service, QMUIRelativeLayout::class.java)

/**
 * Only the id decides which view is fetched, and the property name is free text. Renaming the
 * property leaves the lookup unchanged, while renaming the layout id needs the R.id.rvMoneyService
 * reference edited in all three forms.
 */
private inline val AndroidExtensionsBase.`rvMoneyService`: RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMoneyService, RecyclerView::class.java)

/**
 * The getter returns the RecyclerView as found. Adapter, layout manager and items are all left to
 * the caller.
 */
public inline val Activity.`rvMoneyService`: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMoneyService, RecyclerView::class.java)

public inline val Fragment.`rvMoneyService`: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMoneyService, RecyclerView::class.java)

/**
 * tv_service_title and tv_mine_service_title further down are separate ids with separate getters.
 * Editing one title never changes the other.
 */
private inline val AndroidExtensionsBase.`tv_service_title`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_service_title, TextView::class.java)

public inline val Activity.`tv_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_service_title, TextView::class.java)

public inline val Fragment.`tv_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_service_title, TextView::class.java)

/**
 * rl_mine_more_services is a QMUILinearLayout even though other rl_ names are relative layouts.
 * Assigning it to a QMUIRelativeLayout variable fails at compile time, because Kotlin checks the
 * declared type, not the name.
 */
private inline val AndroidExtensionsBase.`rl_mine_more_services`: QMUILinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_more_services, QMUILinearLayout::class.java)

public inline val Activity.`rl_mine_more_services`: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_more_services, QMUILinearLayout::class.java)

public inline val Fragment.`rl_mine_more_services`: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_mine_more_services, QMUILinearLayout::class.java)

/**
 * HorizontalMessageWidget2 comes from com.fenlara.goweb3.base.widget. The ten htv_ accessors and
 * hrl_switch_url all return this type.
 */
private inline val AndroidExtensionsBase.`htv_account_and_security`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_account_and_security, HorizontalMessageWidget2::class.java)

/**
 * Callers get HorizontalMessageWidget2 itself, so its own methods are reachable without a cast.
 * What the widget shows or does on click is defined by that class and by callers, not here.
 */
public inline val Activity.`htv_account_and_security`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_account_and_security, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_account_and_security`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_account_and_security, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_new_message_notify`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_new_message_notify, HorizontalMessageWidget2::class.java)

/**
 * Like every htv_ getter, this one differs from its neighbours only in the id it passes. The class
 * literal and return type are the same across all of them.
 */
public inline val Activity.`htv_new_message_notify`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_new_message_notify, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_new_message_notify`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_new_message_notify, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_secret_setting`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_secret_setting, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_secret_setting`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_secret_setting, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_secret_setting`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_secret_setting, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_language`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_language, HorizontalMessageWidget2::class.java)

/**
 * htv_language follows the same pattern. To add another row of this kind, copy all three forms and
 * change only the id in each.
 */
public inline val Activity.`htv_language`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_language, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_language`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_language, HorizontalMessageWidget2::class.java)

/**
 * hrl_switch_url shares the hrl_ prefix with hrl_switch_theme but is a HorizontalMessageWidget2,
 * whereas hrl_switch_theme is a QMUIRelativeLayout. One cannot be used in place of the other
 * without a cast.
 */
private inline val AndroidExtensionsBase.`hrl_switch_url`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_url, HorizontalMessageWidget2::class.java)

public inline val Activity.`hrl_switch_url`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_url, HorizontalMessageWidget2::class.java)

public inline val Fragment.`hrl_switch_url`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_url, HorizontalMessageWidget2::class.java)

/**
 * The name tv_left_content does not tie the view to any row in the code. The getter returns
 * whatever view carries this id in the receiver's layout.
 */
private inline val AndroidExtensionsBase.`tv_left_content`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_left_content, TextView::class.java)

public inline val Activity.`tv_left_content`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_left_content, TextView::class.java)

public inline val Fragment.`tv_left_content`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_left_content, TextView::class.java)

private inline val AndroidExtensionsBase.`hrl_switch_theme`: QMUIRelativeLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_theme, QMUIRelativeLayout::class.java)

/**
 * The declared type is what callers see, so code here reaches only QMUIRelativeLayout and its
 * supertypes when it handles the theme switch container.
 */
public inline val Activity.`hrl_switch_theme`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_theme, QMUIRelativeLayout::class.java)

public inline val Fragment.`hrl_switch_theme`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.hrl_switch_theme, QMUIRelativeLayout::class.java)

/**
 * tv_day and tv_night are independent getters. Nothing here keeps their selected state consistent
 * with each other or with hrl_switch_theme, so any such pairing is the caller's job.
 */
private inline val AndroidExtensionsBase.`tv_day`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_day, TextView::class.java)

public inline val Activity.`tv_day`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_day, TextView::class.java)

public inline val Fragment.`tv_day`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_day, TextView::class.java)

private inline val AndroidExtensionsBase.`tv_night`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_night, TextView::class.java)

public inline val Activity.`tv_night`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_night, TextView::class.java)

public inline val Fragment.`tv_night`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_night, TextView::class.java)

private inline val AndroidExtensionsBase.`tv_mine_service_title`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_service_title, TextView::class.java)

public inline val Activity.`tv_mine_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_service_title, TextView::class.java)

public inline val Fragment.`tv_mine_service_title`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_service_title, TextView::class.java)

/**
 * qrl_mine_service_container is a QMUILinearLayout. Code that adds children to it must expect
 * linear ordering from that class, not the relative positioning used by the qrl_ containers above.
 */
private inline val AndroidExtensionsBase.`qrl_mine_service_container`: QMUILinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_mine_service_container, QMUILinearLayout::class.java)

public inline val Activity.`qrl_mine_service_container`: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_mine_service_container, QMUILinearLayout::class.java)

public inline val Fragment.`qrl_mine_service_container`: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_mine_service_container, QMUILinearLayout::class.java)

/**
 * From htv_help_center through htv_upload_logs, the getters appear in the same order as their ids
 * are listed here. Nothing in the code depends on that order.
 */
private inline val AndroidExtensionsBase.`htv_help_center`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_help_center, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_help_center`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_help_center, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_help_center`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_help_center, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_suggestion`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_suggestion, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_suggestion`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_suggestion, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_suggestion`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_suggestion, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_privacy_policy`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_privacy_policy, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_privacy_policy`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_privacy_policy, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_privacy_policy`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_privacy_policy, HorizontalMessageWidget2::class.java)

/**
 * htv_clear_cache only returns the widget. Clearing anything, and refreshing the row afterwards,
 * happens in the code that reads this property.
 */
private inline val AndroidExtensionsBase.`htv_clear_cache`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_cache, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_clear_cache`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_cache, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_clear_cache`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_cache, HorizontalMessageWidget2::class.java)

private inline val AndroidExtensionsBase.`htv_clear_all_unread`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_all_unread, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_clear_all_unread`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_all_unread, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_clear_all_unread`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_clear_all_unread, HorizontalMessageWidget2::class.java)

/**
 * htv_upload_logs is the last of the ten HorizontalMessageWidget2 rows. Its three forms must carry
 * the same id and class as one another, like every triple here.
 */
private inline val AndroidExtensionsBase.`htv_upload_logs`: HorizontalMessageWidget2
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_upload_logs, HorizontalMessageWidget2::class.java)

public inline val Activity.`htv_upload_logs`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_upload_logs, HorizontalMessageWidget2::class.java)

public inline val Fragment.`htv_upload_logs`: HorizontalMessageWidget2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_upload_logs, HorizontalMessageWidget2::class.java)

/**
 * qrl_logout is a QMUIRelativeLayout like qrl_top. Only the id keeps the two apart, so a swapped
 * id would silently return the other container.
 */
private inline val AndroidExtensionsBase.`qrl_logout`: QMUIRelativeLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_logout, QMUIRelativeLayout::class.java)

public inline val Activity.`qrl_logout`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_logout, QMUIRelativeLayout::class.java)

public inline val Fragment.`qrl_logout`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_logout, QMUIRelativeLayout::class.java)

/**
 * ll_version uses the plain android.widget.LinearLayout rather than the QMUI variant. Callers get
 * only the standard LinearLayout API from it.
 */
private inline val AndroidExtensionsBase.`ll_version`: LinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_version, LinearLayout::class.java)

public inline val Activity.`ll_version`: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_version, LinearLayout::class.java)

public inline val Fragment.`ll_version`: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_version, LinearLayout::class.java)

/**
 * tv_mine_version is found separately from ll_version even if the layout nests it inside. Reading
 * one does not look up the other.
 */
private inline val AndroidExtensionsBase.`tv_mine_version`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_version, TextView::class.java)

public inline val Activity.`tv_mine_version`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_version, TextView::class.java)

/**
 * The last Fragment form follows the same pattern as all the others. It casts, then passes the
 * Fragment as both receiver and first argument along with the id and the TextView class literal.
 */
public inline val Fragment.`tv_mine_version`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_mine_version, TextView::class.java)
