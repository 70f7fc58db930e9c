/*
 * Exposes the time, money and status TextViews on Activity and Fragment. For each ID, a private
 * AndroidExtensionsBase getter calls findViewByIdCached. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and forward to that getter. The cast throws
 * ClassCastException if the receiver is not of that type.
 */
package kotlinx.android.synthetic.main.item_lottery_recode_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_lottery_recode_list_time: TextView
/**
 * This getter is private, so callers reach it only through the Activity and Fragment getters of
 * the same name.
 */
inline get() = (findViewByIdCached(this, R.id.tv_lottery_recode_list_time, TextView::class.java))

internal val Activity.tv_lottery_recode_list_time: TextView
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_time

internal val Fragment.tv_lottery_recode_list_time: TextView
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_time

private val AndroidExtensionsBase.tv_lottery_recode_list_money: TextView
inline get() = (findViewByIdCached(this, R.id.tv_lottery_recode_list_money, TextView::class.java))

internal val Activity.tv_lottery_recode_list_money: TextView
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_money

internal val Fragment.tv_lottery_recode_list_money: TextView
/**
 * Inline, so each call site expands to the cast plus the private getter, and nothing is kept
 * between reads.
 */
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_money

private val AndroidExtensionsBase.tv_lottery_recode_list_status: TextView
inline get() = (findViewByIdCached(this, R.id.tv_lottery_recode_list_status, TextView::class.java))

internal val Activity.tv_lottery_recode_list_status: TextView
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_status

internal val Fragment.tv_lottery_recode_list_status: TextView
inline get()  = (this as AndroidExtensionsBase).tv_lottery_recode_list_status
