/*
 * Looks up five views of the fragment_new_message_notify layout: one QMUILinearLayout and four
 * SwitchButton toggles from the NIM UI kit skin package. Every view follows the same two steps.
 * First, a private inline extension on AndroidExtensionsBase calls findViewByIdCached with the id
 * and the expected class. Second, public Fragment and Activity extensions cast their receiver to
 * AndroidExtensionsBase and delegate to it. Calling a public getter on a Fragment or Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException at the cast, before any
 * lookup runs.
 */
package kotlinx.android.synthetic.main.fragment_new_message_notify

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUILinearLayout

@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getQll_reset_password(): QMUILinearLayout = findViewByIdCached(this, R.id.qll_reset_password, QMUILinearLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
/**
 * The Fragment and Activity versions share the private helper, so changing this view's id or class
 * only touches the private line.
 */
public fun Fragment.getQll_reset_password(): QMUILinearLayout = (this as AndroidExtensionsBase).getQll_reset_password()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getQll_reset_password(): QMUILinearLayout = (this as AndroidExtensionsBase).getQll_reset_password()

@Suppress(
        "NOTHING_TO_INLINE"
)
/**
 * The four switch getters differ only in their id (sb_new_message_notify, sb_show_message_detail,
 * sb_new_message_voice, sb_new_message_shake), and all of them resolve to SwitchButton.
 */
private inline fun AndroidExtensionsBase.getSb_new_message_notify(): SwitchButton = findViewByIdCached(this, R.id.sb_new_message_notify, SwitchButton::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getSb_new_message_notify(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_notify()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getSb_new_message_notify(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_notify()

@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getSb_show_message_detail(): SwitchButton = findViewByIdCached(this, R.id.sb_show_message_detail, SwitchButton::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getSb_show_message_detail(): SwitchButton = (this as AndroidExtensionsBase).getSb_show_message_detail()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getSb_show_message_detail(): SwitchButton = (this as AndroidExtensionsBase).getSb_show_message_detail()

@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getSb_new_message_voice(): SwitchButton = findViewByIdCached(this, R.id.sb_new_message_voice, SwitchButton::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getSb_new_message_voice(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_voice()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getSb_new_message_voice(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_voice()

@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getSb_new_message_shake(): SwitchButton = findViewByIdCached(this, R.id.sb_new_message_shake, SwitchButton::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
/**
 * As with every public getter here, the cast is not checked in advance with is or as?, so a
 * Fragment that does not implement AndroidExtensionsBase throws instead of returning null.
 */
public fun Fragment.getSb_new_message_shake(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_shake()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getSb_new_message_shake(): SwitchButton = (this as AndroidExtensionsBase).getSb_new_message_shake()
