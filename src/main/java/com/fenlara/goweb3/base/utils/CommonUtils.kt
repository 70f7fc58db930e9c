package com.fenlara.goweb3.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.netease.nim.uikit.skin.QDSkinManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Server lines built into the app, in priority order. They point at the backend on this machine;
 * the list is replaced by the one tools/app/cdn/url returns (see getNativeUrl).
 */
private val nativeUrl: MutableList<String> = CopyOnWriteArrayList(listOf("http://127.0.0.1:8080/"))

/**
 * Spare lines that stay available whatever the server returns.
 */
private val backupUrl: List<String> = listOf("http://localhost:8080/")

/**
 * Lines of the market (WebSocket and slug/api) host, used when the server gives none.
 */
private val walletCoinWsUrl: List<String> = listOf("http://127.0.0.1:8080/")

/**
 * The server-provided lines. Callers replace its content (clear then addAll) when the server sends
 * a new list; the change is seen by every later getAllLineUrl call.
 */
fun getNativeUrl(): MutableList<String> = nativeUrl

/**
 * 所有线路 包含备用线路: the lines the server sent last, the built-in lines, then the spare lines,
 * without repeats. A new list on every call, so callers may keep or change it.
 */
fun getAllLineUrl(): ArrayList<String> {
    val lines = LinkedHashSet<String>(savedServerLines())
    lines.addAll(nativeUrl)
    lines.addAll(backupUrl)
    return ArrayList(lines)
}

/** The lines the server sent last (tools/app/cdn/url), which the presenters save as SP_BASE_URL_LIST. */
private fun savedServerLines(): List<String> {
    val saved = SPUtils.getInstance().getString("SP_BASE_URL_LIST")
    if (saved.isNullOrEmpty()) return emptyList()
    return GsonUtils.fromJson<List<String>>(saved, GsonUtils.getListType(String::class.java)) ?: emptyList()
}

/**
 * The market host lines to probe when the server sends no list of its own.
 */
fun getWalletCoinWsUrl(): ArrayList<String> = ArrayList(walletCoinWsUrl)

private fun buildDecimalFormat(pattern: String, roundingMode: RoundingMode?): DecimalFormat {
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.roundingMode = roundingMode ?: RoundingMode.DOWN
    val decimalFormatSymbols = DecimalFormatSymbols()
    //统一小数点为(.)
    decimalFormatSymbols.decimalSeparator = '.'
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    return decimalFormat
}

/**
 * A number, or the text of one, as DecimalFormat takes it; null counts as 0. Text that is not a
 * number throws NumberFormatException.
 */
private fun toFormattable(value: Any?): Any = when (value) {
    null -> 0
    is Number -> value
    else -> BigDecimal(value.toString().trim())
}

/**
 * Two decimals, rounding down unless roundingMode says otherwise, always with '.'; a trailing
 * ".00" is dropped: 10.0 → "10", 2.5 → "2.50", 0.001 → "0".
 */
fun transformPriceByDecimalFormat(value: Any?, roundingMode: RoundingMode? = null): String {
    val format = buildDecimalFormat("#0.00", roundingMode).format(toFormattable(value)).replace(".00", "")
    // A small negative value rounded away shows as 0, not -0.
    return if (format == "-0") "0" else format
}

/**
 * The receiver form of transformPriceByDecimalFormat, e.g. `(money / 100.0).transformPriceByDecimalFormat()`.
 */
@JvmName("transformPriceByDecimalFormatOf")
fun Any.transformPriceByDecimalFormat(roundingMode: RoundingMode? = null): String =
    transformPriceByDecimalFormat(this, roundingMode)

/**
 * For rates: at least two and at most four decimals, rounded down: 6.5 → "6.50", 6.12345 →
 * "6.1234".
 */
fun transformPriceByDecimalFormat2(value: Any?): String =
    buildDecimalFormat("#0.00##", null).format(toFormattable(value))

/**
 * For small changes that two decimals show as 0: at least two and at most eight decimals, rounded
 * down: 0.00123 → "0.00123".
 */
fun transformPriceByDecimalFormat3(value: Any?): String =
    buildDecimalFormat("#0.00######", null).format(toFormattable(value))

/**
 * Text of a time in milliseconds, in the device's time zone: 0L.longToDateString("yyyy") gives
 * "1970" in UTC.
 */
fun Long.longToDateString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * Hides the middle of a phone number: "13812345678" → "138****5678". Numbers shorter than 7 are
 * returned as they are.
 */
fun String.phoneNoHide(): String {
    if (length < 7) return this
    return substring(0, 3) + "****" + substring(length - 4)
}

/**
 * The device model sent with login and VIP requests.
 */
fun getSystemModel(): String = Build.MODEL ?: ""

/**
 * The default avatar for the current skin: skin 1 (light) gets the plain one, any other the dark
 * one.
 */
fun getAvatarSkin(): Int =
    if (QDSkinManager.getCurrentSkin() == 1) R.drawable.nim_avatar_default else R.drawable.nim_avatar_default_dark

/**
 * The property form of getAvatarSkin, for `placeholder(avatarSkin)`.
 */
val avatarSkin: Int
    @JvmName("avatarSkinRes") get() = getAvatarSkin()

/**
 * The app's icon (as the manifest names it) for the notification bar; the system's default app
 * icon when the manifest names none.
 */
fun getAppLogo(): Int {
    val icon = Utils.getApp().applicationInfo.icon
    return if (icon != 0) icon else android.R.drawable.sym_def_app_icon
}

/**
 * Whether a touch at event falls outside the focused EditText v, so that the keyboard should be
 * hidden. Anything that is not an EditText (or no focus at all) gives false.
 */
fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
    if (v is EditText) {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
    return false
}

/** Last accepted click time of each view, for determineTriggerSingleClick. */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Runs block only if this view's previous accepted click is at least time ms ago, so a quick
 * double tap acts once.
 */
fun <T : View> T.determineTriggerSingleClick(time: Long = 600, block: (T) -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    if (last == null || now - last >= time) {
        lastClickTimes[this] = now
        block(this)
    }
}

/**
 * The plain form of determineTriggerSingleClick, e.g. `determineTriggerSingleClick(view) { … }`.
 */
@JvmName("determineTriggerSingleClickOf")
fun determineTriggerSingleClick(view: View, time: Long = 600, block: (View) -> Unit) =
    view.determineTriggerSingleClick(time, block)

/**
 * Whether the user has a trading (pay) password, as last read from the server into
 * PAY_PASSWORD_EXIST. If not, the "set a trading password" dialog is shown and false is returned.
 * The keyboard of view (the field or button that led here), if any, is hidden first.
 */
fun checkTradingPassword(context: Context, view: View?): Boolean {
    view?.let { KeyboardUtils.hideSoftInput(it) }
    if (SPUtils.getInstance().getBoolean("PAY_PASSWORD_EXIST", false)) {
        return true
    }
    showNoPayPasswordDialog(context)
    return false
}

/**
 * The receiver form of checkTradingPassword, e.g. `requireContext().checkTradingPassword(view)`.
 */
@JvmName("checkTradingPasswordOf")
fun Context.checkTradingPassword(view: View?): Boolean = checkTradingPassword(this, view)

/**
 * Tells the user a trading password is needed; confirming opens the screen that sets it
 * (MineActivity, SET_PAY_PASS_WORD). Safe to call from any thread, e.g. a WebView bridge.
 */
fun showNoPayPasswordDialog(context: Context) {
    ThreadUtils.runOnUiThread {
        val dialog = CommonConfirmDialog(context, R.string.string_need_set_password, R.string.string_go_set)
        // The dialog closes itself on either button.
        dialog.setOnConfirmClick {
            val intent = Intent(context, MineActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "SET_PAY_PASS_WORD")
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/**
 * "yyyy-MM-dd HH:mm", read as GMT+8, as the day heading of grouped lists ("M月d日 yyyy"); text
 * after the minutes is ignored, and text that does not parse gives "".
 */
fun serverDayHeading(serverTime: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
    format.timeZone = TimeZone.getTimeZone("GMT+8:00")
    try {
        val parse = format.parse(serverTime) ?: return ""
        val time = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"))
        time.time = parse
        return "${time.get(Calendar.MONTH) + 1}月${time.get(Calendar.DATE)}日 ${time.get(Calendar.YEAR)}"
    } catch (e: Exception) {
    }
    return ""
}
